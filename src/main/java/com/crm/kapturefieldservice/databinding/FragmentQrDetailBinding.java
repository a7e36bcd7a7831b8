/*
 * Binds the views of the fragment_qr_detail layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate overloads end in bind. bind finds each required
 * child by its id, wraps the included toolbar in its own ToolbarBinding, and passes everything to
 * the private constructor. The constructor is the only place the fields are set, so each instance
 * holds non-null references that stay fixed for its lifetime. Callers must use inflate, or call
 * bind on a view tree built from this layout, because any absent child makes bind throw rather
 * than return a partial binding.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot; it holds no state
 * besides the view references.
 */
public final class FragmentQrDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final LinearLayout linearLayoutDisplay;

  @NonNull
  public final LinearLayout llSelectedManufactureDate;

  @NonNull
  public final LinearLayout llSelectedMrp;

  @NonNull
  public final LinearLayout llSelectedQrReference;

  @NonNull
  public final LinearLayout llSelectedSKU;

  @NonNull
  public final LinearLayout llSelectedSerialNumber;

  @NonNull
  public final LinearLayout llSelectedVendorId;

  /**
   * A nested binding over the included toolbar layout rather than a raw view, so the toolbar's
   * children are reached through ToolbarBinding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvManufactureDateLabel;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvQRrMrpLabel;

  @NonNull
  public final TextView tvQRrReferenceLabel;

  @NonNull
  public final TextView tvQRrVendorIdLabel;

  @NonNull
  public final TextView tvQrReference;

  @NonNull
  public final TextView tvQrVendorId;

  @NonNull
  public final TextView tvScanBarCode;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumberLabel;

  @NonNull
  public final TextView tvSkuCode;

  @NonNull
  public final TextView tvSkuCodeLabel;

  @NonNull
  public final TextView tvmanufactureDate;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewScanBarCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentQrDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvProceed,
      @NonNull LinearLayout linearLayoutDisplay, @NonNull LinearLayout llSelectedManufactureDate,
      @NonNull LinearLayout llSelectedMrp, @NonNull LinearLayout llSelectedQrReference,
      @NonNull LinearLayout llSelectedSKU, @NonNull LinearLayout llSelectedSerialNumber,
      @NonNull LinearLayout llSelectedVendorId, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvManufactureDateLabel, @NonNull TextView tvMrp,
      @NonNull TextView tvProceed, @NonNull TextView tvQRrMrpLabel,
      @NonNull TextView tvQRrReferenceLabel, @NonNull TextView tvQRrVendorIdLabel,
      @NonNull TextView tvQrReference, @NonNull TextView tvQrVendorId,
      @NonNull TextView tvScanBarCode, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvSerialNumberLabel, @NonNull TextView tvSkuCode,
      @NonNull TextView tvSkuCodeLabel, @NonNull TextView tvmanufactureDate,
      @NonNull View viewScanBarCode) {
    this.rootView = rootView;
    this.cvProceed = cvProceed;
    this.linearLayoutDisplay = linearLayoutDisplay;
    this.llSelectedManufactureDate = llSelectedManufactureDate;
    this.llSelectedMrp = llSelectedMrp;
    this.llSelectedQrReference = llSelectedQrReference;
    this.llSelectedSKU = llSelectedSKU;
    this.llSelectedSerialNumber = llSelectedSerialNumber;
    this.llSelectedVendorId = llSelectedVendorId;
    this.toolbar = toolbar;
    this.tvManufactureDateLabel = tvManufactureDateLabel;
    this.tvMrp = tvMrp;
    this.tvProceed = tvProceed;
    this.tvQRrMrpLabel = tvQRrMrpLabel;
    this.tvQRrReferenceLabel = tvQRrReferenceLabel;
    this.tvQRrVendorIdLabel = tvQRrVendorIdLabel;
    this.tvQrReference = tvQrReference;
    this.tvQrVendorId = tvQrVendorId;
    this.tvScanBarCode = tvScanBarCode;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberLabel = tvSerialNumberLabel;
    this.tvSkuCode = tvSkuCode;
    this.tvSkuCodeLabel = tvSkuCodeLabel;
    this.tvmanufactureDate = tvmanufactureDate;
    this.viewScanBarCode = viewScanBarCode;
  }

  /**
   * Returns the same view tree that was passed to bind, which the caller attaches or uses as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentQrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and attaching is done by hand just below, so the root is bound the
    // same way in both cases.
    View root = inflater.inflate(R.layout.fragment_qr_detail, parent, false);
    // Adds the root as the parent's last child only when asked; when attachToParent is false,
    // attaching the root is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose subtree contains every required id. The view itself must be a
   * ConstraintLayout, or the cast at the end fails with a ClassCastException.
   */
  @NonNull
  public static FragmentQrDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the missing id, which
    // skips the constructor call. For example, if llSelectedMrp is absent, the three lookups
    // before it succeed, the fourth returns null, and the code after the block reports
    // R.id.llSelectedMrp.
    missingId: {
      id = R.id.cvProceed;
      // findChildViewById returns null when no matching child is found, and that null is what each
      // check below tests.
      CardView cvProceed = ViewBindings.findChildViewById(rootView, id);
      if (cvProceed == null) {
        break missingId;
      }

      // The resource id name differs from the field name, and a missing view is reported under the
      // id name linearLayout_display.
      id = R.id.linearLayout_display;
      LinearLayout linearLayoutDisplay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDisplay == null) {
        break missingId;
      }

      id = R.id.llSelectedManufactureDate;
      LinearLayout llSelectedManufactureDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedManufactureDate == null) {
        break missingId;
      }

      id = R.id.llSelectedMrp;
      LinearLayout llSelectedMrp = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedMrp == null) {
        break missingId;
      }

      id = R.id.llSelectedQrReference;
      LinearLayout llSelectedQrReference = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedQrReference == null) {
        break missingId;
      }

      id = R.id.llSelectedSKU;
      LinearLayout llSelectedSKU = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedSKU == null) {
        break missingId;
      }

      id = R.id.llSelectedSerialNumber;
      LinearLayout llSelectedSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedSerialNumber == null) {
        break missingId;
      }

      id = R.id.llSelectedVendorId;
      LinearLayout llSelectedVendorId = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedVendorId == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, the root of an included layout, and only then
      // wrapped by ToolbarBinding.bind so the binding exposes its children.
      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvManufactureDateLabel;
      TextView tvManufactureDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvManufactureDateLabel == null) {
        break missingId;
      }

      id = R.id.tvMrp;
      TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvQRrMrpLabel;
      TextView tvQRrMrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQRrMrpLabel == null) {
        break missingId;
      }

      id = R.id.tvQRrReferenceLabel;
      TextView tvQRrReferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQRrReferenceLabel == null) {
        break missingId;
      }

      id = R.id.tvQRrVendorIdLabel;
      TextView tvQRrVendorIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQRrVendorIdLabel == null) {
        break missingId;
      }

      id = R.id.tvQrReference;
      TextView tvQrReference = ViewBindings.findChildViewById(rootView, id);
      if (tvQrReference == null) {
        break missingId;
      }

      id = R.id.tvQrVendorId;
      TextView tvQrVendorId = ViewBindings.findChildViewById(rootView, id);
      if (tvQrVendorId == null) {
        break missingId;
      }

      id = R.id.tvScanBarCode;
      TextView tvScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBarCode == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberLabel;
      TextView tvSerialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvSkuCode;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.tvSkuCodeLabel;
      TextView tvSkuCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvmanufactureDate;
      TextView tvmanufactureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvmanufactureDate == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every listed id resolved to a
      // view.
      id = R.id.viewScanBarCode;
      View viewScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (viewScanBarCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, which matches the type of the
      // rootView field.
      return new FragmentQrDetailBinding((ConstraintLayout) rootView, cvProceed,
          linearLayoutDisplay, llSelectedManufactureDate, llSelectedMrp, llSelectedQrReference,
          llSelectedSKU, llSelectedSerialNumber, llSelectedVendorId, binding_toolbar,
          tvManufactureDateLabel, tvMrp, tvProceed, tvQRrMrpLabel, tvQRrReferenceLabel,
          tvQRrVendorIdLabel, tvQrReference, tvQrVendorId, tvScanBarCode, tvSerialNumber,
          tvSerialNumberLabel, tvSkuCode, tvSkuCodeLabel, tvmanufactureDate, viewScanBarCode);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name so the message is readable, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
