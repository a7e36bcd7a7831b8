/*
 * Binds the spare-part order status layout to typed fields: a no-data text view, a list
 * RecyclerView and the toolbar. inflate builds the view tree and passes its root to bind. bind
 * checks each view in turn and stops at the first missing one with a NullPointerException naming
 * its resource; otherwise it stores all three views plus the ConstraintLayout root in final
 * fields.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentSparePartOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both the empty-state text and the list are always present in a returned binding. Nothing here
   * changes their visibility, so choosing which one to show is left to callers.
   */
  @NonNull
  public final TextView sparePartOrderNoDataTv;

  /**
   * The list is only located here; no adapter or layout manager is attached.
   */
  @NonNull
  public final RecyclerView sparePartOrderStatusListRv;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSparePartOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sparePartOrderNoDataTv,
      @NonNull RecyclerView sparePartOrderStatusListRv, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.sparePartOrderNoDataTv = sparePartOrderNoDataTv;
    this.sparePartOrderStatusListRv = sparePartOrderStatusListRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSparePartOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSparePartOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind expects. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_spare_part_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSparePartOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // If both the no-data text and the list were missing, the error names
      // spare_part_order_no_Data_tv, because it is checked first.
      id = R.id.spare_part_order_no_Data_tv;
      TextView sparePartOrderNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (sparePartOrderNoDataTv == null) {
        break missingId;
      }

      id = R.id.spare_part_order_status_list_rv;
      RecyclerView sparePartOrderStatusListRv = ViewBindings.findChildViewById(rootView, id);
      if (sparePartOrderStatusListRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view has already passed its null check, so the nested binding is built only
      // from a view that exists.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout and runs only after all three views
      // have been found.
      return new FragmentSparePartOrderStatusBinding((ConstraintLayout) rootView,
          sparePartOrderNoDataTv, sparePartOrderStatusListRv, binding_toolbar);
    }
    // id holds whichever ID failed last, which is exactly the one that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
