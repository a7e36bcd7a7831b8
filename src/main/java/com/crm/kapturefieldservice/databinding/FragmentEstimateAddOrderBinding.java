/*
 * Gives typed access to the views of the fragment_estimate_add_order layout. inflate builds the
 * layout from a LayoutInflater and passes its root to bind, which can also take a root built
 * elsewhere. bind looks up eight required children by ID in a fixed order. It returns a binding
 * holding all of them, or throws with the resource name of the first one missing. The toolbar
 * child is stored as a nested ToolbarBinding, and getRoot returns the outer ConstraintLayout.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentEstimateAddOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvSelectProducts;

  /**
   * Holds ToolbarBinding.bind applied to the child with ID toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvScanBarCode;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvThresholdValue;

  @NonNull
  public final View viewScanBarCode;

  private FragmentEstimateAddOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvOrders,
      @NonNull RecyclerView rvSelectProducts, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvScanBarCode, @NonNull TextView tvSearch,
      @NonNull TextView tvThresholdValue, @NonNull View viewScanBarCode) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvOrders = rvOrders;
    this.rvSelectProducts = rvSelectProducts;
    this.toolbar = toolbar;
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
  public static FragmentEstimateAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout_ attributes get no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, and addView does the attaching, so a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_estimate_add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateAddOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // On a break, control skips the return and reaches the throw with id unchanged. If only
    // rvSelectProducts is missing, id ends as R.id.rvSelectProducts after two successful lookups,
    // and toolbar onward is not searched.
    missingId: {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Made as soon as the toolbar view is found, before tvScanBarCode is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      // The ConstraintLayout cast of the root comes only after all eight lookups succeed.
      return new FragmentEstimateAddOrderBinding((ConstraintLayout) rootView, etSearch, rvOrders,
          rvSelectProducts, binding_toolbar, tvScanBarCode, tvSearch, tvThresholdValue,
          viewScanBarCode);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
