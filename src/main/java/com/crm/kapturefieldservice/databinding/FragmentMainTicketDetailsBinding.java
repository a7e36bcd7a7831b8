/*
 * Binds the fragment_main_ticket_details layout into typed fields, with the toolbar exposed as a
 * nested ToolbarBinding rather than a plain view. inflate funnels into bind, which looks up the
 * five children in order, throws on the first missing one, and only then builds the instance.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentMainTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar dynamicDataProgressBar;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Holds a binding of the toolbar view, so the views inside it are reached through this object
   * rather than through a separate lookup.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomerDetails;

  @NonNull
  public final TextView tvTicketDetails;

  private FragmentMainTicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dynamicDataProgressBar, @NonNull FrameLayout fragment,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCustomerDetails,
      @NonNull TextView tvTicketDetails) {
    this.rootView = rootView;
    this.dynamicDataProgressBar = dynamicDataProgressBar;
    this.fragment = fragment;
    this.toolbar = toolbar;
    this.tvCustomerDetails = tvCustomerDetails;
    this.tvTicketDetails = tvTicketDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent. parent must
    // be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_main_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTicketDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.dynamic_data_progress_bar;
      ProgressBar dynamicDataProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDataProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The toolbar is first located as a plain View, so a missing toolbar reports this id. It is
      // then wrapped by ToolbarBinding.bind, and that step runs before the two remaining lookups.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCustomerDetails;
      TextView tvCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDetails == null) {
        break missingId;
      }

      id = R.id.tvTicketDetails;
      TextView tvTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDetails == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentMainTicketDetailsBinding((ConstraintLayout) rootView,
          dynamicDataProgressBar, fragment, binding_toolbar, tvCustomerDetails, tvTicketDetails);
    }
    // Example: if tvCustomerDetails is absent, id still holds R.id.tvCustomerDetails here,
    // tvTicketDetails is never looked up, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
