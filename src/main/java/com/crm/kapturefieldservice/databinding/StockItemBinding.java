/*
 * Inflates or wraps the stock_item layout, a LinearLayout root holding five text views, and keeps
 * typed references to all of them. Inflate loads the layout and passes it to bind. Bind checks the
 * five IDs in declaration order and constructs the object only when every one is found. The first
 * absent ID stops the search and is named in the thrown NullPointerException.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class StockItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which is what the root must be for bind's final cast to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvASC;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvTitleProduct;

  @NonNull
  public final TextView tvTitleSKU;

  @NonNull
  public final TextView tvTitleStock;

  /**
   * Private; bind is the only caller, and it supplies five views it has already checked.
   */
  private StockItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvASC,
      @NonNull TextView tvBatch, @NonNull TextView tvTitleProduct, @NonNull TextView tvTitleSKU,
      @NonNull TextView tvTitleStock) {
    this.rootView = rootView;
    this.tvASC = tvASC;
    this.tvBatch = tvBatch;
    this.tvTitleProduct = tvTitleProduct;
    this.tvTitleSKU = tvTitleSKU;
    this.tvTitleStock = tvTitleStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is invoked on it directly.
   */
  @NonNull
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params; the view is attached separately below when
    // requested.
    View root = inflater.inflate(R.layout.stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all five IDs under the root and a LinearLayout root. Checks stop at the first missing
   * child, so later ones are never looked up.
   */
  @NonNull
  public static StockItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Storing the ID before each lookup lets the handler after the block name exactly the child
      // that failed.
      id = R.id.tvASC;
      TextView tvASC = ViewBindings.findChildViewById(rootView, id);
      if (tvASC == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvTitleProduct;
      TextView tvTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleSKU;
      TextView tvTitleSKU = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSKU == null) {
        break missingId;
      }

      id = R.id.tvTitleStock;
      TextView tvTitleStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStock == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass. A root of the wrong type that has every
      // child therefore fails here with ClassCastException.
      return new StockItemBinding((LinearLayout) rootView, tvASC, tvBatch, tvTitleProduct,
          tvTitleSKU, tvTitleStock);
    }
    // For example, if tvBatch is missing, tvASC has already been found, id is R.id.tvBatch, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
