/*
 * Holds typed references to the views of the todays_tickets_card layout, so callers reach the
 * scheduled-ticket container and its two text views without looking them up by ID. Both inflate
 * overloads create the layout and pass its root to bind. Bind looks up each required child in a
 * fixed order and builds the binding only when all three are found. The first missing child stops
 * the lookup and throws, naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class TodaysTicketsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout scheduledLinearLayoutView;

  @NonNull
  public final TextView scheduledTicketCountTv;

  @NonNull
  public final TextView scheduledTicketTv;

  private TodaysTicketsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout scheduledLinearLayoutView, @NonNull TextView scheduledTicketCountTv,
      @NonNull TextView scheduledTicketTv) {
    this.rootView = rootView;
    this.scheduledLinearLayoutView = scheduledLinearLayoutView;
    this.scheduledTicketCountTv = scheduledTicketCountTv;
    this.scheduledTicketTv = scheduledTicketTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysTicketsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysTicketsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.todays_tickets_card, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysTicketsCardBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.scheduled_linearLayout_view;
      LinearLayout scheduledLinearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledLinearLayoutView == null) {
        break missingId;
      }

      id = R.id.scheduled_ticket_count_tv;
      TextView scheduledTicketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTicketCountTv == null) {
        break missingId;
      }

      id = R.id.scheduled_ticket_tv;
      TextView scheduledTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTicketTv == null) {
        break missingId;
      }

      return new TodaysTicketsCardBinding((ConstraintLayout) rootView, scheduledLinearLayoutView,
          scheduledTicketCountTv, scheduledTicketTv);
    }
    // Turns the int ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
