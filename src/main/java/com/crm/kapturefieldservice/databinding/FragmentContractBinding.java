/*
 * Binds a layout rooted in a ConstraintLayout that holds a TextView, a RecyclerView and an
 * included view exposed through its own ToolbarBinding. Either inflate overload ends in bind. bind
 * finds each child by ID in a fixed order, hands the included view to ToolbarBinding.bind and only
 * then constructs the object. The first missing ID aborts the sequence and is reported by name in
 * a NullPointerException, so every public field of a returned instance is non-null.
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

public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amcListNoDataTv;

  @NonNull
  public final RecyclerView amcListRv;

  /**
   * Holds a nested binding built from the included view, not the raw View found by ID.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amcListNoDataTv, @NonNull RecyclerView amcListRv,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.amcListNoDataTv = amcListNoDataTv;
    this.amcListRv = amcListRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException; the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amc_list_no_Data_tv;
      TextView amcListNoDataTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amcListNoDataTv == null) {
        break missingId;
      }

      id = R.id.amc_list_rv;
      RecyclerView amcListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (amcListRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up untyped as a plain View because it is only handed on to ToolbarBinding.bind, not
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always receives a found view;
      // its result, not the raw view, goes to the constructor.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Arguments follow the constructor's parameter order; the TextView and RecyclerView differ
      // in type, so a swap here would not compile.
      return new FragmentContractBinding((ConstraintLayout) rootView, amcListNoDataTv, amcListRv,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
