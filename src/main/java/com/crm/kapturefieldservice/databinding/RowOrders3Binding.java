/*
 * Inflates or wraps the row_orders3 layout and holds typed references to its root and ten child
 * views, so callers avoid repeated lookups. Callers either call inflate, which loads the layout
 * and hands the new view to bind, or call bind directly on a view they already have. Bind finds
 * each required child by ID and builds the object only when all of them exist. Otherwise it throws
 * a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class RowOrders3Binding implements ViewBinding {
  /**
   * Same object as clRoot, since bind casts the one root view for both fields; getRoot returns
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alternateCodeTv;

  /**
   * Not a child lookup: this is the root view itself, exposed publicly under the layout's root ID
   * name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivDecreaseQuantity3;

  @NonNull
  public final ImageView ivIncreaseQuantity3;

  @NonNull
  public final TextView tvDeleteItem;

  @NonNull
  public final TextView tvHeadingPrice3;

  @NonNull
  public final TextView tvHeadingQuantity3;

  @NonNull
  public final TextView tvHeadingSkuCode3;

  @NonNull
  public final TextView tvHeadingStock3;

  @NonNull
  public final TextView tvOrderHeading3;

  @NonNull
  public final TextView tvQuantity3;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field was
   * found non-null.
   */
  private RowOrders3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alternateCodeTv, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivDecreaseQuantity3, @NonNull ImageView ivIncreaseQuantity3,
      @NonNull TextView tvDeleteItem, @NonNull TextView tvHeadingPrice3,
      @NonNull TextView tvHeadingQuantity3, @NonNull TextView tvHeadingSkuCode3,
      @NonNull TextView tvHeadingStock3, @NonNull TextView tvOrderHeading3,
      @NonNull TextView tvQuantity3) {
    this.rootView = rootView;
    this.alternateCodeTv = alternateCodeTv;
    this.clRoot = clRoot;
    this.ivDecreaseQuantity3 = ivDecreaseQuantity3;
    this.ivIncreaseQuantity3 = ivIncreaseQuantity3;
    this.tvDeleteItem = tvDeleteItem;
    this.tvHeadingPrice3 = tvHeadingPrice3;
    this.tvHeadingQuantity3 = tvHeadingQuantity3;
    this.tvHeadingSkuCode3 = tvHeadingSkuCode3;
    this.tvHeadingStock3 = tvHeadingStock3;
    this.tvOrderHeading3 = tvOrderHeading3;
    this.tvQuantity3 = tvQuantity3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RowOrders3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent must be supplied whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static RowOrders3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching yet; the separate addView below does the attaching.
    View root = inflater.inflate(R.layout.row_orders3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if the root is not a ConstraintLayout (ClassCastException) or if any listed child ID is
   * absent (NullPointerException).
   */
  @NonNull
  public static RowOrders3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // This lookup runs before the root cast. So a root that is not a ConstraintLayout but lacks
      // alternate_codeTv reports the missing ID rather than a ClassCastException.
      id = R.id.alternate_codeTv;
      TextView alternateCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (alternateCodeTv == null) {
        break missingId;
      }

      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivDecreaseQuantity3;
      ImageView ivDecreaseQuantity3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseQuantity3 == null) {
        break missingId;
      }

      id = R.id.ivIncreaseQuantity3;
      ImageView ivIncreaseQuantity3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseQuantity3 == null) {
        break missingId;
      }

      id = R.id.tvDeleteItem;
      TextView tvDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tvHeadingPrice3;
      TextView tvHeadingPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingPrice3 == null) {
        break missingId;
      }

      id = R.id.tvHeadingQuantity3;
      TextView tvHeadingQuantity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingQuantity3 == null) {
        break missingId;
      }

      id = R.id.tvHeadingSkuCode3;
      TextView tvHeadingSkuCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSkuCode3 == null) {
        break missingId;
      }

      id = R.id.tvHeadingStock3;
      TextView tvHeadingStock3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingStock3 == null) {
        break missingId;
      }

      id = R.id.tvOrderHeading3;
      TextView tvOrderHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeading3 == null) {
        break missingId;
      }

      id = R.id.tvQuantity3;
      TextView tvQuantity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot.
      return new RowOrders3Binding((ConstraintLayout) rootView, alternateCodeTv, clRoot,
          ivDecreaseQuantity3, ivIncreaseQuantity3, tvDeleteItem, tvHeadingPrice3,
          tvHeadingQuantity3, tvHeadingSkuCode3, tvHeadingStock3, tvOrderHeading3, tvQuantity3);
    }
    // At this point id still holds the ID that failed. For example, if tvDeleteItem is absent, the
    // message ends with the resource name for R.id.tvDeleteItem in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
