/*
 * Binds the row_employee_product_suggestion layout, a ConstraintLayout root holding two TextViews.
 * Both inflate overloads end in bind, which checks the two children by ID in order and throws a
 * NullPointerException naming the first one missing.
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

public final class RowEmployeeProductSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, because bind fills it by casting rootView and not through
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSkuCode;

  private RowEmployeeProductSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvProductName,
      @NonNull TextView tvSkuCode) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvProductName = tvProductName;
    this.tvSkuCode = tvSkuCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmployeeProductSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmployeeProductSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_employee_product_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmployeeProductSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root itself is used, clRoot needs no ID check, and a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSkuCode;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCode == null) {
        break missingId;
      }

      return new RowEmployeeProductSuggestionBinding((ConstraintLayout) rootView, clRoot,
          tvProductName, tvSkuCode);
    }
    // id is always set at this point, since every break follows an assignment; for example, a
    // layout without tvSkuCode gives a message ending in id/tvSkuCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
