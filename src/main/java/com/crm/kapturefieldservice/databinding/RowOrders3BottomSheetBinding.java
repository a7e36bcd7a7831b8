/*
 * Inflates or wraps the row_orders3_bottom_sheet layout and keeps typed references to its
 * ConstraintLayout root and five children, including a RecyclerView and a button. Inflate loads
 * the layout and passes it to bind. Bind checks every child ID in a fixed order and throws on the
 * first one that is missing, so an instance always has all its fields set.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class RowOrders3BottomSheetBinding implements ViewBinding {
  /**
   * Shares its object with clRoot; both come from the same cast of the bound root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Button okBottomSheetBtn;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final TextView titleTV;

  /**
   * Typed as plain View, so the layout may use any view class under this ID without breaking the
   * binding.
   */
  @NonNull
  public final View view2;

  /**
   * Only reachable through bind, after every lookup has succeeded.
   */
  private RowOrders3BottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout constraintLayout4,
      @NonNull Button okBottomSheetBtn, @NonNull RecyclerView recyclerViewBottom,
      @NonNull TextView titleTV, @NonNull View view2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.constraintLayout4 = constraintLayout4;
    this.okBottomSheetBtn = okBottomSheetBtn;
    this.recyclerViewBottom = recyclerViewBottom;
    this.titleTV = titleTV;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrders3BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static RowOrders3BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_orders3_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrders3BottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Here the cast comes first, unlike RowOrders3Binding. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before any child is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups search below the root, so these IDs must belong to descendants, not to the root
      // itself.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ok_bottomSheetBtn;
      Button okBottomSheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBottomSheetBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView_bottom;
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new RowOrders3BottomSheetBinding((ConstraintLayout) rootView, clRoot, constraintLayout4,
          okBottomSheetBtn, recyclerViewBottom, titleTV, view2);
    }
    // Reports the last ID assigned before the break. If recyclerView_bottom is missing, that is
    // R.id.recyclerView_bottom, and titleTV and view2 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
