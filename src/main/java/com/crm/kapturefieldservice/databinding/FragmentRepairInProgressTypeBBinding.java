/*
 * Inflates the fragment_repair_in_progress_type_b layout, or wraps an already inflated copy of it,
 * and holds a typed, final reference to each required child view so callers do not repeat
 * findViewById. Control runs from either inflate overload into bind, which finds every child by
 * ID, and from bind into the private constructor, which only stores the references. Any lookup
 * that returns null stops bind at once with a NullPointerException naming that ID's resource, so
 * no half-filled instance is ever built. The only state is the set of final fields, written once
 * in the constructor and never changed.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind can create an instance, and its constructor call is reached only after every lookup
 * returned non-null, so every public field of an instance points to a real view in one inflated
 * tree and none is null.
 */
public final class FragmentRepairInProgressTypeBBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires. bind casts the view it
   * is given to ConstraintLayout, so the layout's root must be of that class, or bind throws
   * ClassCastException after all the lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-cased from resource IDs that are often spelled differently, for example
   * basic_details_card or proofOfPurchase_CB, so search the layout by the ID used in bind, not by
   * the field name.
   */
  @NonNull
  public final LinearLayout basicDetailsCard;

  @NonNull
  public final CardView cardDefectCode;

  @NonNull
  public final CardView cardFinalRepairType;

  @NonNull
  public final CardView cardNatureOfComplaint;

  @NonNull
  public final CardView cardRepairType;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final CardView cvSerialNumber;

  @NonNull
  public final TextView dateOfPurchaseTv;

  /**
   * Typed as the app's MyAutoCompleteTextView, like three of the other dd fields;
   * ddExtendedWarranty is an AppCompatSpinner instead, so code that handles the dd fields the same
   * way must allow for that difference.
   */
  @NonNull
  public final MyAutoCompleteTextView ddDefectCode;

  /**
   * A spinner, not an auto-complete text view: it has no typed text, and callers reach its value
   * through the spinner selection API.
   */
  @NonNull
  public final AppCompatSpinner ddExtendedWarranty;

  @NonNull
  public final MyAutoCompleteTextView ddFinalRepairType;

  @NonNull
  public final MyAutoCompleteTextView ddNatureOfComplaint;

  @NonNull
  public final MyAutoCompleteTextView ddRepairType;

  @NonNull
  public final TextView defectCodeTv;

  @NonNull
  public final ImageView editSerialNumberIv;

  /**
   * Declared as TextView even though the other et fields are EditText, so only TextView methods
   * are available through this field.
   */
  @NonNull
  public final TextView etDateOfPurchase;

  /**
   * Also declared as TextView, not EditText, in the same way as etDateOfPurchase.
   */
  @NonNull
  public final TextView etManufactureDate;

  @NonNull
  public final EditText etModelName;

  @NonNull
  public final EditText etProductId;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etSerialNumber;

  @NonNull
  public final TextView expiryDateTv;

  @NonNull
  public final TextView finalRepairTypeTv;

  @NonNull
  public final TextView fixedDateOfPurchaseTv;

  @NonNull
  public final TextView fixedDefectCodeTv;

  @NonNull
  public final TextView fixedFinalRepairTypeTv;

  @NonNull
  public final TextView fixedNatureOfComplaintTv;

  @NonNull
  public final TextView fixedRemarksTv;

  /**
   * Uses the AppCompat LinearLayoutCompat class, not the framework LinearLayout that the ll fields
   * use, and the layout must declare it to match.
   */
  @NonNull
  public final LinearLayoutCompat fixedSelectRepairTypeLl;

  @NonNull
  public final TextView fixedSerialNumberTv;

  /**
   * bind only checks that each ID exists somewhere under the root, not how the views are nested,
   * so the link between these TextInputLayout wrappers and the dd fields comes only from the
   * layout file.
   */
  @NonNull
  public final TextInputLayout inputLayoutDefectCode;

  @NonNull
  public final TextInputLayout inputLayoutFinalRepairType;

  @NonNull
  public final TextInputLayout inputLayoutNatureOfComplaint;

  @NonNull
  public final TextInputLayout inputLayoutRepairType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDefectCode;

  @NonNull
  public final LinearLayout llExtendedWarranty;

  @NonNull
  public final LinearLayout llFinalRepairType;

  @NonNull
  public final LinearLayout llManufactureDate;

  @NonNull
  public final LinearLayout llModelName;

  @NonNull
  public final LinearLayout llNatureOfComplaint;

  @NonNull
  public final LinearLayout llProductId;

  @NonNull
  public final LinearLayout llRepairType;

  @NonNull
  public final LinearLayout llSerialNumber;

  @NonNull
  public final LinearLayout llUniqueCode;

  @NonNull
  public final LinearLayout llVendorId;

  @NonNull
  public final TextView manufactureDateTv;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final TextView observedNatureOfComplaintTv;

  @NonNull
  public final TextView productIdTv;

  @NonNull
  public final CheckBox proofOfPurchaseCB;

  @NonNull
  public final CardView proofOfPurchaseCv;

  @NonNull
  public final ScrollView selectRepairTypeSv;

  @NonNull
  public final TextView textView5;

  /**
   * Holds a nested binding, not a View: bind finds the view with ID toolbar and passes it to
   * ToolbarBinding.bind, and this field stores whatever that call returns.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView uniqueCodeNumValueTv;

  @NonNull
  public final TextView uniqueCodeTitleTv;

  @NonNull
  public final TextView vendorIdTitleTv;

  @NonNull
  public final TextView vendorIdValueTv;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind, and only View methods
   * are available here.
   */
  @NonNull
  public final View viewBreak;

  /**
   * Stores the references and does nothing else: there is no lookup or null check here, which is
   * why it is private and called only from bind after every check has passed. The argument order
   * must match the call in bind exactly, because many neighbouring parameters share a type such as
   * TextView or LinearLayout, so a swap would still compile and quietly store the wrong view in a
   * field.
   */
  private FragmentRepairInProgressTypeBBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout basicDetailsCard, @NonNull CardView cardDefectCode,
      @NonNull CardView cardFinalRepairType, @NonNull CardView cardNatureOfComplaint,
      @NonNull CardView cardRepairType, @NonNull CardView cvProceed, @NonNull CardView cvSerialNumber,
      @NonNull TextView dateOfPurchaseTv, @NonNull MyAutoCompleteTextView ddDefectCode,
      @NonNull AppCompatSpinner ddExtendedWarranty, @NonNull MyAutoCompleteTextView ddFinalRepairType,
      @NonNull MyAutoCompleteTextView ddNatureOfComplaint, @NonNull MyAutoCompleteTextView ddRepairType,
      @NonNull TextView defectCodeTv, @NonNull ImageView editSerialNumberIv,
      @NonNull TextView etDateOfPurchase, @NonNull TextView etManufactureDate,
      @NonNull EditText etModelName, @NonNull EditText etProductId, @NonNull EditText etRemarks,
      @NonNull EditText etSerialNumber, @NonNull TextView expiryDateTv,
      @NonNull TextView finalRepairTypeTv, @NonNull TextView fixedDateOfPurchaseTv,
      @NonNull TextView fixedDefectCodeTv, @NonNull TextView fixedFinalRepairTypeTv,
      @NonNull TextView fixedNatureOfComplaintTv, @NonNull TextView fixedRemarksTv,
      @NonNull LinearLayoutCompat fixedSelectRepairTypeLl, @NonNull TextView fixedSerialNumberTv,
      @NonNull TextInputLayout inputLayoutDefectCode, @NonNull TextInputLayout inputLayoutFinalRepairType,
      @NonNull TextInputLayout inputLayoutNatureOfComplaint,
      @NonNull TextInputLayout inputLayoutRepairType, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDefectCode, @NonNull LinearLayout llExtendedWarranty,
      @NonNull LinearLayout llFinalRepairType, @NonNull LinearLayout llManufactureDate,
      @NonNull LinearLayout llModelName, @NonNull LinearLayout llNatureOfComplaint,
      @NonNull LinearLayout llProductId, @NonNull LinearLayout llRepairType,
      @NonNull LinearLayout llSerialNumber, @NonNull LinearLayout llUniqueCode,
      @NonNull LinearLayout llVendorId, @NonNull TextView manufactureDateTv,
      @NonNull TextView modelNameTv, @NonNull TextView observedNatureOfComplaintTv,
      @NonNull TextView productIdTv, @NonNull CheckBox proofOfPurchaseCB,
      @NonNull CardView proofOfPurchaseCv, @NonNull ScrollView selectRepairTypeSv,
      @NonNull TextView textView5, @NonNull ToolbarBinding toolbar, @NonNull TextView tvProceed,
      @NonNull TextView uniqueCodeNumValueTv, @NonNull TextView uniqueCodeTitleTv,
      @NonNull TextView vendorIdTitleTv, @NonNull TextView vendorIdValueTv, @NonNull View viewBreak) {
    this.rootView = rootView;
    this.basicDetailsCard = basicDetailsCard;
    this.cardDefectCode = cardDefectCode;
    this.cardFinalRepairType = cardFinalRepairType;
    this.cardNatureOfComplaint = cardNatureOfComplaint;
    this.cardRepairType = cardRepairType;
    this.cvProceed = cvProceed;
    this.cvSerialNumber = cvSerialNumber;
    this.dateOfPurchaseTv = dateOfPurchaseTv;
    this.ddDefectCode = ddDefectCode;
    this.ddExtendedWarranty = ddExtendedWarranty;
    this.ddFinalRepairType = ddFinalRepairType;
    this.ddNatureOfComplaint = ddNatureOfComplaint;
    this.ddRepairType = ddRepairType;
    this.defectCodeTv = defectCodeTv;
    this.editSerialNumberIv = editSerialNumberIv;
    this.etDateOfPurchase = etDateOfPurchase;
    this.etManufactureDate = etManufactureDate;
    this.etModelName = etModelName;
    this.etProductId = etProductId;
    this.etRemarks = etRemarks;
    this.etSerialNumber = etSerialNumber;
    this.expiryDateTv = expiryDateTv;
    this.finalRepairTypeTv = finalRepairTypeTv;
    this.fixedDateOfPurchaseTv = fixedDateOfPurchaseTv;
    this.fixedDefectCodeTv = fixedDefectCodeTv;
    this.fixedFinalRepairTypeTv = fixedFinalRepairTypeTv;
    this.fixedNatureOfComplaintTv = fixedNatureOfComplaintTv;
    this.fixedRemarksTv = fixedRemarksTv;
    this.fixedSelectRepairTypeLl = fixedSelectRepairTypeLl;
    this.fixedSerialNumberTv = fixedSerialNumberTv;
    this.inputLayoutDefectCode = inputLayoutDefectCode;
    this.inputLayoutFinalRepairType = inputLayoutFinalRepairType;
    this.inputLayoutNatureOfComplaint = inputLayoutNatureOfComplaint;
    this.inputLayoutRepairType = inputLayoutRepairType;
    this.ivClose = ivClose;
    this.llDefectCode = llDefectCode;
    this.llExtendedWarranty = llExtendedWarranty;
    this.llFinalRepairType = llFinalRepairType;
    this.llManufactureDate = llManufactureDate;
    this.llModelName = llModelName;
    this.llNatureOfComplaint = llNatureOfComplaint;
    this.llProductId = llProductId;
    this.llRepairType = llRepairType;
    this.llSerialNumber = llSerialNumber;
    this.llUniqueCode = llUniqueCode;
    this.llVendorId = llVendorId;
    this.manufactureDateTv = manufactureDateTv;
    this.modelNameTv = modelNameTv;
    this.observedNatureOfComplaintTv = observedNatureOfComplaintTv;
    this.productIdTv = productIdTv;
    this.proofOfPurchaseCB = proofOfPurchaseCB;
    this.proofOfPurchaseCv = proofOfPurchaseCv;
    this.selectRepairTypeSv = selectRepairTypeSv;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvProceed = tvProceed;
    this.uniqueCodeNumValueTv = uniqueCodeNumValueTv;
    this.uniqueCodeTitleTv = uniqueCodeTitleTv;
    this.vendorIdTitleTv = vendorIdTitleTv;
    this.vendorIdValueTv = vendorIdValueTv;
    this.viewBreak = viewBreak;
  }

  /**
   * Returns the stored root with its narrower ConstraintLayout type, so callers can use it without
   * a cast and pass it, for example, as a fragment's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater builds no layout params for the
   * root, so the root's layout_ attributes have no effect until the caller adds it to a container.
   */
  @NonNull
  public static FragmentRepairInProgressTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches by hand afterwards, so the object returned is bound to
   * the inflated root and not to the parent.
   */
  @NonNull
  public static FragmentRepairInProgressTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with attachToRoot true, LayoutInflater.inflate returns the
    // parent instead of the new root, and bind would then search the parent's tree and cast the
    // parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_repair_in_progress_type_b, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root already carries layout params generated from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception comes out of
    // inflate while the root is still attached to parent.
    return bind(root);
  }

  /**
   * All views are found inside one labeled block. The success path returns from inside the block,
   * and the only way to reach the code after it is a break. For example, if cardDefectCode is not
   * found, id still holds R.id.cardDefectCode, every later lookup is skipped, and the message
   * names that resource.
   */
  @NonNull
  public static FragmentRepairInProgressTypeBBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A labeled block, not a loop: break missingId jumps straight past the return to the error
    // code below, so each null check needs only one line and no flag variable.
    missingId: {
      // id is set before each lookup, not after, so whenever a break fires it holds the ID of the
      // view that was not found. Keep this order in any new lookup.
      id = R.id.basic_details_card;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null instead of throwing when no view has the ID.
      LinearLayout basicDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsCard == null) {
        break missingId;
      }

      id = R.id.cardDefectCode;
      CardView cardDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (cardDefectCode == null) {
        break missingId;
      }

      id = R.id.cardFinalRepairType;
      CardView cardFinalRepairType = ViewBindings.findChildViewById(rootView, id);
      if (cardFinalRepairType == null) {
        break missingId;
      }

      id = R.id.cardNatureOfComplaint;
      CardView cardNatureOfComplaint = ViewBindings.findChildViewById(rootView, id);
      if (cardNatureOfComplaint == null) {
        break missingId;
      }

      id = R.id.cardRepairType;
      CardView cardRepairType = ViewBindings.findChildViewById(rootView, id);
      if (cardRepairType == null) {
        break missingId;
      }

      id = R.id.cvProceed;
      CardView cvProceed = ViewBindings.findChildViewById(rootView, id);
      if (cvProceed == null) {
        break missingId;
      }

      id = R.id.cv_serial_number;
      CardView cvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvSerialNumber == null) {
        break missingId;
      }

      id = R.id.dateOfPurchase_tv;
      TextView dateOfPurchaseTv = ViewBindings.findChildViewById(rootView, id);
      if (dateOfPurchaseTv == null) {
        break missingId;
      }

      id = R.id.ddDefectCode;
      // The lookup is generic, so its result is cast to the variable's declared type on
      // assignment. If the layout's view with this ID has an unrelated class, a ClassCastException
      // is thrown here instead of the missing-view error.
      MyAutoCompleteTextView ddDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (ddDefectCode == null) {
        break missingId;
      }

      id = R.id.ddExtendedWarranty;
      // The declared spinner type is checked on this assignment, so the layout's view with this ID
      // must be an AppCompatSpinner or a subclass of it.
      AppCompatSpinner ddExtendedWarranty = ViewBindings.findChildViewById(rootView, id);
      if (ddExtendedWarranty == null) {
        break missingId;
      }

      id = R.id.ddFinalRepairType;
      MyAutoCompleteTextView ddFinalRepairType = ViewBindings.findChildViewById(rootView, id);
      if (ddFinalRepairType == null) {
        break missingId;
      }

      id = R.id.ddNatureOfComplaint;
      MyAutoCompleteTextView ddNatureOfComplaint = ViewBindings.findChildViewById(rootView, id);
      if (ddNatureOfComplaint == null) {
        break missingId;
      }

      id = R.id.ddRepairType;
      MyAutoCompleteTextView ddRepairType = ViewBindings.findChildViewById(rootView, id);
      if (ddRepairType == null) {
        break missingId;
      }

      id = R.id.defect_code_tv;
      TextView defectCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (defectCodeTv == null) {
        break missingId;
      }

      id = R.id.editSerialNumber_Iv;
      ImageView editSerialNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (editSerialNumberIv == null) {
        break missingId;
      }

      id = R.id.etDateOfPurchase;
      // Requested as TextView, so any TextView subclass with this ID, including an EditText, is
      // accepted here.
      TextView etDateOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfPurchase == null) {
        break missingId;
      }

      id = R.id.etManufactureDate;
      TextView etManufactureDate = ViewBindings.findChildViewById(rootView, id);
      if (etManufactureDate == null) {
        break missingId;
      }

      id = R.id.etModelName;
      EditText etModelName = ViewBindings.findChildViewById(rootView, id);
      if (etModelName == null) {
        break missingId;
      }

      id = R.id.etProductId;
      EditText etProductId = ViewBindings.findChildViewById(rootView, id);
      if (etProductId == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etSerialNumber;
      EditText etSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSerialNumber == null) {
        break missingId;
      }

      id = R.id.expiryDate_tv;
      TextView expiryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTv == null) {
        break missingId;
      }

      id = R.id.final_repair_type_tv;
      TextView finalRepairTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (finalRepairTypeTv == null) {
        break missingId;
      }

      id = R.id.fixed_date_of_purchase_tv;
      TextView fixedDateOfPurchaseTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedDateOfPurchaseTv == null) {
        break missingId;
      }

      id = R.id.fixed_defect_code_tv;
      TextView fixedDefectCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedDefectCodeTv == null) {
        break missingId;
      }

      id = R.id.fixed_final_repair_type_tv;
      TextView fixedFinalRepairTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedFinalRepairTypeTv == null) {
        break missingId;
      }

      id = R.id.fixed_nature_of_complaint_tv;
      TextView fixedNatureOfComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedNatureOfComplaintTv == null) {
        break missingId;
      }

      id = R.id.fixed_remarks_tv;
      TextView fixedRemarksTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedRemarksTv == null) {
        break missingId;
      }

      id = R.id.fixed_select_repair_type_ll;
      // Must be a LinearLayoutCompat in the layout; a framework LinearLayout with this ID would
      // fail the cast on assignment.
      LinearLayoutCompat fixedSelectRepairTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (fixedSelectRepairTypeLl == null) {
        break missingId;
      }

      id = R.id.fixed_serial_number_tv;
      TextView fixedSerialNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedSerialNumberTv == null) {
        break missingId;
      }

      id = R.id.inputLayoutDefectCode;
      TextInputLayout inputLayoutDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDefectCode == null) {
        break missingId;
      }

      id = R.id.inputLayoutFinalRepairType;
      TextInputLayout inputLayoutFinalRepairType = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFinalRepairType == null) {
        break missingId;
      }

      id = R.id.inputLayoutNatureOfComplaint;
      TextInputLayout inputLayoutNatureOfComplaint = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNatureOfComplaint == null) {
        break missingId;
      }

      id = R.id.inputLayoutRepairType;
      TextInputLayout inputLayoutRepairType = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutRepairType == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDefectCode;
      LinearLayout llDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (llDefectCode == null) {
        break missingId;
      }

      id = R.id.llExtendedWarranty;
      LinearLayout llExtendedWarranty = ViewBindings.findChildViewById(rootView, id);
      if (llExtendedWarranty == null) {
        break missingId;
      }

      id = R.id.llFinalRepairType;
      LinearLayout llFinalRepairType = ViewBindings.findChildViewById(rootView, id);
      if (llFinalRepairType == null) {
        break missingId;
      }

      id = R.id.llManufactureDate;
      LinearLayout llManufactureDate = ViewBindings.findChildViewById(rootView, id);
      if (llManufactureDate == null) {
        break missingId;
      }

      id = R.id.llModelName;
      LinearLayout llModelName = ViewBindings.findChildViewById(rootView, id);
      if (llModelName == null) {
        break missingId;
      }

      id = R.id.llNatureOfComplaint;
      LinearLayout llNatureOfComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llNatureOfComplaint == null) {
        break missingId;
      }

      id = R.id.llProductId;
      LinearLayout llProductId = ViewBindings.findChildViewById(rootView, id);
      if (llProductId == null) {
        break missingId;
      }

      id = R.id.llRepairType;
      LinearLayout llRepairType = ViewBindings.findChildViewById(rootView, id);
      if (llRepairType == null) {
        break missingId;
      }

      id = R.id.ll_serial_number;
      LinearLayout llSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNumber == null) {
        break missingId;
      }

      id = R.id.llUniqueCode;
      LinearLayout llUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (llUniqueCode == null) {
        break missingId;
      }

      id = R.id.llVendorId;
      LinearLayout llVendorId = ViewBindings.findChildViewById(rootView, id);
      if (llVendorId == null) {
        break missingId;
      }

      id = R.id.manufactureDate_tv;
      TextView manufactureDateTv = ViewBindings.findChildViewById(rootView, id);
      if (manufactureDateTv == null) {
        break missingId;
      }

      id = R.id.modelNameTv;
      TextView modelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTv == null) {
        break missingId;
      }

      id = R.id.observed_nature_of_complaint_tv;
      TextView observedNatureOfComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (observedNatureOfComplaintTv == null) {
        break missingId;
      }

      id = R.id.productIdTv;
      TextView productIdTv = ViewBindings.findChildViewById(rootView, id);
      if (productIdTv == null) {
        break missingId;
      }

      id = R.id.proofOfPurchase_CB;
      CheckBox proofOfPurchaseCB = ViewBindings.findChildViewById(rootView, id);
      if (proofOfPurchaseCB == null) {
        break missingId;
      }

      id = R.id.proofOfPurchase_cv;
      CardView proofOfPurchaseCv = ViewBindings.findChildViewById(rootView, id);
      if (proofOfPurchaseCv == null) {
        break missingId;
      }

      id = R.id.select_repair_type_sv;
      // The view with this ID must be a ScrollView or a subclass of it for this assignment to
      // pass.
      ScrollView selectRepairTypeSv = ViewBindings.findChildViewById(rootView, id);
      if (selectRepairTypeSv == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the field holds a nested binding built from this view, not
      // the view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar view is found, before the lookups that follow,
      // so it has already run even when a later view turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.uniqueCodeNumValue_Tv;
      TextView uniqueCodeNumValueTv = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCodeNumValueTv == null) {
        break missingId;
      }

      id = R.id.uniqueCodeTitle_Tv;
      TextView uniqueCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.vendorIdTitle_Tv;
      TextView vendorIdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorIdTitleTv == null) {
        break missingId;
      }

      id = R.id.vendorIdValue_Tv;
      TextView vendorIdValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorIdValueTv == null) {
        break missingId;
      }

      id = R.id.viewBreak;
      // Last lookup. Because the type is plain View, the only way this step can fail is a missing
      // ID.
      View viewBreak = ViewBindings.findChildViewById(rootView, id);
      if (viewBreak == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView to
      // ConstraintLayout happens here, after all the lookups, so a wrong root class is reported
      // only once every child is present.
      return new FragmentRepairInProgressTypeBBinding((ConstraintLayout) rootView, basicDetailsCard,
          cardDefectCode, cardFinalRepairType, cardNatureOfComplaint, cardRepairType, cvProceed,
          cvSerialNumber, dateOfPurchaseTv, ddDefectCode, ddExtendedWarranty, ddFinalRepairType,
          ddNatureOfComplaint, ddRepairType, defectCodeTv, editSerialNumberIv, etDateOfPurchase,
          etManufactureDate, etModelName, etProductId, etRemarks, etSerialNumber, expiryDateTv,
          finalRepairTypeTv, fixedDateOfPurchaseTv, fixedDefectCodeTv, fixedFinalRepairTypeTv,
          fixedNatureOfComplaintTv, fixedRemarksTv, fixedSelectRepairTypeLl, fixedSerialNumberTv,
          inputLayoutDefectCode, inputLayoutFinalRepairType, inputLayoutNatureOfComplaint,
          inputLayoutRepairType, ivClose, llDefectCode, llExtendedWarranty, llFinalRepairType,
          llManufactureDate, llModelName, llNatureOfComplaint, llProductId, llRepairType,
          llSerialNumber, llUniqueCode, llVendorId, manufactureDateTv, modelNameTv,
          observedNatureOfComplaintTv, productIdTv, proofOfPurchaseCB, proofOfPurchaseCv,
          selectRepairTypeSv, textView5, binding_toolbar, tvProceed, uniqueCodeNumValueTv,
          uniqueCodeTitleTv, vendorIdTitleTv, vendorIdValueTv, viewBreak);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name, for example a missing cardDefectCode is reported by its
    // com.crm.kapturefieldservice id entry, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to handle a
    // mismatched layout must catch that type. The message is the fixed prefix followed by the
    // resource name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
