/*
 * Connects the views of the fragment_product_status_images layout to typed fields so callers can
 * use them without looking each one up by id. A caller gets an instance in one of two ways. It can
 * call inflate, which builds the layout and passes its root to bind. Or it can call bind on a root
 * view that already exists, which finds every required view under that root. If any lookup fails,
 * bind throws instead of returning a binding with gaps, so every field of a returned object is
 * set. The included toolbar is wrapped in its own ToolbarBinding rather than exposed as a raw
 * view.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

/**
 * Once built, an instance is immutable: every field is final and is assigned exactly once in the
 * private constructor.
 */
public final class FragmentProductStatusImagesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to ConstraintLayout, so a root element of any
   * other type fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardReasonCode;

  @NonNull
  public final AppCompatSpinner etProductReplacementReasonCode;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivCamera3;

  @NonNull
  public final ImageView ivCamera4;

  @NonNull
  public final ImageView ivCamera5;

  @NonNull
  public final ImageView ivDefectedProduct;

  @NonNull
  public final ImageView ivProductSerialNumber;

  @NonNull
  public final ImageView ivSelectInvoiceProductImage;

  @NonNull
  public final ImageView ivSelectJobSheetImage;

  @NonNull
  public final ImageView ivSelectRepairProductImage;

  @NonNull
  public final ImageView ivSelectWarrantyCardImage;

  /**
   * Filled from the id pop_up_image_view. It is the only field whose name differs from its id
   * spelling, so a search by id name will not find it under this field name.
   */
  @NonNull
  public final ImageView popUpImageView;

  @NonNull
  public final RecyclerView rvDefectedProduct;

  @NonNull
  public final RecyclerView rvInvoiceProductImages;

  @NonNull
  public final RecyclerView rvJobSheetImages;

  @NonNull
  public final RecyclerView rvProductSerialNumber;

  @NonNull
  public final RecyclerView rvRepairProductImages;

  @NonNull
  public final RecyclerView rvWarrantyCardImages;

  /**
   * Holds a ToolbarBinding, not the toolbar view itself. Views inside the toolbar are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDefectedProduct;

  @NonNull
  public final TextView tvInvoiceProduct;

  @NonNull
  public final TextView tvJobSheet;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProductSerialNumber;

  @NonNull
  public final TextView tvRepairProduct;

  @NonNull
  public final TextView tvWarrantyCard;

  /**
   * This field and viewImage1 through viewImage5 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewImage1;

  @NonNull
  public final View viewImage2;

  @NonNull
  public final View viewImage3;

  @NonNull
  public final View viewImage4;

  @NonNull
  public final View viewImage5;

  private FragmentProductStatusImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardReasonCode, @NonNull AppCompatSpinner etProductReplacementReasonCode,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2,
      @NonNull ImageView ivCamera3, @NonNull ImageView ivCamera4, @NonNull ImageView ivCamera5,
      @NonNull ImageView ivDefectedProduct, @NonNull ImageView ivProductSerialNumber,
      @NonNull ImageView ivSelectInvoiceProductImage, @NonNull ImageView ivSelectJobSheetImage,
      @NonNull ImageView ivSelectRepairProductImage, @NonNull ImageView ivSelectWarrantyCardImage,
      @NonNull ImageView popUpImageView, @NonNull RecyclerView rvDefectedProduct,
      @NonNull RecyclerView rvInvoiceProductImages, @NonNull RecyclerView rvJobSheetImages,
      @NonNull RecyclerView rvProductSerialNumber, @NonNull RecyclerView rvRepairProductImages,
      @NonNull RecyclerView rvWarrantyCardImages, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDefectedProduct, @NonNull TextView tvInvoiceProduct,
      @NonNull TextView tvJobSheet, @NonNull TextView tvProceed,
      @NonNull TextView tvProductSerialNumber, @NonNull TextView tvRepairProduct,
      @NonNull TextView tvWarrantyCard, @NonNull View viewImage, @NonNull View viewImage1,
      @NonNull View viewImage2, @NonNull View viewImage3, @NonNull View viewImage4,
      @NonNull View viewImage5) {
    this.rootView = rootView;
    this.cardReasonCode = cardReasonCode;
    this.etProductReplacementReasonCode = etProductReplacementReasonCode;
    this.ivCamera = ivCamera;
    this.ivCamera1 = ivCamera1;
    this.ivCamera2 = ivCamera2;
    this.ivCamera3 = ivCamera3;
    this.ivCamera4 = ivCamera4;
    this.ivCamera5 = ivCamera5;
    this.ivDefectedProduct = ivDefectedProduct;
    this.ivProductSerialNumber = ivProductSerialNumber;
    this.ivSelectInvoiceProductImage = ivSelectInvoiceProductImage;
    this.ivSelectJobSheetImage = ivSelectJobSheetImage;
    this.ivSelectRepairProductImage = ivSelectRepairProductImage;
    this.ivSelectWarrantyCardImage = ivSelectWarrantyCardImage;
    this.popUpImageView = popUpImageView;
    this.rvDefectedProduct = rvDefectedProduct;
    this.rvInvoiceProductImages = rvInvoiceProductImages;
    this.rvJobSheetImages = rvJobSheetImages;
    this.rvProductSerialNumber = rvProductSerialNumber;
    this.rvRepairProductImages = rvRepairProductImages;
    this.rvWarrantyCardImages = rvWarrantyCardImages;
    this.toolbar = toolbar;
    this.tvDefectedProduct = tvDefectedProduct;
    this.tvInvoiceProduct = tvInvoiceProduct;
    this.tvJobSheet = tvJobSheet;
    this.tvProceed = tvProceed;
    this.tvProductSerialNumber = tvProductSerialNumber;
    this.tvRepairProduct = tvRepairProduct;
    this.tvWarrantyCard = tvWarrantyCard;
    this.viewImage = viewImage;
    this.viewImage1 = viewImage1;
    this.viewImage2 = viewImage2;
    this.viewImage3 = viewImage3;
    this.viewImage4 = viewImage4;
    this.viewImage5 = viewImage5;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is also the object returned
   * by LayoutInflater in inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the layout_* attributes on the
   * layout's root element are not turned into layout params, so the caller must supply them when
   * adding the root somewhere.
   */
  @NonNull
  public static FragmentProductStatusImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument lets LayoutInflater build the root's layout params for that parent type.
   * If attachToParent is true and parent is null, the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentProductStatusImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent. That root
    // is what bind needs, and the attach is then done separately below.
    View root = inflater.inflate(R.layout.fragment_product_status_images, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs. If bind then throws for a missing view, the root stays
      // attached to the parent.
      parent.addView(root);
    }
    // Every binding goes through bind, so inflated and pre-existing views are checked the same
    // way.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one that is missing. For
   * example, if ivCamera2 is absent, the lookups for ivCamera3 and everything after it never run,
   * and the exception names ivCamera2.
   */
  @NonNull
  public static FragmentProductStatusImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return statement and lands on the throw below.
    // At that point id still holds the value of the lookup that failed.
    missingId: {
      id = R.id.cardReasonCode;
      // Returns null when no view with this id exists under rootView, which triggers the break. A
      // view that exists but has an incompatible type fails instead with ClassCastException on
      // this assignment, because the generic result is cast to the variable's type.
      CardView cardReasonCode = ViewBindings.findChildViewById(rootView, id);
      if (cardReasonCode == null) {
        break missingId;
      }

      id = R.id.etProductReplacementReasonCode;
      AppCompatSpinner etProductReplacementReasonCode = ViewBindings.findChildViewById(rootView, id);
      if (etProductReplacementReasonCode == null) {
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

      id = R.id.ivCamera2;
      ImageView ivCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.ivCamera3;
      ImageView ivCamera3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = R.id.ivCamera4;
      ImageView ivCamera4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera4 == null) {
        break missingId;
      }

      id = R.id.ivCamera5;
      ImageView ivCamera5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera5 == null) {
        break missingId;
      }

      id = R.id.ivDefectedProduct;
      ImageView ivDefectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivDefectedProduct == null) {
        break missingId;
      }

      id = R.id.ivProductSerialNumber;
      ImageView ivProductSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSerialNumber == null) {
        break missingId;
      }

      id = R.id.ivSelectInvoiceProductImage;
      ImageView ivSelectInvoiceProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectInvoiceProductImage == null) {
        break missingId;
      }

      id = R.id.ivSelectJobSheetImage;
      ImageView ivSelectJobSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectJobSheetImage == null) {
        break missingId;
      }

      id = R.id.ivSelectRepairProductImage;
      ImageView ivSelectRepairProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRepairProductImage == null) {
        break missingId;
      }

      id = R.id.ivSelectWarrantyCardImage;
      ImageView ivSelectWarrantyCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWarrantyCardImage == null) {
        break missingId;
      }

      // The layout id uses underscores here, unlike the camel-case ids around it.
      id = R.id.pop_up_image_view;
      ImageView popUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (popUpImageView == null) {
        break missingId;
      }

      id = R.id.rvDefectedProduct;
      RecyclerView rvDefectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvDefectedProduct == null) {
        break missingId;
      }

      id = R.id.rvInvoiceProductImages;
      RecyclerView rvInvoiceProductImages = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceProductImages == null) {
        break missingId;
      }

      id = R.id.rvJobSheetImages;
      RecyclerView rvJobSheetImages = ViewBindings.findChildViewById(rootView, id);
      if (rvJobSheetImages == null) {
        break missingId;
      }

      id = R.id.rvProductSerialNumber;
      RecyclerView rvProductSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSerialNumber == null) {
        break missingId;
      }

      id = R.id.rvRepairProductImages;
      RecyclerView rvRepairProductImages = ViewBindings.findChildViewById(rootView, id);
      if (rvRepairProductImages == null) {
        break missingId;
      }

      id = R.id.rvWarrantyCardImages;
      RecyclerView rvWarrantyCardImages = ViewBindings.findChildViewById(rootView, id);
      if (rvWarrantyCardImages == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, because its typed form is produced only by the
      // ToolbarBinding.bind call that follows the null check.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives a non-null view.
      // The constructor is given this binding in place of the raw toolbar view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDefectedProduct;
      TextView tvDefectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDefectedProduct == null) {
        break missingId;
      }

      id = R.id.tvInvoiceProduct;
      TextView tvInvoiceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceProduct == null) {
        break missingId;
      }

      id = R.id.tvJobSheet;
      TextView tvJobSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSheet == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvProductSerialNumber;
      TextView tvProductSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvRepairProduct;
      TextView tvRepairProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairProduct == null) {
        break missingId;
      }

      id = R.id.tvWarrantyCard;
      TextView tvWarrantyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyCard == null) {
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

      id = R.id.viewImage2;
      View viewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage2 == null) {
        break missingId;
      }

      id = R.id.viewImage3;
      View viewImage3 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage3 == null) {
        break missingId;
      }

      id = R.id.viewImage4;
      View viewImage4 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage4 == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every one of the lookups
      // above returned non-null.
      id = R.id.viewImage5;
      View viewImage5 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage5 == null) {
        break missingId;
      }

      // The cast assumes the root element of fragment_product_status_images is a ConstraintLayout.
      // No type check comes before it.
      return new FragmentProductStatusImagesBinding((ConstraintLayout) rootView, cardReasonCode,
          etProductReplacementReasonCode, ivCamera, ivCamera1, ivCamera2, ivCamera3, ivCamera4,
          ivCamera5, ivDefectedProduct, ivProductSerialNumber, ivSelectInvoiceProductImage,
          ivSelectJobSheetImage, ivSelectRepairProductImage, ivSelectWarrantyCardImage, popUpImageView,
          rvDefectedProduct, rvInvoiceProductImages, rvJobSheetImages, rvProductSerialNumber,
          rvRepairProductImages, rvWarrantyCardImages, binding_toolbar, tvDefectedProduct,
          tvInvoiceProduct, tvJobSheet, tvProceed, tvProductSerialNumber, tvRepairProduct,
          tvWarrantyCard, viewImage, viewImage1, viewImage2, viewImage3, viewImage4, viewImage5);
    }
    // Turns the numeric id back into a readable resource name of the form package:id/entry. For
    // example, a missing tvProceed produces a message ending in id/tvProceed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly filled
    // binding. The exception type is NullPointerException, so a handler that catches only other
    // exception types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
