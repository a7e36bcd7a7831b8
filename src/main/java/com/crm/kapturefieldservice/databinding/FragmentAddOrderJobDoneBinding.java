/*
 * Gives typed access to the views of the fragment_add_order_job_done layout, including a search
 * field, two lists and a nested binding for the included toolbar. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up each required view by id in a fixed order
 * and throws if any is absent. The toolbar is found as a plain View and then wrapped with
 * ToolbarBinding.bind, so its inner views are reached through the toolbar field rather than
 * through fields of this class.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentAddOrderJobDoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddOrderCart;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvSelectProducts;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCartItemsCount;

  @NonNull
  public final TextView tvScanBarCode;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvThresholdValue;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewScanBarCode;

  private FragmentAddOrderJobDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAddOrderCart, @NonNull EditText etSearch, @NonNull RecyclerView rvOrders,
      @NonNull RecyclerView rvSelectProducts, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCartItemsCount, @NonNull TextView tvScanBarCode,
      @NonNull TextView tvSearch, @NonNull TextView tvThresholdValue, @NonNull View viewScanBarCode) {
    this.rootView = rootView;
    this.cvAddOrderCart = cvAddOrderCart;
    this.etSearch = etSearch;
    this.rvOrders = rvOrders;
    this.rvSelectProducts = rvSelectProducts;
    this.toolbar = toolbar;
    this.tvCartItemsCount = tvCartItemsCount;
    this.tvScanBarCode = tvScanBarCode;
    this.tvSearch = tvSearch;
    this.tvThresholdValue = tvThresholdValue;
    this.viewScanBarCode = viewScanBarCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOrderJobDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOrderJobDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the optional parent only supplying layout params. If
    // attachToParent is true and parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_order_job_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOrderJobDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view in lookup order.
    // For example, if both cvAddOrderCart and etSearch were missing, only cvAddOrderCart would be
    // reported.
    missingId: {
      id = R.id.cvAddOrderCart;
      CardView cvAddOrderCart = ViewBindings.findChildViewById(rootView, id);
      if (cvAddOrderCart == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.rvSelectProducts;
      RecyclerView rvSelectProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is wrapped in its own binding on the next step. The
      // null check must come before ToolbarBinding.bind so that call never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCartItemsCount;
      TextView tvCartItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemsCount == null) {
        break missingId;
      }

      id = R.id.tvScanBarCode;
      TextView tvScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBarCode == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvThresholdValue;
      TextView tvThresholdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdValue == null) {
        break missingId;
      }

      id = R.id.viewScanBarCode;
      View viewScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (viewScanBarCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type throws a ClassCastException here rather than the missing-view exception.
      return new FragmentAddOrderJobDoneBinding((ConstraintLayout) rootView, cvAddOrderCart,
          etSearch, rvOrders, rvSelectProducts, binding_toolbar, tvCartItemsCount, tvScanBarCode,
          tvSearch, tvThresholdValue, viewScanBarCode);
    }
    // Converts the numeric id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
