/*
 * Gives typed access to the views of the fragment_product_delivered_cosumer layout under a
 * ConstraintLayout root. These include a MyAutoCompleteTextView, a RecyclerView, a
 * TextInputLayout, two image views and a nested toolbar binding. Callers get an instance from
 * inflate or from bind on an already inflated view. inflate inflates the layout unattached, adds
 * it to the given parent if asked, and delegates to bind. bind resolves the twelve children in a
 * fixed order and only then runs the private constructor.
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

public final class FragmentProductDeliveredCosumerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRepairCode;

  /**
   * Typed as the MyAutoCompleteTextView from the project's utils package; if the view with id
   * etStandByProduct is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyAutoCompleteTextView etStandByProduct;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSelectProductImage;

  @NonNull
  public final LinearLayout llRepairType;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final TextInputLayout tilModule;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductHeading;

  /**
   * Declared as a plain View, so any widget class carrying the id viewImage satisfies the lookup.
   */
  @NonNull
  public final View viewImage;

  /**
   * Argument order must match the call at the end of bind; the toolbar slot takes the wrapped
   * ToolbarBinding, not the raw view.
   */
  private FragmentProductDeliveredCosumerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRepairCode, @NonNull MyAutoCompleteTextView etStandByProduct,
      @NonNull ImageView ivCamera, @NonNull ImageView ivSelectProductImage,
      @NonNull LinearLayout llRepairType, @NonNull RecyclerView rvProductImages,
      @NonNull TextInputLayout tilModule, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvProceed, @NonNull TextView tvProduct, @NonNull TextView tvProductHeading,
      @NonNull View viewImage) {
    this.rootView = rootView;
    this.cardRepairCode = cardRepairCode;
    this.etStandByProduct = etStandByProduct;
    this.ivCamera = ivCamera;
    this.ivSelectProductImage = ivSelectProductImage;
    this.llRepairType = llRepairType;
    this.rvProductImages = rvProductImages;
    this.tilModule = tilModule;
    this.toolbar = toolbar;
    this.tvProceed = tvProceed;
    this.tvProduct = tvProduct;
    this.tvProductHeading = tvProductHeading;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDeliveredCosumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDeliveredCosumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and addView below does any
    // attaching, as in the other binding classes.
    View root = inflater.inflate(R.layout.fragment_product_delivered_cosumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDeliveredCosumerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches beneath rootView. A null
    // result means the id is absent and jumps past the return to the error path.
    missingId: {
      id = R.id.cardRepairCode;
      CardView cardRepairCode = ViewBindings.findChildViewById(rootView, id);
      if (cardRepairCode == null) {
        break missingId;
      }

      id = R.id.etStandByProduct;
      MyAutoCompleteTextView etStandByProduct = ViewBindings.findChildViewById(rootView, id);
      if (etStandByProduct == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivSelectProductImage;
      ImageView ivSelectProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductImage == null) {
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

      // The resource id is til_module while the field is tilModule, so a search of the layout for
      // the field name will not find it.
      id = R.id.til_module;
      TextInputLayout tilModule = ViewBindings.findChildViewById(rootView, id);
      if (tilModule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is replaced by its binding right after the null check. The
      // constructor receives binding_toolbar, and the raw view is not kept.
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

      id = R.id.tvProductHeading;
      TextView tvProductHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHeading == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      return new FragmentProductDeliveredCosumerBinding((ConstraintLayout) rootView, cardRepairCode,
          etStandByProduct, ivCamera, ivSelectProductImage, llRepairType, rvProductImages,
          tilModule, binding_toolbar, tvProceed, tvProduct, tvProductHeading, viewImage);
    }
    // Reached only by a break, with id still set to the failing lookup. getResourceName turns it
    // into package:type/entry form, so a missing ivCamera gives a message ending in id/ivCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
