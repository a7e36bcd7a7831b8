/*
 * Binds the row_orders1 layout, giving typed access to one Guideline, two ImageViews and six
 * TextViews inside a ConstraintLayout root that is also exposed as clRoot. Callers get a binding
 * either through inflate, which inflates the layout and passes its root to bind, or by calling
 * bind on an existing view. bind casts the root, then looks up the nine children in a fixed order.
 * It returns a binding only if all are found, so every field is non-null; otherwise it reports the
 * first missing ID in a NullPointerException.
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

public final class RowOrders1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as the private rootView, so clRoot and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Guideline has no visible content but is still required; a layout without it makes bind
   * throw.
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

  private RowOrders1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline gdCenter,
      @NonNull ImageView ivDecreaseQuantity, @NonNull ImageView ivIncreaseQuantity,
      @NonNull TextView tvHeadingPrice, @NonNull TextView tvHeadingQuantity,
      @NonNull TextView tvHeadingSkuCode, @NonNull TextView tvHeadingStock,
      @NonNull TextView tvOrderHeading, @NonNull TextView tvQuantity) {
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

  @NonNull
  public static RowOrders1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrders1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.row_orders1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrders1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first in the block and is not an ID lookup, so a wrong root type fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null; with both quantity images removed,
      // the message names ivDecreaseQuantity only.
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

      // rootView fills both the private root and clRoot, since clRoot is the same cast root.
      return new RowOrders1Binding((ConstraintLayout) rootView, clRoot, gdCenter,
          ivDecreaseQuantity, ivIncreaseQuantity, tvHeadingPrice, tvHeadingQuantity,
          tvHeadingSkuCode, tvHeadingStock, tvOrderHeading, tvQuantity);
    }
    // Turns the failing numeric ID into its resource name; for example, the message ends in
    // id/tvHeadingStock when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
