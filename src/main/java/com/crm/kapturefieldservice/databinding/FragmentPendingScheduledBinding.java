/*
 * Gives typed access to the views of the fragment_pending_scheduled layout: a card, a spinner, two
 * edit fields, a linear layout, four text views and a nested toolbar binding under a
 * ConstraintLayout root. Either inflate overload inflates the layout unattached, adds it to a
 * parent if asked, and passes the root to bind. bind resolves each child by id before calling the
 * private constructor. An instance is therefore only produced fully populated; if the layout lacks
 * any of these ids, bind throws instead of returning.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentPendingScheduledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardReasonToReschedule;

  @NonNull
  public final AppCompatSpinner ddPendingType;

  @NonNull
  public final EditText etCallCount;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llRepairType;

  @NonNull
  public final TextView pendingReasonTv;

  /**
   * Holds a ToolbarBinding, not a view: bind finds the view with id toolbar and wraps it with
   * ToolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvProceed;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * before it is set.
   */
  private FragmentPendingScheduledBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardReasonToReschedule, @NonNull AppCompatSpinner ddPendingType,
      @NonNull EditText etCallCount, @NonNull EditText etRemarks, @NonNull LinearLayout llRepairType,
      @NonNull TextView pendingReasonTv, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAppointmentDate, @NonNull TextView tvCallCount,
      @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.cardReasonToReschedule = cardReasonToReschedule;
    this.ddPendingType = ddPendingType;
    this.etCallCount = etCallCount;
    this.etRemarks = etRemarks;
    this.llRepairType = llRepairType;
    this.pendingReasonTv = pendingReasonTv;
    this.toolbar = toolbar;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvCallCount = tvCallCount;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no layout parameters are generated from a parent and
    // the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root, and bind needs the root. The parent is still
    // passed so layout parameters are built from it.
    View root = inflater.inflate(R.layout.fragment_pending_scheduled, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null one
      // fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingScheduledBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // id is declared before the labelled block so that after any break it still holds the id of
    // the lookup that failed, which the code after the block turns into the message.
    missingId: {
      id = R.id.cardReasonToReschedule;
      CardView cardReasonToReschedule = ViewBindings.findChildViewById(rootView, id);
      if (cardReasonToReschedule == null) {
        break missingId;
      }

      id = R.id.ddPendingType;
      AppCompatSpinner ddPendingType = ViewBindings.findChildViewById(rootView, id);
      if (ddPendingType == null) {
        break missingId;
      }

      id = R.id.et_callCount;
      EditText etCallCount = ViewBindings.findChildViewById(rootView, id);
      if (etCallCount == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.llRepairType;
      LinearLayout llRepairType = ViewBindings.findChildViewById(rootView, id);
      if (llRepairType == null) {
        break missingId;
      }

      id = R.id.pendingReasonTv;
      TextView pendingReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingReasonTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAppointmentDate;
      TextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_callCount;
      TextView tvCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCount == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPendingScheduledBinding((ConstraintLayout) rootView, cardReasonToReschedule,
          ddPendingType, etCallCount, etRemarks, llRepairType, pendingReasonTv, binding_toolbar,
          tvAppointmentDate, tvCallCount, tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
