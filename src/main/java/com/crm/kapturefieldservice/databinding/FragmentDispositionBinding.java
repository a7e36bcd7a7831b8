/*
 * Holds typed references to the fragment_disposition layout: a button, two text views, a
 * LinearLayout, a RecyclerView and the toolbar, which is wrapped in a ToolbarBinding. Both inflate
 * overloads inflate the layout and hand the root to bind. bind checks six ids in a fixed order and
 * builds the object only when every one resolves. A missing id causes a NullPointerException that
 * names it, and the root must be a ConstraintLayout.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentDispositionBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final TextView noDisposeFlowTv;

  @NonNull
  public final LinearLayout noDisposeLL;

  @NonNull
  public final RecyclerView rvDispositionConfigList;

  @NonNull
  public final TextView selectOptionTv;

  /**
   * A nested binding built from the toolbar view in bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; only bind calls it, and only once every lookup has succeeded.
   */
  private FragmentDispositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkoutButton, @NonNull TextView noDisposeFlowTv,
      @NonNull LinearLayout noDisposeLL, @NonNull RecyclerView rvDispositionConfigList,
      @NonNull TextView selectOptionTv, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.noDisposeFlowTv = noDisposeFlowTv;
    this.noDisposeLL = noDisposeLL;
    this.rvDispositionConfigList = rvDispositionConfigList;
    this.selectOptionTv = selectOptionTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the inflater returns the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_disposition, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and in that case parent must be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and the first absent view ends them. If checkoutButton and
      // toolbar are both missing, only checkoutButton is reported.
      id = R.id.checkoutButton;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.noDisposeFlowTv;
      TextView noDisposeFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (noDisposeFlowTv == null) {
        break missingId;
      }

      id = R.id.noDisposeLL;
      LinearLayout noDisposeLL = ViewBindings.findChildViewById(rootView, id);
      if (noDisposeLL == null) {
        break missingId;
      }

      id = R.id.rvDispositionConfigList;
      RecyclerView rvDispositionConfigList = ViewBindings.findChildViewById(rootView, id);
      if (rvDispositionConfigList == null) {
        break missingId;
      }

      id = R.id.select_optionTv;
      TextView selectOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is checked and bound last, just before the binding is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The ConstraintLayout cast runs only after all six lookups have passed.
      return new FragmentDispositionBinding((ConstraintLayout) rootView, checkoutButton,
          noDisposeFlowTv, noDisposeLL, rvDispositionConfigList, selectOptionTv, binding_toolbar);
    }
    // id keeps the failing value. For example, a missing select_optionTv gives a message ending in
    // id/select_optionTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
