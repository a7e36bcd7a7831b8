/*
 * Gives typed access to the views of add_item_layout, whose ConstraintLayout root holds a
 * CardView, three AppCompatSpinner dropdowns, two quantity ImageButtons, five TextViews and two
 * Buttons. inflate creates the views from the layout, and bind resolves all thirteen children by
 * id. The private constructor is reached only through bind, so once a binding exists every field
 * is set and non-null. If any child is missing, bind throws instead of returning a partial
 * binding.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class AddItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddSpare;

  @NonNull
  public final Button btnCancelSpare;

  @NonNull
  public final CardView cvAddItem;

  /**
   * The three spinners are looked up one after another in bind; the order there, not here, decides
   * which missing id is reported.
   */
  @NonNull
  public final AppCompatSpinner ddSparePartDefectCode;

  @NonNull
  public final AppCompatSpinner ddSparePartRepairCode;

  @NonNull
  public final AppCompatSpinner ddSparePartSectionCode;

  /**
   * No click listeners are set here; the binding only exposes these buttons and tvSparePartQty to
   * the caller.
   */
  @NonNull
  public final ImageButton ivQtyAdd;

  @NonNull
  public final ImageButton ivQtySub;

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
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private AddItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddSpare,
      @NonNull Button btnCancelSpare, @NonNull CardView cvAddItem,
      @NonNull AppCompatSpinner ddSparePartDefectCode,
      @NonNull AppCompatSpinner ddSparePartRepairCode,
      @NonNull AppCompatSpinner ddSparePartSectionCode, @NonNull ImageButton ivQtyAdd,
      @NonNull ImageButton ivQtySub, @NonNull TextView tvSparePartName,
      @NonNull TextView tvSparePartPrice, @NonNull TextView tvSparePartQty,
      @NonNull TextView tvSparePartSkuCode, @NonNull TextView tvSparePartStock) {
    this.rootView = rootView;
    this.btnAddSpare = btnAddSpare;
    this.btnCancelSpare = btnCancelSpare;
    this.cvAddItem = cvAddItem;
    this.ddSparePartDefectCode = ddSparePartDefectCode;
    this.ddSparePartRepairCode = ddSparePartRepairCode;
    this.ddSparePartSectionCode = ddSparePartSectionCode;
    this.ivQtyAdd = ivQtyAdd;
    this.ivQtySub = ivQtySub;
    this.tvSparePartName = tvSparePartName;
    this.tvSparePartPrice = tvSparePartPrice;
    this.tvSparePartQty = tvSparePartQty;
    this.tvSparePartSkuCode = tvSparePartSkuCode;
    this.tvSparePartStock = tvSparePartStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): nothing is attached, and the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters are built for it, but attaching is left to
    // the next step. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.add_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field-name order and the first absent id stops the search, so with both
      // btnAddSpare and tvSparePartStock missing only btnAddSpare is reported.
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

      id = R.id.cvAddItem;
      CardView cvAddItem = ViewBindings.findChildViewById(rootView, id);
      if (cvAddItem == null) {
        break missingId;
      }

      id = R.id.ddSparePartDefectCode;
      AppCompatSpinner ddSparePartDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (ddSparePartDefectCode == null) {
        break missingId;
      }

      id = R.id.ddSparePartRepairCode;
      AppCompatSpinner ddSparePartRepairCode = ViewBindings.findChildViewById(rootView, id);
      if (ddSparePartRepairCode == null) {
        break missingId;
      }

      id = R.id.ddSparePartSectionCode;
      AppCompatSpinner ddSparePartSectionCode = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails here
      // with a ClassCastException.
      return new AddItemLayoutBinding((ConstraintLayout) rootView, btnAddSpare, btnCancelSpare,
          cvAddItem, ddSparePartDefectCode, ddSparePartRepairCode, ddSparePartSectionCode,
          ivQtyAdd, ivQtySub, tvSparePartName, tvSparePartPrice, tvSparePartQty, tvSparePartSkuCode,
          tvSparePartStock);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
