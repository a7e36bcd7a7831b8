/*
 * Binds the row_cart layout to typed fields for one CheckBox, one LinearLayout, one EditText and
 * three TextViews inside a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the six children by ID in a fixed order and builds the
 * binding only when all are found; otherwise it throws with the missing view's resource name.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class RowCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox focProductCb;

  @NonNull
  public final LinearLayout productDataLl;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Typed as EditText, so the text shown here can be edited in place and read back through this
   * field.
   */
  @NonNull
  public final EditText tvRate;

  @NonNull
  public final TextView warrantyStatusTv;

  private RowCartBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox focProductCb,
      @NonNull LinearLayout productDataLl, @NonNull TextView tvProductName,
      @NonNull TextView tvQuantity, @NonNull EditText tvRate, @NonNull TextView warrantyStatusTv) {
    this.rootView = rootView;
    this.focProductCb = focProductCb;
    this.productDataLl = productDataLl;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
    this.warrantyStatusTv = warrantyStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is done separately so that bind
    // receives the row root, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.row_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs such as foc_product_cb are written with underscores while the fields are camel case;
      // bind looks views up by these IDs, so the layout must keep them.
      id = R.id.foc_product_cb;
      CheckBox focProductCb = ViewBindings.findChildViewById(rootView, id);
      if (focProductCb == null) {
        break missingId;
      }

      id = R.id.product_data_ll;
      LinearLayout productDataLl = ViewBindings.findChildViewById(rootView, id);
      if (productDataLl == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRate;
      EditText tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.warrantyStatus_tv;
      TextView warrantyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (warrantyStatusTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new RowCartBinding((ConstraintLayout) rootView, focProductCb, productDataLl,
          tvProductName, tvQuantity, tvRate, warrantyStatusTv);
    }
    // Reached only through a break, with id still holding the lookup that returned null; for
    // example, the message ends in id/tvRate if the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
