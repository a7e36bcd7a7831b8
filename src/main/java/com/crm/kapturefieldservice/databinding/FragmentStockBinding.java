/*
 * Wraps the stock screen layout, exposing its title row, search box, stock list, empty-state image
 * and text, column header texts and an included toolbar as final fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up every child in a fixed order and
 * stops at the first absent one, so a result always has all twelve references. The toolbar is
 * bound through ToolbarBinding, so its own required children are checked as part of the same call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

@SuppressWarnings("all")
public final class FragmentStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clStockTitles;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rvStocks;

  @NonNull
  public final EditText searchEditText;

  /**
   * Holds a nested binding rather than a raw view, giving typed access to the views inside the
   * included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding toolbar;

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

  private FragmentStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clStockTitles, @NonNull ImageView noDataImageView,
      @NonNull TextView noDataTv, @NonNull RecyclerView rvStocks, @NonNull EditText searchEditText,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvASC, @NonNull TextView tvBatch,
      @NonNull TextView tvTitleProduct, @NonNull TextView tvTitleSKU,
      @NonNull TextView tvTitleStock) {
    this.rootView = rootView;
    this.clStockTitles = clStockTitles;
    this.noDataImageView = noDataImageView;
    this.noDataTv = noDataTv;
    this.rvStocks = rvStocks;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.tvASC = tvASC;
    this.tvBatch = tvBatch;
    this.tvTitleProduct = tvTitleProduct;
    this.tvTitleSKU = tvTitleSKU;
    this.tvTitleStock = tvTitleStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null, and the root gets default layout params.
   * With true, a null parent fails at addView.
   */
  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then breaks out on a null lookup, so at the exit id names
    // exactly the first missing view. For example, if rvStocks is absent, clStockTitles,
    // no_data_image_view and no_data_tv have already passed and id equals R.id.rvStocks.
    missingId: {
      id = R.id.clStockTitles;
      LinearLayout clStockTitles = ViewBindings.findChildViewById(rootView, id);
      if (clStockTitles == null) {
        break missingId;
      }

      id = R.id.no_data_image_view;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rvStocks;
      RecyclerView rvStocks = ViewBindings.findChildViewById(rootView, id);
      if (rvStocks == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is the root of an included layout.
      // ToolbarBinding.bind then resolves its inner views and may throw on its own if one is
      // missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would raise
      // ClassCastException here rather than the missing-view error.
      return new FragmentStockBinding((ConstraintLayout) rootView, clStockTitles, noDataImageView,
          noDataTv, rvStocks, searchEditText, binding_toolbar, tvASC, tvBatch, tvTitleProduct,
          tvTitleSKU, tvTitleStock);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
