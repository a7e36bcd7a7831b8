/*
 * Binds the callback-to-workshop fragment layout. Its ConstraintLayout root holds a card, a
 * MyAutoCompleteTextView, a TextInputLayout, a LinearLayout, four image views, two RecyclerViews,
 * three text views, two plain views and a nested toolbar binding. Every entry path, whether
 * inflate or bind, ends in a single pass of sixteen ID lookups made in field declaration order.
 * Construction happens only after every lookup succeeds, so each public field of a returned
 * instance refers to a view that exists inside its root.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCallbackToWorkshopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRepairCode;

  /**
   * Typed as the app's MyAutoCompleteTextView. The view under R.id.etStandByProduct must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyAutoCompleteTextView etStandByProduct;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivSelectProductImage;

  @NonNull
  public final ImageView ivSelectWarrantyOrInvoiceImage;

  @NonNull
  public final LinearLayout llRepairType;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final RecyclerView rvWarrantyOrInvoiceImages;

  /**
   * Bound from R.id.til_module, an ID spelled differently from this field.
   */
  @NonNull
  public final TextInputLayout tilModule;

  /**
   * A nested binding created from the view at R.id.toolbar, holding that layout's own child
   * references.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvWarrantyOrInvoice;

  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewImage1;

  /**
   * Private, so the only way to build one is through bind, after all sixteen views have been
   * found.
   */
  private FragmentCallbackToWorkshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRepairCode, @NonNull MyAutoCompleteTextView etStandByProduct,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCamera1,
      @NonNull ImageView ivSelectProductImage, @NonNull ImageView ivSelectWarrantyOrInvoiceImage,
      @NonNull LinearLayout llRepairType, @NonNull RecyclerView rvProductImages,
      @NonNull RecyclerView rvWarrantyOrInvoiceImages, @NonNull TextInputLayout tilModule,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvProceed, @NonNull TextView tvProduct,
      @NonNull TextView tvWarrantyOrInvoice, @NonNull View viewImage, @NonNull View viewImage1) {
    this.rootView = rootView;
    this.cardRepairCode = cardRepairCode;
    this.etStandByProduct = etStandByProduct;
    this.ivCamera = ivCamera;
    this.ivCamera1 = ivCamera1;
    this.ivSelectProductImage = ivSelectProductImage;
    this.ivSelectWarrantyOrInvoiceImage = ivSelectWarrantyOrInvoiceImage;
    this.llRepairType = llRepairType;
    this.rvProductImages = rvProductImages;
    this.rvWarrantyOrInvoiceImages = rvWarrantyOrInvoiceImages;
    this.tilModule = tilModule;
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
  public static FragmentCallbackToWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are not turned into layout
    // parameters until someone adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallbackToWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_callback_to_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallbackToWorkshopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardRepairCode;
      CardView cardRepairCode = ViewBindings.findChildViewById(rootView, id);
      if (cardRepairCode == null) {
        break missingId;
      }

      id = R.id.etStandByProduct;
      // findChildViewById infers its return type from this variable, so the class check happens at
      // this assignment. A wrong class throws ClassCastException, not the missing-view exception.
      MyAutoCompleteTextView etStandByProduct = ViewBindings.findChildViewById(rootView, id);
      if (etStandByProduct == null) {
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

      id = R.id.llRepairType;
      LinearLayout llRepairType = ViewBindings.findChildViewById(rootView, id);
      if (llRepairType == null) {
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

      id = R.id.til_module;
      // If this lookup fails, the message carries the resource name containing til_module, not the
      // field name.
      TextInputLayout tilModule = ViewBindings.findChildViewById(rootView, id);
      if (tilModule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built mid-sequence. If a later lookup such as tvProceed fails, the
      // binding built here is discarded when the exception is thrown.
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

      // The root is cast to ConstraintLayout last, so a root of a different type fails only after
      // all child lookups have passed.
      return new FragmentCallbackToWorkshopBinding((ConstraintLayout) rootView, cardRepairCode,
          etStandByProduct, ivCamera, ivCamera1, ivSelectProductImage, ivSelectWarrantyOrInvoiceImage,
          llRepairType, rvProductImages, rvWarrantyOrInvoiceImages, tilModule, binding_toolbar,
          tvProceed, tvProduct, tvWarrantyOrInvoice, viewImage, viewImage1);
    }
    // For example, if llRepairType is missing, the six lookups before it succeed, id stays
    // R.id.llRepairType at the break, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
