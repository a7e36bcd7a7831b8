/*
 * Gives typed access to the views of the fragment_approval layout: a summary card, a list, several
 * text views including a timer label and a proceed label, and a nested binding for the included
 * toolbar. Both inflate overloads end in bind, which finds each required view by id in a fixed
 * order. If any is absent, bind throws a NullPointerException naming the first missing id;
 * otherwise it wraps the toolbar with ToolbarBinding.bind and builds the binding around the root
 * cast to ConstraintLayout.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvOrderSummary;

  @NonNull
  public final TextView focStatusTv;

  @NonNull
  public final RecyclerView rvFocProductRv;

  @NonNull
  public final TextView timerTextView;

  /**
   * Nested binding for the toolbar include, so the toolbar's inner views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvWaitingMessage;

  private FragmentApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvOrderSummary, @NonNull TextView focStatusTv,
      @NonNull RecyclerView rvFocProductRv, @NonNull TextView timerTextView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvProceed,
      @NonNull TextView tvWaitingMessage) {
    this.rootView = rootView;
    this.cvOrderSummary = cvOrderSummary;
    this.focStatusTv = focStatusTv;
    this.rvFocProductRv = rvFocProductRv;
    this.timerTextView = timerTextView;
    this.toolbar = toolbar;
    this.tvProceed = tvProceed;
    this.tvWaitingMessage = tvWaitingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the parent only provides layout params. attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id at the first missing view. For example,
    // if timerTextView and tvProceed were both missing, only timerTextView would be named.
    missingId: {
      id = R.id.cvOrderSummary;
      CardView cvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderSummary == null) {
        break missingId;
      }

      id = R.id.focStatus_tv;
      TextView focStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (focStatusTv == null) {
        break missingId;
      }

      id = R.id.rvFocProduct_rv;
      RecyclerView rvFocProductRv = ViewBindings.findChildViewById(rootView, id);
      if (rvFocProductRv == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and checked for null before ToolbarBinding.bind wraps it on the
      // next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_waiting_message;
      TextView tvWaitingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingMessage == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after every lookup succeeds, so a wrong root type throws a
      // ClassCastException here.
      return new FragmentApprovalBinding((ConstraintLayout) rootView, cvOrderSummary, focStatusTv,
          rvFocProductRv, timerTextView, binding_toolbar, tvProceed, tvWaitingMessage);
    }
    // Resolves the numeric id to its resource name so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
