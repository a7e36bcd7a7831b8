/*
 * Binds the calendar fragment layout: a ConstraintLayout root with a CalendarView and a nested
 * toolbar binding. inflate feeds into bind, which looks up the two IDs in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentCalanderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.calendar_View, whose spelling differs from this field's name.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentCalanderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below instead of by the inflater, so the
    // root is appended as the last child of parent.
    View root = inflater.inflate(R.layout.fragment_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalanderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendar_View;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only after both lookups succeed; a root of another
      // type throws ClassCastException at this point.
      return new FragmentCalanderBinding((ConstraintLayout) rootView, calendarView, binding_toolbar);
    }
    // If the calendar is missing, id is still R.id.calendar_View here. If only the toolbar is
    // missing, id is R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
