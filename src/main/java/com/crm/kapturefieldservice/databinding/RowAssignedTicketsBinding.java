/*
 * Gives typed access to the views of the row_assigned_tickets layout, so callers can reach each
 * child without looking it up again. Callers either use an inflate overload, which inflates the
 * layout and hands its root to bind, or pass an already inflated view straight to bind. bind looks
 * up all twenty-four child views by ID in a fixed order. The private constructor runs only once
 * every lookup has succeeded, so every public field is non-null. The root view is kept private and
 * is exposed only through getRoot.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

/**
 * Instances are made only by bind, so each binding matches exactly one inflated row view tree, and
 * its final fields are set once and never change.
 */
public final class RowAssignedTicketsBinding implements ViewBinding {
  /**
   * The row's top view, the same object passed to bind and cast to ConstraintLayout, reachable
   * from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedInTicket;

  /**
   * Looked up by ID beneath the root rather than taken from the root itself, as some other row
   * bindings do.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView etvCustomerName;

  /**
   * A Guideline has no visible content but is bound like the other views, so a layout without it
   * makes bind throw.
   */
  @NonNull
  public final Guideline gdCenter;

  @NonNull
  public final TextView headingAddressTv;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivTicketsInCrisis;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCallTypeHeading;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvHeadingCreatedDate;

  @NonNull
  public final TextView tvHeadingDueDate;

  @NonNull
  public final TextView tvHeadingLocality;

  @NonNull
  public final TextView tvHeadingStatus;

  @NonNull
  public final TextView tvHeadingSubStatus;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvLocalityValue;

  /**
   * Typed as Button, so the layout element with this ID must be a Button or a subclass, or the
   * typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button tvPhoneNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketHeading;

  @NonNull
  public final TextView tvTicketID;

  @NonNull
  public final TextView tvTicketOnHold;

  /**
   * Only stores references; all null checks happen in bind before this runs.
   */
  private RowAssignedTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedInTicket, @NonNull ConstraintLayout clRoot,
      @NonNull TextView etvCustomerName, @NonNull Guideline gdCenter,
      @NonNull TextView headingAddressTv, @NonNull ImageView ivLink,
      @NonNull ImageView ivTicketsInCrisis, @NonNull TextView tvCallType,
      @NonNull TextView tvCallTypeHeading, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDueDate,
      @NonNull TextView tvHeadingCreatedDate, @NonNull TextView tvHeadingDueDate,
      @NonNull TextView tvHeadingLocality, @NonNull TextView tvHeadingStatus,
      @NonNull TextView tvHeadingSubStatus, @NonNull TextView tvJobStatus,
      @NonNull TextView tvLocalityValue, @NonNull Button tvPhoneNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvTicketHeading, @NonNull TextView tvTicketID,
      @NonNull TextView tvTicketOnHold) {
    this.rootView = rootView;
    this.checkedInTicket = checkedInTicket;
    this.clRoot = clRoot;
    this.etvCustomerName = etvCustomerName;
    this.gdCenter = gdCenter;
    this.headingAddressTv = headingAddressTv;
    this.ivLink = ivLink;
    this.ivTicketsInCrisis = ivTicketsInCrisis;
    this.tvCallType = tvCallType;
    this.tvCallTypeHeading = tvCallTypeHeading;
    this.tvCreatedDate = tvCreatedDate;
    this.tvCustomerName = tvCustomerName;
    this.tvDueDate = tvDueDate;
    this.tvHeadingCreatedDate = tvHeadingCreatedDate;
    this.tvHeadingDueDate = tvHeadingDueDate;
    this.tvHeadingLocality = tvHeadingLocality;
    this.tvHeadingStatus = tvHeadingStatus;
    this.tvHeadingSubStatus = tvHeadingSubStatus;
    this.tvJobStatus = tvJobStatus;
    this.tvLocalityValue = tvLocalityValue;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStatus = tvStatus;
    this.tvTicketHeading = tvTicketHeading;
    this.tvTicketID = tvTicketID;
    this.tvTicketOnHold = tvTicketOnHold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssignedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until the
    // view is added to a parent somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssignedTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build LayoutParams from the
    // root's layout attributes without adding the view. Attaching is then done separately, so bind
    // always gets the row's own root and never the parent.
    View root = inflater.inflate(R.layout.row_assigned_tickets, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssignedTicketsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block gives one exit for all failed lookups: each null result breaks out to the
    // exception code after the block, and only a full pass returns a binding.
    missingId: {
      id = R.id.checkedInTicket;
      ImageView checkedInTicket = ViewBindings.findChildViewById(rootView, id);
      if (checkedInTicket == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.etvCustomerName;
      TextView etvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etvCustomerName == null) {
        break missingId;
      }

      id = R.id.gdCenter;
      Guideline gdCenter = ViewBindings.findChildViewById(rootView, id);
      if (gdCenter == null) {
        break missingId;
      }

      // The ID here is headingAddress_tv, which differs from the field name, so layout edits must
      // keep that exact ID.
      id = R.id.headingAddress_tv;
      TextView headingAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (headingAddressTv == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivTicketsInCrisis;
      ImageView ivTicketsInCrisis = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketsInCrisis == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tvCallTypeHeading;
      TextView tvCallTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTypeHeading == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // If the layout has no view with this ID, the eleven views already found are discarded, and
      // the exception names this one, with a message ending in id/tvDueDate.
      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvHeadingCreatedDate;
      TextView tvHeadingCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvHeadingDueDate;
      TextView tvHeadingDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDueDate == null) {
        break missingId;
      }

      id = R.id.tvHeadingLocality;
      TextView tvHeadingLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingLocality == null) {
        break missingId;
      }

      id = R.id.tvHeadingStatus;
      TextView tvHeadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingStatus == null) {
        break missingId;
      }

      id = R.id.tvHeadingSubStatus;
      TextView tvHeadingSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSubStatus == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvLocalityValue;
      TextView tvLocalityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      Button tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTicketHeading;
      TextView tvTicketHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHeading == null) {
        break missingId;
      }

      id = R.id.tvTicketID;
      TextView tvTicketID = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketID == null) {
        break missingId;
      }

      id = R.id.tvTicketOnHold;
      TextView tvTicketOnHold = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketOnHold == null) {
        break missingId;
      }

      // The cast assumes the row's root element is a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all lookups have passed.
      return new RowAssignedTicketsBinding((ConstraintLayout) rootView, checkedInTicket, clRoot,
          etvCustomerName, gdCenter, headingAddressTv, ivLink, ivTicketsInCrisis, tvCallType,
          tvCallTypeHeading, tvCreatedDate, tvCustomerName, tvDueDate, tvHeadingCreatedDate,
          tvHeadingDueDate, tvHeadingLocality, tvHeadingStatus, tvHeadingSubStatus, tvJobStatus,
          tvLocalityValue, tvPhoneNumber, tvStatus, tvTicketHeading, tvTicketID, tvTicketOnHold);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:id/name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
