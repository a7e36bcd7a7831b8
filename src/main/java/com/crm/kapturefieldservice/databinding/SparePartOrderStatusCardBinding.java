/*
 * Inflates or wraps the spare_part_order_status_card layout and holds references to its
 * ConstraintLayout root and two text views. Inflate loads the layout and calls bind. Bind looks up
 * both text views by ID and builds the object only if both are present. Otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class SparePartOrderStatusCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot so callers can add the whole card to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productNameWithSkuTv;

  @NonNull
  public final TextView productStatusTv;

  /**
   * Private, so every instance comes from bind with both text views already found.
   */
  private SparePartOrderStatusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productNameWithSkuTv, @NonNull TextView productStatusTv) {
    this.rootView = rootView;
    this.productNameWithSkuTv = productNameWithSkuTv;
    this.productStatusTv = productStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparePartOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it unchecked.
   */
  @NonNull
  public static SparePartOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spare_part_order_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The product_name_with_sku_tv lookup runs first, so it is the one reported when both children
   * are missing.
   */
  @NonNull
  public static SparePartOrderStatusCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.product_name_with_sku_tv;
      TextView productNameWithSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameWithSkuTv == null) {
        break missingId;
      }

      id = R.id.product_status_tv;
      TextView productStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (productStatusTv == null) {
        break missingId;
      }

      // The root cast comes after both lookups. A non-ConstraintLayout root with both IDs present
      // fails here with ClassCastException.
      return new SparePartOrderStatusCardBinding((ConstraintLayout) rootView, productNameWithSkuTv,
          productStatusTv);
    }
    // The name looked up is for the ID stored just before the break, for example
    // R.id.product_status_tv when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
