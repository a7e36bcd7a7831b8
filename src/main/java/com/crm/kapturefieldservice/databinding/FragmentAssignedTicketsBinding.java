/*
 * Wraps the assigned-tickets fragment layout, whose root is a SwipeRefreshLayout, and keeps direct
 * references to its image, text, list, search field and nested toolbar views. Both inflate
 * overloads end in bind. bind looks each view up by ID beneath the root in a fixed order and
 * builds the instance only when every lookup succeeds. The first missing ID aborts the whole bind
 * with a NullPointerException that names that ID. All fields are final and set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentAssignedTicketsBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout, because bind casts the root itself for both; getRoot
   * returns it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final EditText searchTicketEt;

  /**
   * Holds a second binding built over the view found at R.id.toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentAssignedTicketsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView noDataImageView, @NonNull TextView noDataTv,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvTickets,
      @NonNull EditText searchTicketEt, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.noDataImageView = noDataImageView;
    this.noDataTv = noDataTv;
    this.refreshLayout = refreshLayout;
    this.rvTickets = rvTickets;
    this.searchTicketEt = searchTicketEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignedTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens below through addView. A true flag with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_assigned_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignedTicketsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.no_data_image_view;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // This view has no lookup because the root is the refresh layout. A root of any other type
      // throws ClassCastException here instead of taking the missing-ID path.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.searchTicketEt;
      EditText searchTicketEt = ViewBindings.findChildViewById(rootView, id);
      if (searchTicketEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentAssignedTicketsBinding((SwipeRefreshLayout) rootView, noDataImageView,
          noDataTv, refreshLayout, rvTickets, searchTicketEt, binding_toolbar);
    }
    // Reached only through a break, so id still holds the first ID that was not found, for example
    // R.id.rvTickets when the list is absent. getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
