/*
 * Gives typed access to the views of the filter_layout layout: two checkboxes, two radio groups of
 * ascending and descending buttons, a spinner and three text buttons. Callers either use an
 * inflate overload, which ends in bind, or pass an already inflated tree to bind. bind resolves
 * each required view by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. After construction the object only
 * holds references and does not change any view.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FilterLayoutBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind fills it and constraintLayout from the same view,
   * so both fields point to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton ascCreateDate;

  @NonNull
  public final RadioButton ascDueDate;

  @NonNull
  public final TextView cancelFilterButton;

  @NonNull
  public final TextView clearFilter;

  /**
   * Not found by id: bind takes it by casting the root view, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CheckBox createdDateCheckBox;

  @NonNull
  public final RadioGroup createdRadioGroup;

  @NonNull
  public final RadioButton descCreateDate;

  @NonNull
  public final RadioButton descDueDate;

  @NonNull
  public final CheckBox dueDateCheckBox;

  @NonNull
  public final RadioGroup dueRadioGroup;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final TextView filterSubmitButton;

  private FilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton ascCreateDate, @NonNull RadioButton ascDueDate,
      @NonNull TextView cancelFilterButton, @NonNull TextView clearFilter,
      @NonNull ConstraintLayout constraintLayout, @NonNull CheckBox createdDateCheckBox,
      @NonNull RadioGroup createdRadioGroup, @NonNull RadioButton descCreateDate,
      @NonNull RadioButton descDueDate, @NonNull CheckBox dueDateCheckBox,
      @NonNull RadioGroup dueRadioGroup, @NonNull Spinner filterSpinner,
      @NonNull TextView filterSubmitButton) {
    this.rootView = rootView;
    this.ascCreateDate = ascCreateDate;
    this.ascDueDate = ascDueDate;
    this.cancelFilterButton = cancelFilterButton;
    this.clearFilter = clearFilter;
    this.constraintLayout = constraintLayout;
    this.createdDateCheckBox = createdDateCheckBox;
    this.createdRadioGroup = createdRadioGroup;
    this.descCreateDate = descCreateDate;
    this.descDueDate = descDueDate;
    this.dueDateCheckBox = dueDateCheckBox;
    this.dueRadioGroup = dueRadioGroup;
    this.filterSpinner = filterSpinner;
    this.filterSubmitButton = filterSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params while the view
    // stays detached, and attaching is done by hand below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break out of the block, id still holds the view that
    // was missing.
    int id;
    // Labeled block: any failed lookup breaks to the code after it, which reports id and throws.
    // Only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.asc_createDate;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when no descendant has the id.
      RadioButton ascCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (ascCreateDate == null) {
        break missingId;
      }

      id = R.id.asc_dueDate;
      RadioButton ascDueDate = ViewBindings.findChildViewById(rootView, id);
      if (ascDueDate == null) {
        break missingId;
      }

      id = R.id.cancel_filter_Button;
      TextView cancelFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelFilterButton == null) {
        break missingId;
      }

      id = R.id.clear_filter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search would never match the
      // root's own view. A root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.createdDate_checkBox;
      CheckBox createdDateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (createdDateCheckBox == null) {
        break missingId;
      }

      id = R.id.createdRadioGroup;
      RadioGroup createdRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (createdRadioGroup == null) {
        break missingId;
      }

      id = R.id.desc_createDate;
      RadioButton descCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (descCreateDate == null) {
        break missingId;
      }

      id = R.id.desc_dueDate;
      RadioButton descDueDate = ViewBindings.findChildViewById(rootView, id);
      if (descDueDate == null) {
        break missingId;
      }

      id = R.id.dueDate_checkBox;
      CheckBox dueDateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dueDateCheckBox == null) {
        break missingId;
      }

      id = R.id.dueRadioGroup;
      RadioGroup dueRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dueRadioGroup == null) {
        break missingId;
      }

      id = R.id.filter_spinner;
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.filter_submit_Button;
      TextView filterSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSubmitButton == null) {
        break missingId;
      }

      return new FilterLayoutBinding((ConstraintLayout) rootView, ascCreateDate, ascDueDate,
          cancelFilterButton, clearFilter, constraintLayout2, createdDateCheckBox,
          createdRadioGroup, descCreateDate, descDueDate, dueDateCheckBox, dueRadioGroup,
          filterSpinner, filterSubmitButton);
    }
    // getResourceName turns the numeric id into its full name. For example, if clear_filter were
    // the first view missing, the message would end in com.crm.kapturefieldservice:id/clear_filter
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
