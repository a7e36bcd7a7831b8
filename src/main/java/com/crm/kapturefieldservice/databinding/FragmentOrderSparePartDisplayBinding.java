/*
 * Binds the title row, list and toolbar of the fragment_order_spare_part_display layout to typed
 * fields, reached through inflate or directly through bind. bind looks up each child ID in order
 * and stops at the first missing one with a NullPointerException that names it. Only when all are
 * found does it build the instance around the ConstraintLayout root. The toolbar entry is wrapped
 * in its own ToolbarBinding rather than stored as a bare view.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentOrderSparePartDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clSparPartDetailsTitles;

  @NonNull
  public final RecyclerView rvSparPartDetails;

  /**
   * Holds a nested binding for the toolbar's own child views instead of the toolbar View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitleCustomerDetail;

  @NonNull
  public final TextView tvTitleProductName;

  @NonNull
  public final TextView tvTitleQuantity;

  @NonNull
  public final TextView tvTitleTicketNumber;

  /**
   * Private, so instances exist only after bind has verified every argument and built the toolbar
   * binding.
   */
  private FragmentOrderSparePartDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clSparPartDetailsTitles, @NonNull RecyclerView rvSparPartDetails,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvTitleCustomerDetail,
      @NonNull TextView tvTitleProductName, @NonNull TextView tvTitleQuantity,
      @NonNull TextView tvTitleTicketNumber) {
    this.rootView = rootView;
    this.clSparPartDetailsTitles = clSparPartDetailsTitles;
    this.rvSparPartDetails = rvSparPartDetails;
    this.toolbar = toolbar;
    this.tvTitleCustomerDetail = tvTitleCustomerDetail;
    this.tvTitleProductName = tvTitleProductName;
    this.tvTitleQuantity = tvTitleQuantity;
    this.tvTitleTicketNumber = tvTitleTicketNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSparePartDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSparePartDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets this layout's root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_order_spare_part_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSparePartDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clSparPartDetailsTitles;
      LinearLayout clSparPartDetailsTitles = ViewBindings.findChildViewById(rootView, id);
      if (clSparPartDetailsTitles == null) {
        break missingId;
      }

      id = R.id.rvSparPartDetails;
      RecyclerView rvSparPartDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSparPartDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only handed on to ToolbarBinding.bind, which resolves
      // the toolbar's inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the null check and before the title TextViews are looked up, so the
      // constructor receives the wrapper rather than the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTitleCustomerDetail;
      TextView tvTitleCustomerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomerDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleProductName;
      TextView tvTitleProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProductName == null) {
        break missingId;
      }

      id = R.id.tvTitleQuantity;
      TextView tvTitleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuantity == null) {
        break missingId;
      }

      id = R.id.tvTitleTicketNumber;
      TextView tvTitleTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTicketNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentOrderSparePartDisplayBinding((ConstraintLayout) rootView,
          clSparPartDetailsTitles, rvSparPartDetails, binding_toolbar, tvTitleCustomerDetail,
          tvTitleProductName, tvTitleQuantity, tvTitleTicketNumber);
    }
    // id still holds the first ID that was not found. For example, if the RecyclerView is absent,
    // the lookup stops at R.id.rvSparPartDetails, and the message names that ID even if the later
    // title views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
