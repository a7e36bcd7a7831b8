/*
 * Holds typed references to the fragment_customer_review layout, which includes two cards, a
 * spinner, a remarks edit text, two image views, a RecyclerView, several layouts, text views, a
 * plain View and the toolbar. The toolbar is wrapped in its own ToolbarBinding. Both inflate
 * overloads create the tree and hand its root to bind. bind checks fourteen ids in a fixed order
 * and builds the object only when all of them resolve, so a caller never sees a partly filled
 * binding. The first absent id ends the lookup with a NullPointerException that names it, and the
 * root view must be a ConstraintLayout for the final cast to succeed.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentCustomerReviewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which is the view a fragment would hand back as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCustomerReview;

  /**
   * A nested ConstraintLayout that is separate from the root, which is kept privately in rootView.
   */
  @NonNull
  public final ConstraintLayout customerReviewCL;

  @NonNull
  public final LinearLayout customerReviewLL;

  @NonNull
  public final CardView cvNext;

  /**
   * Typed as AppCompatSpinner, so the layout must declare that class or a subclass of it at this
   * id.
   */
  @NonNull
  public final AppCompatSpinner ddCustomerReview;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSelectCustomerReviewImage;

  @NonNull
  public final LinearLayout llCustomerReview;

  @NonNull
  public final RecyclerView rvCustomerReviewImages;

  /**
   * Exposed as a ToolbarBinding and not as a raw View, so callers go through it to reach the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomerReview;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed only as View, so the lookup accepts any widget that has this id.
   */
  @NonNull
  public final View viewImage;

  /**
   * Private; only bind calls it, and only once every one of the fourteen views and the toolbar
   * binding exists.
   */
  private FragmentCustomerReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCustomerReview, @NonNull ConstraintLayout customerReviewCL,
      @NonNull LinearLayout customerReviewLL, @NonNull CardView cvNext,
      @NonNull AppCompatSpinner ddCustomerReview, @NonNull EditText etRemarks,
      @NonNull ImageView ivCamera, @NonNull ImageView ivSelectCustomerReviewImage,
      @NonNull LinearLayout llCustomerReview, @NonNull RecyclerView rvCustomerReviewImages,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCustomerReview,
      @NonNull TextView tvNext, @NonNull View viewImage) {
    this.rootView = rootView;
    this.cardCustomerReview = cardCustomerReview;
    this.customerReviewCL = customerReviewCL;
    this.customerReviewLL = customerReviewLL;
    this.cvNext = cvNext;
    this.ddCustomerReview = ddCustomerReview;
    this.etRemarks = etRemarks;
    this.ivCamera = ivCamera;
    this.ivSelectCustomerReviewImage = ivSelectCustomerReviewImage;
    this.llCustomerReview = llCustomerReview;
    this.rvCustomerReviewImages = rvCustomerReviewImages;
    this.toolbar = toolbar;
    this.tvCustomerReview = tvCustomerReview;
    this.tvNext = tvNext;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the result is a detached tree with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches with addView afterwards, so the returned
    // root is always the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_customer_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the first missing id is reported. If both ivCamera and tvNext are absent, the lookup
      // stops at ivCamera and the message names ivCamera alone.
      id = R.id.cardCustomerReview;
      CardView cardCustomerReview = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerReview == null) {
        break missingId;
      }

      id = R.id.customerReviewCL;
      ConstraintLayout customerReviewCL = ViewBindings.findChildViewById(rootView, id);
      if (customerReviewCL == null) {
        break missingId;
      }

      id = R.id.customerReviewLL;
      LinearLayout customerReviewLL = ViewBindings.findChildViewById(rootView, id);
      if (customerReviewLL == null) {
        break missingId;
      }

      id = R.id.cvNext;
      CardView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.ddCustomerReview;
      AppCompatSpinner ddCustomerReview = ViewBindings.findChildViewById(rootView, id);
      if (ddCustomerReview == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivSelectCustomerReviewImage;
      ImageView ivSelectCustomerReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCustomerReviewImage == null) {
        break missingId;
      }

      id = R.id.llCustomerReview;
      LinearLayout llCustomerReview = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerReview == null) {
        break missingId;
      }

      id = R.id.rvCustomerReviewImages;
      RecyclerView rvCustomerReviewImages = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerReviewImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar right away, so anything ToolbarBinding.bind raises comes before the text
      // view and image lookups that follow.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCustomerReview;
      TextView tvCustomerReview = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerReview == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even though every child was found.
      return new FragmentCustomerReviewBinding((ConstraintLayout) rootView, cardCustomerReview,
          customerReviewCL, customerReviewLL, cvNext, ddCustomerReview, etRemarks, ivCamera,
          ivSelectCustomerReviewImage, llCustomerReview, rvCustomerReviewImages, binding_toolbar,
          tvCustomerReview, tvNext, viewImage);
    }
    // id is left at the value that failed. For example, a missing viewImage gives a message whose
    // resource name ends in id/viewImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
