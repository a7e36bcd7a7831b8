/*
 * Binds the estimate cart layout to typed, final references for an error label, remark field,
 * charge and total text views, a RecyclerView, column headings, calculate/ok/submit text views and
 * an included toolbar. Callers either inflate the layout, which always ends in bind, or pass an
 * existing root to bind. bind checks all fourteen child ids in a fixed order, wraps the toolbar in
 * its own binding, and constructs the object only when each one is found; otherwise it throws and
 * names the first absent id.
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

/**
 * All view fields are final and set once by the private constructor, so a binding is always
 * complete or never created.
 */
public final class FragmentEstimateCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorAlertTv;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView etServiceCharge;

  @NonNull
  public final TextView etTotalPrice;

  /**
   * Bound as a RecyclerView, so callers attach an adapter and layout manager to it themselves.
   */
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView serviceChargeLabel;

  /**
   * Kept as a nested binding, giving typed access to the toolbar's own children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView totalChargeLabel;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvHeadingProductName;

  @NonNull
  public final TextView tvHeadingQuantity;

  @NonNull
  public final TextView tvHeadingRate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only way to get an instance is through bind and its presence checks.
   */
  private FragmentEstimateCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorAlertTv, @NonNull EditText etRemark, @NonNull TextView etServiceCharge,
      @NonNull TextView etTotalPrice, @NonNull RecyclerView rvOrders,
      @NonNull TextView serviceChargeLabel, @NonNull ToolbarBinding toolbar,
      @NonNull TextView totalChargeLabel, @NonNull TextView tvCalculate,
      @NonNull TextView tvHeadingProductName, @NonNull TextView tvHeadingQuantity,
      @NonNull TextView tvHeadingRate, @NonNull TextView tvOk, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.errorAlertTv = errorAlertTv;
    this.etRemark = etRemark;
    this.etServiceCharge = etServiceCharge;
    this.etTotalPrice = etTotalPrice;
    this.rvOrders = rvOrders;
    this.serviceChargeLabel = serviceChargeLabel;
    this.toolbar = toolbar;
    this.totalChargeLabel = totalChargeLabel;
    this.tvCalculate = tvCalculate;
    this.tvHeadingProductName = tvHeadingProductName;
    this.tvHeadingQuantity = tvHeadingQuantity;
    this.tvHeadingRate = tvHeadingRate;
    this.tvOk = tvOk;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the root passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root is created without container layout parameters.
   */
  @NonNull
  public static FragmentEstimateCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root while attachment stays under
    // this method's control.
    View root = inflater.inflate(R.layout.fragment_estimate_cart, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because the constructor call casts it; each child is
   * searched among its descendants.
   */
  @NonNull
  public static FragmentEstimateCartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block when its view is missing; id then names that view.
    int id;
    // Because lookups go in a fixed order, a layout missing both tvOk and tvSubmit reports tvOk.
    missingId: {
      id = R.id.errorAlertTv;
      TextView errorAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertTv == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etServiceCharge;
      TextView etServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCharge == null) {
        break missingId;
      }

      id = R.id.etTotalPrice;
      TextView etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView would fail at this assignment rather than
      // being reported as missing.
      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.serviceChargeLabel;
      TextView serviceChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeLabel == null) {
        break missingId;
      }

      // Only the toolbar's presence is checked here; its children are resolved by
      // ToolbarBinding.bind below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs ahead of the later lookups, so a fault inside the toolbar binding appears before the
      // remaining ids are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.totalChargeLabel;
      TextView totalChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalChargeLabel == null) {
        break missingId;
      }

      id = R.id.tvCalculate;
      TextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tvHeadingProductName;
      TextView tvHeadingProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingProductName == null) {
        break missingId;
      }

      id = R.id.tvHeadingQuantity;
      TextView tvHeadingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingQuantity == null) {
        break missingId;
      }

      id = R.id.tvHeadingRate;
      TextView tvHeadingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingRate == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, which keeps every field non-null.
      return new FragmentEstimateCartBinding((ConstraintLayout) rootView, errorAlertTv, etRemark,
          etServiceCharge, etTotalPrice, rvOrders, serviceChargeLabel, binding_toolbar,
          totalChargeLabel, tvCalculate, tvHeadingProductName, tvHeadingQuantity, tvHeadingRate,
          tvOk, tvSubmit);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException naming the missing view rather than returning a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
