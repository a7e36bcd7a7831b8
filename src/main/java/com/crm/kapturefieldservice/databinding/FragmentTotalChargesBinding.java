/*
 * Binds the views of the fragment_total_charges layout to typed final fields, so callers reach
 * them without repeated ID lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required ID beneath the root in a fixed order and builds the nested toolbar
 * binding from the toolbar view. Only then does it call the private constructor, so an instance
 * never holds a null view. If any ID is not found, bind throws a NullPointerException naming it,
 * and a root that is not a ConstraintLayout fails the cast.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and assigned once in the constructor, so the references never change for
 * the life of the instance; they point at the live views, so changes made through them show on
 * screen.
 */
public final class FragmentTotalChargesBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; the cast to that type happens once in bind, and
   * getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three extra-field groups run in parallel: for each index n there is a cardExtraFieldn
   * card, a ddExtraFieldn input, an extraFieldnTv label, an inputLayoutExtraFieldn wrapper and an
   * llExtraFieldn row, so code that handles one index has matching fields for the other two.
   */
  @NonNull
  public final CardView cardExtraField1;

  @NonNull
  public final CardView cardExtraField2;

  @NonNull
  public final CardView cardExtraField3;

  @NonNull
  public final CardView cvCalculate;

  @NonNull
  public final CardView cvOrderSummary;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final CardView cvTotalCharges;

  @NonNull
  public final CardView cvTotalChargesCalculation;

  /**
   * Typed as the app's own MyAutoCompleteTextView rather than the platform class, so calls through
   * this field can reach whatever that subclass adds.
   */
  @NonNull
  public final MyAutoCompleteTextView ddExtraField1;

  @NonNull
  public final MyAutoCompleteTextView ddExtraField2;

  @NonNull
  public final MyAutoCompleteTextView ddExtraField3;

  /**
   * A platform Spinner, so the chosen payment mode is read through its selected item or position,
   * not through text.
   */
  @NonNull
  public final Spinner ddSelectedPaymentMode;

  @NonNull
  public final EditText etAdditionalCharges;

  @NonNull
  public final EditText etDiscount;

  /**
   * Despite the et prefix this is an AppCompatSpinner, not an EditText; it has no editable text,
   * and its value comes from the selected item.
   */
  @NonNull
  public final AppCompatSpinner etKilometersTravelled;

  /**
   * Same as the field above: a spinner under an et name, read by selection.
   */
  @NonNull
  public final AppCompatSpinner etSelectedScheme;

  /**
   * Unlike the two fields above, this one really is an EditText; getText returns an Editable that
   * is empty when nothing was typed, so readers must allow for an empty string.
   */
  @NonNull
  public final EditText etWorkload;

  @NonNull
  public final TextView extraField1Tv;

  @NonNull
  public final TextView extraField2Tv;

  @NonNull
  public final TextView extraField3Tv;

  @NonNull
  public final CheckBox focCheckbox;

  @NonNull
  public final TextView focTv;

  /**
   * hhSpinner and its hhSpinnerLayout wrapper form one input, as do mmSpinner and mmSpinnerLayout;
   * the wrapper is a TextInputLayout, so hints and error messages are set on it while the text
   * lives in the inner view.
   */
  @NonNull
  public final MyAutoCompleteTextView hhSpinner;

  @NonNull
  public final TextInputLayout hhSpinnerLayout;

  @NonNull
  public final TextInputLayout inputLayoutExtraField1;

  @NonNull
  public final TextInputLayout inputLayoutExtraField2;

  @NonNull
  public final TextInputLayout inputLayoutExtraField3;

  /**
   * Each ll field is a LinearLayout container; setting its visibility hides or shows all of its
   * children in one call.
   */
  @NonNull
  public final LinearLayout llAdditionalChargesAmount;

  @NonNull
  public final LinearLayout llDiscountApplied;

  @NonNull
  public final LinearLayout llExtraField1;

  @NonNull
  public final LinearLayout llExtraField2;

  @NonNull
  public final LinearLayout llExtraField3;

  @NonNull
  public final LinearLayout llExtraFields;

  @NonNull
  public final LinearLayout llFreeOfCost;

  @NonNull
  public final LinearLayout llKilometersTravelled;

  @NonNull
  public final LinearLayout llPrivilegedUser;

  @NonNull
  public final LinearLayout llProofOfPurchase;

  @NonNull
  public final LinearLayout llSelectedPaymentMode;

  @NonNull
  public final LinearLayout llSelectedScheme;

  @NonNull
  public final LinearLayout llServiceCharges;

  @NonNull
  public final LinearLayout llTotalSpareCharges;

  @NonNull
  public final LinearLayout llWorkload;

  @NonNull
  public final MyAutoCompleteTextView mmSpinner;

  @NonNull
  public final TextInputLayout mmSpinnerLayout;

  /**
   * A NestedScrollView, which unlike the platform ScrollView supports nested scrolling with
   * scrolling children such as a RecyclerView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView proofOfPurchaseTv;

  /**
   * A RecyclerView shows nothing until a caller sets both a layout manager and an adapter on it;
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final LinearLayout timeDurationTravelledlayout;

  /**
   * The framework Switch, not SwitchCompat; its state is read with isChecked.
   */
  @NonNull
  public final Switch togglePrivilegedUser;

  /**
   * Holds a nested binding rather than a View. It is built in bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvPaymentSummary;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvServiceCharges;

  @NonNull
  public final TextView tvTotalCharges;

  /**
   * Last field in both the declaration order and the constructor's parameter list; a new view
   * needs a field here, a parameter and assignment in the constructor, and a lookup in bind's
   * chain.
   */
  @NonNull
  public final TextView tvTotalSpareChargesValue;

  /**
   * Private, so bind is the only way to build an instance, and it passes only the non-null results
   * of its lookups. Many parameters share a type, so swapping two arguments of the same type would
   * compile and silently cross the fields.
   */
  private FragmentTotalChargesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardExtraField1, @NonNull CardView cardExtraField2,
      @NonNull CardView cardExtraField3, @NonNull CardView cvCalculate,
      @NonNull CardView cvOrderSummary, @NonNull CardView cvProceed, @NonNull CardView cvTotalCharges,
      @NonNull CardView cvTotalChargesCalculation, @NonNull MyAutoCompleteTextView ddExtraField1,
      @NonNull MyAutoCompleteTextView ddExtraField2, @NonNull MyAutoCompleteTextView ddExtraField3,
      @NonNull Spinner ddSelectedPaymentMode, @NonNull EditText etAdditionalCharges,
      @NonNull EditText etDiscount, @NonNull AppCompatSpinner etKilometersTravelled,
      @NonNull AppCompatSpinner etSelectedScheme, @NonNull EditText etWorkload,
      @NonNull TextView extraField1Tv, @NonNull TextView extraField2Tv,
      @NonNull TextView extraField3Tv, @NonNull CheckBox focCheckbox, @NonNull TextView focTv,
      @NonNull MyAutoCompleteTextView hhSpinner, @NonNull TextInputLayout hhSpinnerLayout,
      @NonNull TextInputLayout inputLayoutExtraField1,
      @NonNull TextInputLayout inputLayoutExtraField2,
      @NonNull TextInputLayout inputLayoutExtraField3,
      @NonNull LinearLayout llAdditionalChargesAmount, @NonNull LinearLayout llDiscountApplied,
      @NonNull LinearLayout llExtraField1, @NonNull LinearLayout llExtraField2,
      @NonNull LinearLayout llExtraField3, @NonNull LinearLayout llExtraFields,
      @NonNull LinearLayout llFreeOfCost, @NonNull LinearLayout llKilometersTravelled,
      @NonNull LinearLayout llPrivilegedUser, @NonNull LinearLayout llProofOfPurchase,
      @NonNull LinearLayout llSelectedPaymentMode, @NonNull LinearLayout llSelectedScheme,
      @NonNull LinearLayout llServiceCharges, @NonNull LinearLayout llTotalSpareCharges,
      @NonNull LinearLayout llWorkload, @NonNull MyAutoCompleteTextView mmSpinner,
      @NonNull TextInputLayout mmSpinnerLayout, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextView proofOfPurchaseTv, @NonNull RecyclerView rvOrders,
      @NonNull TextView ticketNumber, @NonNull LinearLayout timeDurationTravelledlayout,
      @NonNull Switch togglePrivilegedUser, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCalculate, @NonNull TextView tvOrderSummary,
      @NonNull TextView tvPaymentSummary, @NonNull TextView tvProceed,
      @NonNull TextView tvServiceCharges, @NonNull TextView tvTotalCharges,
      @NonNull TextView tvTotalSpareChargesValue) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.cardExtraField1 = cardExtraField1;
    this.cardExtraField2 = cardExtraField2;
    this.cardExtraField3 = cardExtraField3;
    this.cvCalculate = cvCalculate;
    this.cvOrderSummary = cvOrderSummary;
    this.cvProceed = cvProceed;
    this.cvTotalCharges = cvTotalCharges;
    this.cvTotalChargesCalculation = cvTotalChargesCalculation;
    this.ddExtraField1 = ddExtraField1;
    this.ddExtraField2 = ddExtraField2;
    this.ddExtraField3 = ddExtraField3;
    this.ddSelectedPaymentMode = ddSelectedPaymentMode;
    this.etAdditionalCharges = etAdditionalCharges;
    this.etDiscount = etDiscount;
    this.etKilometersTravelled = etKilometersTravelled;
    this.etSelectedScheme = etSelectedScheme;
    this.etWorkload = etWorkload;
    this.extraField1Tv = extraField1Tv;
    this.extraField2Tv = extraField2Tv;
    this.extraField3Tv = extraField3Tv;
    this.focCheckbox = focCheckbox;
    this.focTv = focTv;
    this.hhSpinner = hhSpinner;
    this.hhSpinnerLayout = hhSpinnerLayout;
    this.inputLayoutExtraField1 = inputLayoutExtraField1;
    this.inputLayoutExtraField2 = inputLayoutExtraField2;
    this.inputLayoutExtraField3 = inputLayoutExtraField3;
    this.llAdditionalChargesAmount = llAdditionalChargesAmount;
    this.llDiscountApplied = llDiscountApplied;
    this.llExtraField1 = llExtraField1;
    this.llExtraField2 = llExtraField2;
    this.llExtraField3 = llExtraField3;
    this.llExtraFields = llExtraFields;
    this.llFreeOfCost = llFreeOfCost;
    this.llKilometersTravelled = llKilometersTravelled;
    this.llPrivilegedUser = llPrivilegedUser;
    this.llProofOfPurchase = llProofOfPurchase;
    this.llSelectedPaymentMode = llSelectedPaymentMode;
    this.llSelectedScheme = llSelectedScheme;
    this.llServiceCharges = llServiceCharges;
    this.llTotalSpareCharges = llTotalSpareCharges;
    this.llWorkload = llWorkload;
    this.mmSpinner = mmSpinner;
    this.mmSpinnerLayout = mmSpinnerLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.proofOfPurchaseTv = proofOfPurchaseTv;
    this.rvOrders = rvOrders;
    this.ticketNumber = ticketNumber;
    this.timeDurationTravelledlayout = timeDurationTravelledlayout;
    this.togglePrivilegedUser = togglePrivilegedUser;
    this.toolbar = toolbar;
    this.tvCalculate = tvCalculate;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPaymentSummary = tvPaymentSummary;
    this.tvProceed = tvProceed;
    this.tvServiceCharges = tvServiceCharges;
    this.tvTotalCharges = tvTotalCharges;
    this.tvTotalSpareChargesValue = tvTotalSpareChargesValue;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_width, layout_height and other layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentTotalChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView runs without a
   * check and would throw a NullPointerException.
   */
  @NonNull
  public static FragmentTotalChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag and attaches by hand below; with true, LayoutInflater
    // would return the parent rather than the layout root, and bind would then search the wrong
    // view. Passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_total_charges, parent, false);
    if (attachToParent) {
      // Added after inflation but before bind; bind searches beneath root only, so attaching does
      // not change which views are found.
      parent.addView(root);
    }
    // Ends in bind, so a layout lacking any required ID fails here too.
    return bind(root);
  }

  /**
   * Takes a root that is already inflated; every required ID must sit beneath it, and it must
   * itself be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTotalChargesBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its ID.
    int id;
    // The labeled block turns each null check into a break to the error path. id always holds the
    // ID being tried, so after a break it names the view that failed. For example, if cvCalculate
    // is absent, the first three cards are found, id is set to R.id.cvCalculate, the check breaks,
    // and the exception names that resource.
    missingId: {
      // Lookups run in a fixed order, so when several IDs are absent only the first in this order
      // is reported; once that one is present, the next absent ID shows up on the following run.
      id = R.id.cardExtraField1;
      // findChildViewById is generic and the cast to the declared type happens on assignment, so a
      // view found under the ID but of another class throws ClassCastException here instead of
      // reaching the missing-view message.
      CardView cardExtraField1 = ViewBindings.findChildViewById(rootView, id);
      if (cardExtraField1 == null) {
        break missingId;
      }

      id = R.id.cardExtraField2;
      CardView cardExtraField2 = ViewBindings.findChildViewById(rootView, id);
      if (cardExtraField2 == null) {
        break missingId;
      }

      id = R.id.cardExtraField3;
      CardView cardExtraField3 = ViewBindings.findChildViewById(rootView, id);
      if (cardExtraField3 == null) {
        break missingId;
      }

      id = R.id.cvCalculate;
      CardView cvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (cvCalculate == null) {
        break missingId;
      }

      id = R.id.cvOrderSummary;
      CardView cvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderSummary == null) {
        break missingId;
      }

      id = R.id.cvProceed;
      CardView cvProceed = ViewBindings.findChildViewById(rootView, id);
      if (cvProceed == null) {
        break missingId;
      }

      id = R.id.cvTotalCharges;
      CardView cvTotalCharges = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalCharges == null) {
        break missingId;
      }

      id = R.id.cvTotalChargesCalculation;
      CardView cvTotalChargesCalculation = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalChargesCalculation == null) {
        break missingId;
      }

      id = R.id.ddExtraField1;
      MyAutoCompleteTextView ddExtraField1 = ViewBindings.findChildViewById(rootView, id);
      if (ddExtraField1 == null) {
        break missingId;
      }

      id = R.id.ddExtraField2;
      MyAutoCompleteTextView ddExtraField2 = ViewBindings.findChildViewById(rootView, id);
      if (ddExtraField2 == null) {
        break missingId;
      }

      id = R.id.ddExtraField3;
      MyAutoCompleteTextView ddExtraField3 = ViewBindings.findChildViewById(rootView, id);
      if (ddExtraField3 == null) {
        break missingId;
      }

      id = R.id.ddSelectedPaymentMode;
      Spinner ddSelectedPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (ddSelectedPaymentMode == null) {
        break missingId;
      }

      id = R.id.etAdditionalCharges;
      EditText etAdditionalCharges = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalCharges == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etKilometersTravelled;
      AppCompatSpinner etKilometersTravelled = ViewBindings.findChildViewById(rootView, id);
      if (etKilometersTravelled == null) {
        break missingId;
      }

      id = R.id.etSelectedScheme;
      AppCompatSpinner etSelectedScheme = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedScheme == null) {
        break missingId;
      }

      id = R.id.etWorkload;
      EditText etWorkload = ViewBindings.findChildViewById(rootView, id);
      if (etWorkload == null) {
        break missingId;
      }

      // Resource IDs with underscores map to camelCase field names, so extra_field1_tv becomes
      // extraField1Tv; search the layout by the ID, not by the field name.
      id = R.id.extra_field1_tv;
      TextView extraField1Tv = ViewBindings.findChildViewById(rootView, id);
      if (extraField1Tv == null) {
        break missingId;
      }

      id = R.id.extra_field2_tv;
      TextView extraField2Tv = ViewBindings.findChildViewById(rootView, id);
      if (extraField2Tv == null) {
        break missingId;
      }

      id = R.id.extra_field3_tv;
      TextView extraField3Tv = ViewBindings.findChildViewById(rootView, id);
      if (extraField3Tv == null) {
        break missingId;
      }

      id = R.id.foc_checkbox;
      CheckBox focCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (focCheckbox == null) {
        break missingId;
      }

      id = R.id.foc_tv;
      TextView focTv = ViewBindings.findChildViewById(rootView, id);
      if (focTv == null) {
        break missingId;
      }

      id = R.id.hh_spinner;
      MyAutoCompleteTextView hhSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hhSpinner == null) {
        break missingId;
      }

      id = R.id.hh_spinnerLayout;
      TextInputLayout hhSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hhSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutExtraField1;
      TextInputLayout inputLayoutExtraField1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExtraField1 == null) {
        break missingId;
      }

      id = R.id.inputLayoutExtraField2;
      TextInputLayout inputLayoutExtraField2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExtraField2 == null) {
        break missingId;
      }

      id = R.id.inputLayoutExtraField3;
      TextInputLayout inputLayoutExtraField3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExtraField3 == null) {
        break missingId;
      }

      id = R.id.llAdditionalChargesAmount;
      LinearLayout llAdditionalChargesAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalChargesAmount == null) {
        break missingId;
      }

      id = R.id.llDiscountApplied;
      LinearLayout llDiscountApplied = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountApplied == null) {
        break missingId;
      }

      id = R.id.llExtraField1;
      LinearLayout llExtraField1 = ViewBindings.findChildViewById(rootView, id);
      if (llExtraField1 == null) {
        break missingId;
      }

      id = R.id.llExtraField2;
      LinearLayout llExtraField2 = ViewBindings.findChildViewById(rootView, id);
      if (llExtraField2 == null) {
        break missingId;
      }

      id = R.id.llExtraField3;
      LinearLayout llExtraField3 = ViewBindings.findChildViewById(rootView, id);
      if (llExtraField3 == null) {
        break missingId;
      }

      id = R.id.ll_extra_fields;
      LinearLayout llExtraFields = ViewBindings.findChildViewById(rootView, id);
      if (llExtraFields == null) {
        break missingId;
      }

      id = R.id.llFreeOfCost;
      LinearLayout llFreeOfCost = ViewBindings.findChildViewById(rootView, id);
      if (llFreeOfCost == null) {
        break missingId;
      }

      id = R.id.llKilometersTravelled;
      LinearLayout llKilometersTravelled = ViewBindings.findChildViewById(rootView, id);
      if (llKilometersTravelled == null) {
        break missingId;
      }

      id = R.id.llPrivilegedUser;
      LinearLayout llPrivilegedUser = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegedUser == null) {
        break missingId;
      }

      id = R.id.llProofOfPurchase;
      LinearLayout llProofOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llProofOfPurchase == null) {
        break missingId;
      }

      id = R.id.llSelectedPaymentMode;
      LinearLayout llSelectedPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedPaymentMode == null) {
        break missingId;
      }

      id = R.id.llSelectedScheme;
      LinearLayout llSelectedScheme = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedScheme == null) {
        break missingId;
      }

      id = R.id.llServiceCharges;
      LinearLayout llServiceCharges = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCharges == null) {
        break missingId;
      }

      id = R.id.llTotalSpareCharges;
      LinearLayout llTotalSpareCharges = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSpareCharges == null) {
        break missingId;
      }

      id = R.id.ll_workload;
      LinearLayout llWorkload = ViewBindings.findChildViewById(rootView, id);
      if (llWorkload == null) {
        break missingId;
      }

      id = R.id.mm_spinner;
      MyAutoCompleteTextView mmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mmSpinner == null) {
        break missingId;
      }

      id = R.id.mm_spinnerLayout;
      TextInputLayout mmSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mmSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.proofOfPurchase_tv;
      TextView proofOfPurchaseTv = ViewBindings.findChildViewById(rootView, id);
      if (proofOfPurchaseTv == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.timeDurationTravelledlayout;
      LinearLayout timeDurationTravelledlayout = ViewBindings.findChildViewById(rootView, id);
      if (timeDurationTravelledlayout == null) {
        break missingId;
      }

      id = R.id.togglePrivilegedUser;
      Switch togglePrivilegedUser = ViewBindings.findChildViewById(rootView, id);
      if (togglePrivilegedUser == null) {
        break missingId;
      }

      // Looked up as a plain View because the toolbar field holds a ToolbarBinding, not the view
      // itself.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built right away, with the found view as its root and before the
      // remaining lookups; if a later ID is absent, bind still throws and this binding is dropped.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCalculate;
      TextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tvOrderSummary;
      TextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummary;
      TextView tvPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummary == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvServiceCharges;
      TextView tvServiceCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharges == null) {
        break missingId;
      }

      id = R.id.tvTotalCharges;
      TextView tvTotalCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCharges == null) {
        break missingId;
      }

      id = R.id.tvTotalSpareChargesValue;
      TextView tvTotalSpareChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpareChargesValue == null) {
        break missingId;
      }

      // The cast makes ConstraintLayout a requirement on the root. The argument order must match
      // the constructor exactly, and the toolbar slot takes binding_toolbar, not the raw view.
      return new FragmentTotalChargesBinding((ConstraintLayout) rootView, cardExtraField1,
          cardExtraField2, cardExtraField3, cvCalculate, cvOrderSummary, cvProceed, cvTotalCharges,
          cvTotalChargesCalculation, ddExtraField1, ddExtraField2, ddExtraField3, ddSelectedPaymentMode,
          etAdditionalCharges, etDiscount, etKilometersTravelled, etSelectedScheme, etWorkload,
          extraField1Tv, extraField2Tv, extraField3Tv, focCheckbox, focTv, hhSpinner, hhSpinnerLayout,
          inputLayoutExtraField1, inputLayoutExtraField2, inputLayoutExtraField3,
          llAdditionalChargesAmount, llDiscountApplied, llExtraField1, llExtraField2, llExtraField3,
          llExtraFields, llFreeOfCost, llKilometersTravelled, llPrivilegedUser, llProofOfPurchase,
          llSelectedPaymentMode, llSelectedScheme, llServiceCharges, llTotalSpareCharges, llWorkload,
          mmSpinner, mmSpinnerLayout, nestedScrollView2, proofOfPurchaseTv, rvOrders, ticketNumber,
          timeDurationTravelledlayout, togglePrivilegedUser, binding_toolbar, tvCalculate,
          tvOrderSummary, tvPaymentSummary, tvProceed, tvServiceCharges, tvTotalCharges,
          tvTotalSpareChargesValue);
    }
    // Reached only through a break; getResourceName turns the int ID back into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required view would otherwise have been null, with the resource name appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
