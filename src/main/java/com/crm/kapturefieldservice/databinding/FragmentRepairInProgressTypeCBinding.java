/*
 * Gives a fragment typed, ready-made references to every view in the
 * fragment_repair_in_progress_type_c layout, so it does not have to look views up by ID itself.
 * Both inflate overloads lead to bind. bind searches the inflated tree for each required ID in a
 * fixed order and calls the private constructor only once every lookup has succeeded. The
 * constructor stores each view in a final field, so nothing changes after construction. The
 * included toolbar is held as its own ToolbarBinding rather than as a bare view, and a missing
 * view makes bind throw instead of returning a partly filled object.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

/**
 * Implementing ViewBinding means generic code can ask for getRoot without knowing this class; all
 * other access goes through the public final fields below.
 */
public final class FragmentRepairInProgressTypeCBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the same object that was passed to bind,
   * after the cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewTicketDetailsForm;

  @NonNull
  public final TextView customerCodeTitleTV;

  @NonNull
  public final LinearLayout customerPoDateLl;

  @NonNull
  public final TextView customerPoDateTitleTv;

  @NonNull
  public final TextView customerPoNoTitleTv;

  @NonNull
  public final EditText customerPoNoValueEt;

  @NonNull
  public final CardView cvTicketDetails;

  @NonNull
  public final CardView cvUpdate;

  @NonNull
  public final LinearLayout editTextll;

  @NonNull
  public final EditText etCustomerCodeValue;

  /**
   * Declared as TextView, unlike the EditText fields around it, so callers get only TextView
   * methods through this field even though its name starts with et.
   */
  @NonNull
  public final TextView etCustomerPoDateValue;

  @NonNull
  public final EditText etDescription1;

  @NonNull
  public final EditText etDescription2;

  @NonNull
  public final EditText etDescription3;

  @NonNull
  public final EditText etDescription4;

  @NonNull
  public final EditText etDescription5;

  @NonNull
  public final EditText etDescription6;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etServiceValue;

  @NonNull
  public final EditText etTermsOfPaymentValue;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final Guideline gdCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final LinearLayout llCustomerCode;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTermsOfPayment;

  @NonNull
  public final LinearLayout llcustomerPoNo;

  @NonNull
  public final ScrollView selectRepairTypeSv;

  @NonNull
  public final TextView serviceTitleTV;

  @NonNull
  public final TextView termsOfPaymentTitleTv;

  /**
   * bind finds this one by ID under the root it is given, so it is a different object from the
   * layout returned by getRoot; the two should not be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout ticketDetailsFragmentConstraintLayout;

  @NonNull
  public final TextView ticketNumberValueTv;

  /**
   * Stores the wrapper made by ToolbarBinding.bind, not the toolbar view itself; the toolbar's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvDescription4;

  @NonNull
  public final TextView tvDescription5;

  @NonNull
  public final TextView tvDescription6;

  @NonNull
  public final TextView tvHeadingSubStatus;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSubStatusValue;

  @NonNull
  public final TextView tvTitleValue;

  /**
   * A plain View found by its own ID; despite the name it is not the root returned by getRoot,
   * which lives in the private rootView field.
   */
  @NonNull
  public final View viewRoot;

  private FragmentRepairInProgressTypeCBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewTicketDetailsForm, @NonNull TextView customerCodeTitleTV,
      @NonNull LinearLayout customerPoDateLl, @NonNull TextView customerPoDateTitleTv,
      @NonNull TextView customerPoNoTitleTv, @NonNull EditText customerPoNoValueEt,
      @NonNull CardView cvTicketDetails, @NonNull CardView cvUpdate,
      @NonNull LinearLayout editTextll, @NonNull EditText etCustomerCodeValue,
      @NonNull TextView etCustomerPoDateValue, @NonNull EditText etDescription1,
      @NonNull EditText etDescription2, @NonNull EditText etDescription3,
      @NonNull EditText etDescription4, @NonNull EditText etDescription5,
      @NonNull EditText etDescription6, @NonNull EditText etRemarks,
      @NonNull EditText etServiceValue, @NonNull EditText etTermsOfPaymentValue,
      @NonNull LinearLayout form, @NonNull Guideline gdCenter, @NonNull ImageView ivClose,
      @NonNull ImageView ivLink, @NonNull LinearLayout llCustomerCode,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTermsOfPayment,
      @NonNull LinearLayout llcustomerPoNo, @NonNull ScrollView selectRepairTypeSv,
      @NonNull TextView serviceTitleTV, @NonNull TextView termsOfPaymentTitleTv,
      @NonNull ConstraintLayout ticketDetailsFragmentConstraintLayout,
      @NonNull TextView ticketNumberValueTv, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDescription1, @NonNull TextView tvDescription2,
      @NonNull TextView tvDescription3, @NonNull TextView tvDescription4,
      @NonNull TextView tvDescription5, @NonNull TextView tvDescription6,
      @NonNull TextView tvHeadingSubStatus, @NonNull TextView tvProceed,
      @NonNull TextView tvSubStatusValue, @NonNull TextView tvTitleValue, @NonNull View viewRoot) {
    // Plain assignments with no checks; the arguments are matched by position, so a new view needs
    // its parameter, field and bind argument added in the same place.
    this.rootView = rootView;
    this.cardViewTicketDetailsForm = cardViewTicketDetailsForm;
    this.customerCodeTitleTV = customerCodeTitleTV;
    this.customerPoDateLl = customerPoDateLl;
    this.customerPoDateTitleTv = customerPoDateTitleTv;
    this.customerPoNoTitleTv = customerPoNoTitleTv;
    this.customerPoNoValueEt = customerPoNoValueEt;
    this.cvTicketDetails = cvTicketDetails;
    this.cvUpdate = cvUpdate;
    this.editTextll = editTextll;
    this.etCustomerCodeValue = etCustomerCodeValue;
    this.etCustomerPoDateValue = etCustomerPoDateValue;
    this.etDescription1 = etDescription1;
    this.etDescription2 = etDescription2;
    this.etDescription3 = etDescription3;
    this.etDescription4 = etDescription4;
    this.etDescription5 = etDescription5;
    this.etDescription6 = etDescription6;
    this.etRemarks = etRemarks;
    this.etServiceValue = etServiceValue;
    this.etTermsOfPaymentValue = etTermsOfPaymentValue;
    this.form = form;
    this.gdCenter = gdCenter;
    this.ivClose = ivClose;
    this.ivLink = ivLink;
    this.llCustomerCode = llCustomerCode;
    this.llService = llService;
    this.llTermsOfPayment = llTermsOfPayment;
    this.llcustomerPoNo = llcustomerPoNo;
    this.selectRepairTypeSv = selectRepairTypeSv;
    this.serviceTitleTV = serviceTitleTV;
    this.termsOfPaymentTitleTv = termsOfPaymentTitleTv;
    this.ticketDetailsFragmentConstraintLayout = ticketDetailsFragmentConstraintLayout;
    this.ticketNumberValueTv = ticketNumberValueTv;
    this.toolbar = toolbar;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvDescription5 = tvDescription5;
    this.tvDescription6 = tvDescription6;
    this.tvHeadingSubStatus = tvHeadingSubStatus;
    this.tvProceed = tvProceed;
    this.tvSubStatusValue = tvSubStatusValue;
    this.tvTitleValue = tvTitleValue;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the layout root that bind received, narrowed to ConstraintLayout; repeated calls give
   * the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; LayoutInflater then ignores the layout_ attributes
   * on the root element because there is no parent to build layout params from.
   */
  @NonNull
  public static FragmentRepairInProgressTypeCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentRepairInProgressTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching matters, because with true LayoutInflater returns the
    // parent rather than the new layout root, and bind needs the layout root; the parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_repair_in_progress_type_c, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the root joins the parent with the params already
      // worked out from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, such as one inflated elsewhere; the
   * checks run in the fixed order below, so the first absent ID in that order decides the error
   * message. For example, if both ivClose and tvProceed are missing, the message names ivClose
   * because it is checked earlier.
   */
  @NonNull
  public static FragmentRepairInProgressTypeCBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this labelled block, skipping the return and landing on the
    // exception code after it; id still holds the constant of the view that was not found.
    missingId: {
      id = R.id.cardViewTicketDetailsForm;
      CardView cardViewTicketDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTicketDetailsForm == null) {
        break missingId;
      }

      id = R.id.customerCodeTitleTV;
      TextView customerCodeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (customerCodeTitleTV == null) {
        break missingId;
      }

      // The layout uses snake_case IDs here while the field is camelCase; renaming the ID in the
      // XML means changing this constant, not the field name.
      id = R.id.customer_po_date_ll;
      LinearLayout customerPoDateLl = ViewBindings.findChildViewById(rootView, id);
      if (customerPoDateLl == null) {
        break missingId;
      }

      id = R.id.customer_po_date_title_tv;
      TextView customerPoDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customerPoDateTitleTv == null) {
        break missingId;
      }

      id = R.id.customer_po_no_title_tv;
      TextView customerPoNoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customerPoNoTitleTv == null) {
        break missingId;
      }

      id = R.id.customer_po_no_value_et;
      EditText customerPoNoValueEt = ViewBindings.findChildViewById(rootView, id);
      if (customerPoNoValueEt == null) {
        break missingId;
      }

      id = R.id.cvTicketDetails;
      CardView cvTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketDetails == null) {
        break missingId;
      }

      id = R.id.cvUpdate;
      CardView cvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdate == null) {
        break missingId;
      }

      id = R.id.editTextll;
      LinearLayout editTextll = ViewBindings.findChildViewById(rootView, id);
      if (editTextll == null) {
        break missingId;
      }

      id = R.id.etCustomerCodeValue;
      EditText etCustomerCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerCodeValue == null) {
        break missingId;
      }

      id = R.id.etCustomerPoDateValue;
      TextView etCustomerPoDateValue = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerPoDateValue == null) {
        break missingId;
      }

      // The ID carries an underscore and digit, etDescription_1, while the field is
      // etDescription1; the six description inputs, and the six tvDescription labels later, each
      // need their own lookup.
      id = R.id.etDescription_1;
      EditText etDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (etDescription1 == null) {
        break missingId;
      }

      id = R.id.etDescription_2;
      EditText etDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (etDescription2 == null) {
        break missingId;
      }

      id = R.id.etDescription_3;
      EditText etDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (etDescription3 == null) {
        break missingId;
      }

      id = R.id.etDescription_4;
      EditText etDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (etDescription4 == null) {
        break missingId;
      }

      id = R.id.etDescription_5;
      EditText etDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (etDescription5 == null) {
        break missingId;
      }

      id = R.id.etDescription_6;
      EditText etDescription6 = ViewBindings.findChildViewById(rootView, id);
      if (etDescription6 == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etServiceValue;
      EditText etServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (etServiceValue == null) {
        break missingId;
      }

      id = R.id.etTermsOfPaymentValue;
      EditText etTermsOfPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (etTermsOfPaymentValue == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      // A Guideline is a layout helper from ConstraintLayout, but it still has an ID and must
      // exist in the tree, or bind fails here.
      id = R.id.gdCenter;
      Guideline gdCenter = ViewBindings.findChildViewById(rootView, id);
      if (gdCenter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.llCustomerCode;
      LinearLayout llCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerCode == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llTermsOfPayment;
      LinearLayout llTermsOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (llTermsOfPayment == null) {
        break missingId;
      }

      id = R.id.llcustomer_po_no;
      LinearLayout llcustomerPoNo = ViewBindings.findChildViewById(rootView, id);
      if (llcustomerPoNo == null) {
        break missingId;
      }

      id = R.id.select_repair_type_sv;
      ScrollView selectRepairTypeSv = ViewBindings.findChildViewById(rootView, id);
      if (selectRepairTypeSv == null) {
        break missingId;
      }

      id = R.id.serviceTitleTV;
      TextView serviceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTV == null) {
        break missingId;
      }

      id = R.id.termsOfPaymentTitle_tv;
      TextView termsOfPaymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (termsOfPaymentTitleTv == null) {
        break missingId;
      }

      // This inner ConstraintLayout is required like any leaf view, so removing it from the XML
      // makes bind fail even if nothing uses the field.
      id = R.id.ticketDetailsFragmentConstraintLayout;
      ConstraintLayout ticketDetailsFragmentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsFragmentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.ticketNumberValue_tv;
      TextView ticketNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberValueTv == null) {
        break missingId;
      }

      // Looked up only as a View because just its ID matters here; its concrete type is left to
      // ToolbarBinding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the tvDescription lookups, so this
      // call runs even when a later view turns out to be missing and bind throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // From here on the order again decides which missing ID is reported, the same as before the
      // toolbar step.
      id = R.id.tvDescription_1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription_2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription_3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvDescription_4;
      TextView tvDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription4 == null) {
        break missingId;
      }

      id = R.id.tvDescription_5;
      TextView tvDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription5 == null) {
        break missingId;
      }

      id = R.id.tvDescription_6;
      TextView tvDescription6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription6 == null) {
        break missingId;
      }

      id = R.id.tvHeadingSubStatus;
      TextView tvHeadingSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSubStatus == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSubStatusValue;
      TextView tvSubStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means all checks passed.
      id = R.id.viewRoot;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; if bind is handed another kind of
      // root that still has every ID, this throws ClassCastException instead of the missing-view
      // error.
      return new FragmentRepairInProgressTypeCBinding((ConstraintLayout) rootView,
          cardViewTicketDetailsForm, customerCodeTitleTV, customerPoDateLl, customerPoDateTitleTv,
          customerPoNoTitleTv, customerPoNoValueEt, cvTicketDetails, cvUpdate, editTextll,
          etCustomerCodeValue, etCustomerPoDateValue, etDescription1, etDescription2, etDescription3,
          etDescription4, etDescription5, etDescription6, etRemarks, etServiceValue,
          etTermsOfPaymentValue, form, gdCenter, ivClose, ivLink, llCustomerCode, llService,
          llTermsOfPayment, llcustomerPoNo, selectRepairTypeSv, serviceTitleTV,
          termsOfPaymentTitleTv, ticketDetailsFragmentConstraintLayout, ticketNumberValueTv,
          binding_toolbar, tvDescription1, tvDescription2, tvDescription3, tvDescription4,
          tvDescription5, tvDescription6, tvHeadingSubStatus, tvProceed, tvSubStatusValue,
          tvTitleValue, viewRoot);
    }
    // getResourceName turns the integer ID into its full resource name, such as a package name
    // followed by id/tvProceed, so the message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller can never hold a binding in
    // which some fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
