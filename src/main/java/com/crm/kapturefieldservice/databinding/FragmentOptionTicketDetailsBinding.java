/*
 * Binds the views of the fragment_option_ticket_details layout to typed, non-null fields so
 * callers can read and set them without repeated ID lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up every required child ID in a fixed order and calls the
 * private constructor only after all of them are found. The first missing ID instead raises a
 * NullPointerException that names it. The root must be a NestedScrollView, and getRoot hands it
 * back for placing in the view hierarchy.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

/**
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, which only bind calls after checking each view for null.
 */
public final class FragmentOptionTicketDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's top-level container rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under the ID dynamic_data_progress_bar; field names drop the underscores and capitalize
   * the letter that follows, so the field and the ID must keep matching spellings.
   */
  @NonNull
  public final ProgressBar dynamicDataProgressBar;

  /**
   * A ConstraintLayout Guideline is bound like any other view, so a layout without this ID fails
   * bind just as it would for a visible view.
   */
  @NonNull
  public final Guideline gdCenter;

  @NonNull
  public final LinearLayout reusableLinearLayout;

  @NonNull
  public final ConstraintLayout ticketDetailsFragmentConstraintLayout;

  @NonNull
  public final TextView tvCreatedData;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvHeadingCreatedData;

  @NonNull
  public final TextView tvHeadingDueDate;

  @NonNull
  public final TextView tvHeadingFolder;

  @NonNull
  public final TextView tvHeadingStatus;

  @NonNull
  public final TextView tvHeadingSubStatus;

  @NonNull
  public final TextView tvHeadingTicketNumber;

  @NonNull
  public final TextView tvHeadingTicketsAgeCrisis;

  @NonNull
  public final TextView tvHeadingTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubStatus;

  @NonNull
  public final TextView tvTicketDetails;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketsAgeCrisis;

  @NonNull
  public final TextView tvTitle;

  /**
   * Spelled exactly like the ID R.id.viewCraetedDate that bind looks up, so renaming one without
   * the other breaks the lookup.
   */
  @NonNull
  public final View viewCraetedDate;

  @NonNull
  public final View viewDueDate;

  @NonNull
  public final View viewFolder;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewSubStatus;

  @NonNull
  public final View viewTicketNumber;

  @NonNull
  public final View viewTitle;

  /**
   * Because most parameters share the TextView type, swapping two arguments here or in bind's
   * return statement would still compile and silently bind the wrong views. The parameter order
   * must therefore match the argument order in bind.
   */
  private FragmentOptionTicketDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar dynamicDataProgressBar, @NonNull Guideline gdCenter,
      @NonNull LinearLayout reusableLinearLayout,
      @NonNull ConstraintLayout ticketDetailsFragmentConstraintLayout,
      @NonNull TextView tvCreatedData, @NonNull TextView tvDueDate, @NonNull TextView tvFolder,
      @NonNull TextView tvHeadingCreatedData, @NonNull TextView tvHeadingDueDate,
      @NonNull TextView tvHeadingFolder, @NonNull TextView tvHeadingStatus,
      @NonNull TextView tvHeadingSubStatus, @NonNull TextView tvHeadingTicketNumber,
      @NonNull TextView tvHeadingTicketsAgeCrisis, @NonNull TextView tvHeadingTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvSubStatus, @NonNull TextView tvTicketDetails,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvTicketsAgeCrisis,
      @NonNull TextView tvTitle, @NonNull View viewCraetedDate, @NonNull View viewDueDate,
      @NonNull View viewFolder, @NonNull View viewStatus, @NonNull View viewSubStatus,
      @NonNull View viewTicketNumber, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.dynamicDataProgressBar = dynamicDataProgressBar;
    this.gdCenter = gdCenter;
    this.reusableLinearLayout = reusableLinearLayout;
    this.ticketDetailsFragmentConstraintLayout = ticketDetailsFragmentConstraintLayout;
    this.tvCreatedData = tvCreatedData;
    this.tvDueDate = tvDueDate;
    this.tvFolder = tvFolder;
    this.tvHeadingCreatedData = tvHeadingCreatedData;
    this.tvHeadingDueDate = tvHeadingDueDate;
    this.tvHeadingFolder = tvHeadingFolder;
    this.tvHeadingStatus = tvHeadingStatus;
    this.tvHeadingSubStatus = tvHeadingSubStatus;
    this.tvHeadingTicketNumber = tvHeadingTicketNumber;
    this.tvHeadingTicketsAgeCrisis = tvHeadingTicketsAgeCrisis;
    this.tvHeadingTitle = tvHeadingTitle;
    this.tvStatus = tvStatus;
    this.tvSubStatus = tvSubStatus;
    this.tvTicketDetails = tvTicketDetails;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketsAgeCrisis = tvTicketsAgeCrisis;
    this.tvTitle = tvTitle;
    this.viewCraetedDate = viewCraetedDate;
    this.viewDueDate = viewDueDate;
    this.viewFolder = viewFolder;
    this.viewStatus = viewStatus;
    this.viewSubStatus = viewSubStatus;
    this.viewTicketNumber = viewTicketNumber;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same view that was passed to bind, already cast, which satisfies the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root is inflated without layout params from
   * any parent.
   */
  @NonNull
  public static FragmentOptionTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and, when asked, attaches afterwards with addView, so bind
   * always receives this layout's own root and not the parent. parent may be null only when
   * attachToParent is false, since parent.addView is called on it otherwise.
   */
  @NonNull
  public static FragmentOptionTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build the root's layout params from
    // that parent.
    View root = inflater.inflate(R.layout.fragment_option_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID in the order listed and keeps the current one in id, so the failure
   * path after the labelled block can report it. One break per view replaces a separate throw for
   * each.
   */
  @NonNull
  public static FragmentOptionTicketDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past this block to the error path, with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.dynamic_data_progress_bar;
      // findChildViewById searches the views inside rootView; a null result means the inflated
      // layout has no view with this ID.
      ProgressBar dynamicDataProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDataProgressBar == null) {
        break missingId;
      }

      id = R.id.gdCenter;
      Guideline gdCenter = ViewBindings.findChildViewById(rootView, id);
      if (gdCenter == null) {
        break missingId;
      }

      id = R.id.reusableLinearLayout;
      LinearLayout reusableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableLinearLayout == null) {
        break missingId;
      }

      id = R.id.ticketDetailsFragmentConstraintLayout;
      // The inner ConstraintLayout gets its own field, separate from the NestedScrollView root
      // returned by getRoot.
      ConstraintLayout ticketDetailsFragmentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsFragmentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvCreatedData;
      TextView tvCreatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedData == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvFolder;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      id = R.id.tvHeadingCreatedData;
      TextView tvHeadingCreatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCreatedData == null) {
        break missingId;
      }

      id = R.id.tvHeadingDueDate;
      TextView tvHeadingDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDueDate == null) {
        break missingId;
      }

      id = R.id.tvHeadingFolder;
      TextView tvHeadingFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingFolder == null) {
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

      id = R.id.tvHeadingTicketNumber;
      TextView tvHeadingTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvHeadingTicketsAgeCrisis;
      TextView tvHeadingTicketsAgeCrisis = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTicketsAgeCrisis == null) {
        break missingId;
      }

      id = R.id.tvHeadingTitle;
      TextView tvHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubStatus;
      TextView tvSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatus == null) {
        break missingId;
      }

      id = R.id.tvTicketDetails;
      TextView tvTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDetails == null) {
        break missingId;
      }

      id = R.id.tvTicketNumber;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvTicketsAgeCrisis;
      TextView tvTicketsAgeCrisis = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsAgeCrisis == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The View-typed entries are looked up without a narrower type, so any view class under
      // these IDs satisfies bind.
      id = R.id.viewCraetedDate;
      View viewCraetedDate = ViewBindings.findChildViewById(rootView, id);
      if (viewCraetedDate == null) {
        break missingId;
      }

      id = R.id.viewDueDate;
      View viewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDueDate == null) {
        break missingId;
      }

      id = R.id.viewFolder;
      View viewFolder = ViewBindings.findChildViewById(rootView, id);
      if (viewFolder == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.viewSubStatus;
      View viewSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewSubStatus == null) {
        break missingId;
      }

      id = R.id.viewTicketNumber;
      View viewTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketNumber == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentOptionTicketDetailsBinding((NestedScrollView) rootView,
          dynamicDataProgressBar, gdCenter, reusableLinearLayout,
          ticketDetailsFragmentConstraintLayout, tvCreatedData, tvDueDate, tvFolder,
          tvHeadingCreatedData, tvHeadingDueDate, tvHeadingFolder, tvHeadingStatus,
          tvHeadingSubStatus, tvHeadingTicketNumber, tvHeadingTicketsAgeCrisis, tvHeadingTitle,
          tvStatus, tvSubStatus, tvTicketDetails, tvTicketNumber, tvTicketsAgeCrisis, tvTitle,
          viewCraetedDate, viewDueDate, viewFolder, viewStatus, viewSubStatus, viewTicketNumber,
          viewTitle);
    }
    // Example: if tvFolder is missing, the six lookups before it pass, id equals R.id.tvFolder,
    // and getResourceName returns the package:type/entry form, so the message ends in id/tvFolder.
    // Because lookups stop at the first failure, only one missing ID is reported even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
