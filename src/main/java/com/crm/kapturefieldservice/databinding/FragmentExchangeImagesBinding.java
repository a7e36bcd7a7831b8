/*
 * Holds typed references to the views of the fragment_exchange_images layout, among them two
 * RecyclerViews, four ImageViews, two plain Views and the included toolbar. inflate builds the
 * tree and forwards it to bind. bind resolves each id in field order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentExchangeImagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRepairCode;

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

  @NonNull
  public final TextView spareNotAvailableTv;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvWarrantyOrInvoice;

  /**
   * Typed as plain View, so bind accepts any view class for this id and callers get only the View
   * API.
   */
  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewImage1;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentExchangeImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRepairCode, @NonNull ImageView ivCamera, @NonNull ImageView ivCamera1,
      @NonNull ImageView ivSelectProductImage, @NonNull ImageView ivSelectWarrantyOrInvoiceImage,
      @NonNull RecyclerView rvProductImages, @NonNull RecyclerView rvWarrantyOrInvoiceImages,
      @NonNull TextView spareNotAvailableTv, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvProceed, @NonNull TextView tvProduct,
      @NonNull TextView tvWarrantyOrInvoice, @NonNull View viewImage, @NonNull View viewImage1) {
    this.rootView = rootView;
    this.cardRepairCode = cardRepairCode;
    this.ivCamera = ivCamera;
    this.ivCamera1 = ivCamera1;
    this.ivSelectProductImage = ivSelectProductImage;
    this.ivSelectWarrantyOrInvoiceImage = ivSelectWarrantyOrInvoiceImage;
    this.rvProductImages = rvProductImages;
    this.rvWarrantyOrInvoiceImages = rvWarrantyOrInvoiceImages;
    this.spareNotAvailableTv = spareNotAvailableTv;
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
  public static FragmentExchangeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attachment happens through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentExchangeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so the throw below names the exact view that is missing.
   * Example: if ivCamera1 is absent, ivCamera has already been found, id stays at R.id.ivCamera1,
   * and none of the later ids are looked up.
   */
  @NonNull
  public static FragmentExchangeImagesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cardRepairCode;
      CardView cardRepairCode = ViewBindings.findChildViewById(rootView, id);
      if (cardRepairCode == null) {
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

      id = R.id.spare_not_available_tv;
      TextView spareNotAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (spareNotAvailableTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then wrapped by ToolbarBinding.bind; the constructor
      // receives that wrapper.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // Reached only after all lookups succeed; the cast of rootView is the last point where a
      // wrong layout can still fail.
      return new FragmentExchangeImagesBinding((ConstraintLayout) rootView, cardRepairCode, ivCamera,
          ivCamera1, ivSelectProductImage, ivSelectWarrantyOrInvoiceImage, rvProductImages,
          rvWarrantyOrInvoiceImages, spareNotAvailableTv, binding_toolbar, tvProceed, tvProduct,
          tvWarrantyOrInvoice, viewImage, viewImage1);
    }
    // Resolves the stored id to its resource name only on failure, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
