/*
 * Binds the beyond-repair fragment layout: a ConstraintLayout root holding two EditTexts, four
 * image views, two RecyclerViews, three text views, two plain views, an inner ConstraintLayout and
 * a nested toolbar binding. Callers get an instance from either inflate overload, or from bind on
 * a view that is already inflated; inflate always funnels into bind. bind resolves fifteen IDs one
 * at a time in the order the fields are declared. It constructs the binding only once all of them
 * resolve, so a layout missing any one of them never yields a partly filled object.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentBeyondRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by R.id.childLayout among the root's descendants; it is a separate
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etSelectCoupon;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivSelectProductImage;

  @NonNull
  public final ImageView ivSelectWarrantyOrInvoiceImage;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final RecyclerView rvWarrantyOrInvoiceImages;

  /**
   * A nested binding created from the view at R.id.toolbar; the toolbar's own child views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvWarrantyOrInvoice;

  /**
   * Typed only as View, so any widget class placed under R.id.viewImage is accepted without a cast
   * failure; the same holds for viewImage1.
   */
  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewImage1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found before this runs.
   */
  private FragmentBeyondRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childLayout, @NonNull EditText etRemarks,
      @NonNull EditText etSelectCoupon, @NonNull ImageView ivCamera, @NonNull ImageView ivCamera1,
      @NonNull ImageView ivSelectProductImage, @NonNull ImageView ivSelectWarrantyOrInvoiceImage,
      @NonNull RecyclerView rvProductImages, @NonNull RecyclerView rvWarrantyOrInvoiceImages,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvProceed, @NonNull TextView tvProduct,
      @NonNull TextView tvWarrantyOrInvoice, @NonNull View viewImage, @NonNull View viewImage1) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.etRemarks = etRemarks;
    this.etSelectCoupon = etSelectCoupon;
    this.ivCamera = ivCamera;
    this.ivCamera1 = ivCamera1;
    this.ivSelectProductImage = ivSelectProductImage;
    this.ivSelectWarrantyOrInvoiceImage = ivSelectWarrantyOrInvoiceImage;
    this.rvProductImages = rvProductImages;
    this.rvWarrantyOrInvoiceImages = rvWarrantyOrInvoiceImages;
    this.toolbar = toolbar;
    this.tvProceed = tvProceed;
    this.tvProduct = tvProduct;
    this.tvWarrantyOrInvoice = tvWarrantyOrInvoice;
    this.viewImage = viewImage;
    this.viewImage1 = viewImage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeyondRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeyondRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked. This requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_beyond_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeyondRepairBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.childLayout;
      // The declared variable type drives the cast inside findChildViewById. A view of another
      // class under this ID throws ClassCastException rather than taking the missing-ID path.
      ConstraintLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etSelectCoupon;
      EditText etSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etSelectCoupon == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCamera1;
      ImageView ivCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.ivSelectProductImage;
      ImageView ivSelectProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductImage == null) {
        break missingId;
      }

      id = R.id.ivSelectWarrantyOrInvoiceImage;
      ImageView ivSelectWarrantyOrInvoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWarrantyOrInvoiceImage == null) {
        break missingId;
      }

      id = R.id.rvProductImages;
      RecyclerView rvProductImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImages == null) {
        break missingId;
      }

      id = R.id.rvWarrantyOrInvoiceImages;
      RecyclerView rvWarrantyOrInvoiceImages = ViewBindings.findChildViewById(rootView, id);
      if (rvWarrantyOrInvoiceImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the remaining lookups;
      // if a later ID is missing, this object is simply dropped when the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvWarrantyOrInvoice;
      TextView tvWarrantyOrInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyOrInvoice == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewImage1;
      View viewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fifteen lookups, so a root of
      // another type fails only once every child has been found.
      return new FragmentBeyondRepairBinding((ConstraintLayout) rootView, childLayout, etRemarks,
          etSelectCoupon, ivCamera, ivCamera1, ivSelectProductImage, ivSelectWarrantyOrInvoiceImage,
          rvProductImages, rvWarrantyOrInvoiceImages, binding_toolbar, tvProceed, tvProduct,
          tvWarrantyOrInvoice, viewImage, viewImage1);
    }
    // For example, if etSelectCoupon is absent, id still equals R.id.etSelectCoupon when control
    // breaks out, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
