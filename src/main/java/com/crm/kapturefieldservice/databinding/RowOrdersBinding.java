/*
 * Inflates or wraps the row_orders layout and exposes its ConstraintLayout root plus nine
 * children: a Guideline, two image views and six text views. Callers use inflate to load and bind
 * in one step, or bind on an existing view such as a recycled row. Bind verifies the children one
 * by one in declaration order and constructs the object only after all are found. A missing child
 * aborts with a NullPointerException carrying that child's resource name.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class RowOrdersBinding implements ViewBinding {
  /**
   * The same view as clRoot; getRoot hands it back as the root for adding to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Guideline is bound like any other child, so its ID must exist in the layout even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline gdCenter;

  @NonNull
  public final ImageView ivDecreaseQuantity;

  @NonNull
  public final ImageView ivIncreaseQuantity;

  @NonNull
  public final TextView tvHeadingPrice;

  @NonNull
  public final TextView tvHeadingQuantity;

  @NonNull
  public final TextView tvHeadingSkuCode;

  @NonNull
  public final TextView tvHeadingStock;

  @NonNull
  public final TextView tvOrderHeading;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Private; bind is the single creation path and supplies only non-null views.
   */
  private RowOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull Guideline gdCenter, @NonNull ImageView ivDecreaseQuantity,
      @NonNull ImageView ivIncreaseQuantity, @NonNull TextView tvHeadingPrice,
      @NonNull TextView tvHeadingQuantity, @NonNull TextView tvHeadingSkuCode,
      @NonNull TextView tvHeadingStock, @NonNull TextView tvOrderHeading,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.gdCenter = gdCenter;
    this.ivDecreaseQuantity = ivDecreaseQuantity;
    this.ivIncreaseQuantity = ivIncreaseQuantity;
    this.tvHeadingPrice = tvHeadingPrice;
    this.tvHeadingQuantity = tvHeadingQuantity;
    this.tvHeadingSkuCode = tvHeadingSkuCode;
    this.tvHeadingStock = tvHeadingStock;
    this.tvOrderHeading = tvOrderHeading;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static RowOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException from addView if attachToParent is true while parent is null.
   */
  @NonNull
  public static RowOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only lets the inflater create matching layout params; attaching is left
    // to the following addView.
    View root = inflater.inflate(R.layout.row_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing all nine child IDs. The order of checks decides
   * which ID is reported when several are missing.
   */
  @NonNull
  public static RowOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException, not
      // the missing-ID exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each step first stores the ID in id, so that after a break the handler below knows which
      // lookup failed.
      id = R.id.gdCenter;
      Guideline gdCenter = ViewBindings.findChildViewById(rootView, id);
      if (gdCenter == null) {
        break missingId;
      }

      id = R.id.ivDecreaseQuantity;
      ImageView ivDecreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseQuantity == null) {
        break missingId;
      }

      id = R.id.ivIncreaseQuantity;
      ImageView ivIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.tvHeadingPrice;
      TextView tvHeadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingPrice == null) {
        break missingId;
      }

      id = R.id.tvHeadingQuantity;
      TextView tvHeadingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingQuantity == null) {
        break missingId;
      }

      id = R.id.tvHeadingSkuCode;
      TextView tvHeadingSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSkuCode == null) {
        break missingId;
      }

      id = R.id.tvHeadingStock;
      TextView tvHeadingStock = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingStock == null) {
        break missingId;
      }

      id = R.id.tvOrderHeading;
      TextView tvOrderHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeading == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // clRoot and rootView hold the same object, so both refer to the one root view.
      return new RowOrdersBinding((ConstraintLayout) rootView, clRoot, gdCenter, ivDecreaseQuantity,
          ivIncreaseQuantity, tvHeadingPrice, tvHeadingQuantity, tvHeadingSkuCode, tvHeadingStock,
          tvOrderHeading, tvQuantity);
    }
    // For example, if gdCenter and tvQuantity are both missing, only gdCenter is named, because it
    // is checked first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
