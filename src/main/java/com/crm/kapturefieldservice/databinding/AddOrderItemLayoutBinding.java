/*
 * Gives typed access to the views of add_order_item_layout: a ConstraintLayout root with sixteen
 * required children. Among them are three plain Spinner dropdowns, quantity buttons and text, the
 * two action Buttons, two LinearLayouts, a nested ConstraintLayout and a bare View. The flow
 * matches the other bindings here: inflate builds the layout from resources, and bind resolves
 * each child by id before calling the private constructor. The first absent child aborts the whole
 * bind with an exception naming it.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class AddOrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Mapped from the id action_button_linear; underscored ids become camelCase field names, as
   * qty_linear does for qtyLinear.
   */
  @NonNull
  public final LinearLayout actionButtonLinear;

  @NonNull
  public final Button btnAddSpare;

  @NonNull
  public final Button btnCancelSpare;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as android.widget.Spinner, not AppCompatSpinner as the spinners with the same ids in
   * AddItemLayoutBinding, so code that handles both bindings cannot assume one type.
   */
  @NonNull
  public final Spinner ddSparePartDefectCode;

  @NonNull
  public final Spinner ddSparePartRepairCode;

  @NonNull
  public final Spinner ddSparePartSectionCode;

  @NonNull
  public final ImageButton ivQtyAdd;

  @NonNull
  public final ImageButton ivQtySub;

  @NonNull
  public final LinearLayout qtyLinear;

  @NonNull
  public final TextView tvSparePartName;

  @NonNull
  public final TextView tvSparePartPrice;

  @NonNull
  public final TextView tvSparePartQty;

  @NonNull
  public final TextView tvSparePartSkuCode;

  @NonNull
  public final TextView tvSparePartStock;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and a view of any class
   * in the layout satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Takes seventeen views, counting the root. The argument order must match the call at the end of
   * bind, since several parameters share a type and a swap would still compile.
   */
  private AddOrderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonLinear, @NonNull Button btnAddSpare,
      @NonNull Button btnCancelSpare, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Spinner ddSparePartDefectCode, @NonNull Spinner ddSparePartRepairCode,
      @NonNull Spinner ddSparePartSectionCode, @NonNull ImageButton ivQtyAdd,
      @NonNull ImageButton ivQtySub, @NonNull LinearLayout qtyLinear,
      @NonNull TextView tvSparePartName, @NonNull TextView tvSparePartPrice,
      @NonNull TextView tvSparePartQty, @NonNull TextView tvSparePartSkuCode,
      @NonNull TextView tvSparePartStock, @NonNull View view) {
    this.rootView = rootView;
    this.actionButtonLinear = actionButtonLinear;
    this.btnAddSpare = btnAddSpare;
    this.btnCancelSpare = btnCancelSpare;
    this.constraintLayout2 = constraintLayout2;
    this.ddSparePartDefectCode = ddSparePartDefectCode;
    this.ddSparePartRepairCode = ddSparePartRepairCode;
    this.ddSparePartSectionCode = ddSparePartSectionCode;
    this.ivQtyAdd = ivQtyAdd;
    this.ivQtySub = ivQtySub;
    this.qtyLinear = qtyLinear;
    this.tvSparePartName = tvSparePartName;
    this.tvSparePartPrice = tvSparePartPrice;
    this.tvSparePartQty = tvSparePartQty;
    this.tvSparePartSkuCode = tvSparePartSkuCode;
    this.tvSparePartStock = tvSparePartStock;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the view is not attached, and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens on the next line so the root is added
    // exactly once. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.add_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOrderItemLayoutBinding bind(@NonNull View rootView) {
    // Carries the id under lookup out of the labeled block, so the exception after it can name the
    // first missing view.
    int id;
    missingId: {
      // Lookups follow field-name order; with qty_linear and view both absent, only qty_linear is
      // reported, since the search stops at the first failure.
      id = R.id.action_button_linear;
      LinearLayout actionButtonLinear = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLinear == null) {
        break missingId;
      }

      id = R.id.btnAddSpare;
      Button btnAddSpare = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSpare == null) {
        break missingId;
      }

      id = R.id.btnCancelSpare;
      Button btnCancelSpare = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSpare == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ddSparePartDefectCode;
      Spinner ddSparePartDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (ddSparePartDefectCode == null) {
        break missingId;
      }

      id = R.id.ddSparePartRepairCode;
      Spinner ddSparePartRepairCode = ViewBindings.findChildViewById(rootView, id);
      if (ddSparePartRepairCode == null) {
        break missingId;
      }

      id = R.id.ddSparePartSectionCode;
      Spinner ddSparePartSectionCode = ViewBindings.findChildViewById(rootView, id);
      if (ddSparePartSectionCode == null) {
        break missingId;
      }

      id = R.id.ivQtyAdd;
      ImageButton ivQtyAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivQtyAdd == null) {
        break missingId;
      }

      id = R.id.ivQtySub;
      ImageButton ivQtySub = ViewBindings.findChildViewById(rootView, id);
      if (ivQtySub == null) {
        break missingId;
      }

      id = R.id.qty_linear;
      LinearLayout qtyLinear = ViewBindings.findChildViewById(rootView, id);
      if (qtyLinear == null) {
        break missingId;
      }

      id = R.id.tvSparePartName;
      TextView tvSparePartName = ViewBindings.findChildViewById(rootView, id);
      if (tvSparePartName == null) {
        break missingId;
      }

      id = R.id.tvSparePartPrice;
      TextView tvSparePartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSparePartPrice == null) {
        break missingId;
      }

      id = R.id.tvSparePartQty;
      TextView tvSparePartQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSparePartQty == null) {
        break missingId;
      }

      id = R.id.tvSparePartSkuCode;
      TextView tvSparePartSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSparePartSkuCode == null) {
        break missingId;
      }

      id = R.id.tvSparePartStock;
      TextView tvSparePartStock = ViewBindings.findChildViewById(rootView, id);
      if (tvSparePartStock == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; another root type fails here with
      // ClassCastException rather than the missing-id exception.
      return new AddOrderItemLayoutBinding((ConstraintLayout) rootView, actionButtonLinear,
          btnAddSpare, btnCancelSpare, constraintLayout2, ddSparePartDefectCode,
          ddSparePartRepairCode, ddSparePartSectionCode, ivQtyAdd, ivQtySub, qtyLinear,
          tvSparePartName, tvSparePartPrice, tvSparePartQty, tvSparePartSkuCode, tvSparePartStock,
          view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and a NullPointerException is thrown rather than
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
