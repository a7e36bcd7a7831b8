/*
 * Holds typed references to the views of the fragment_customer_disapproved layout, including a
 * reason-code auto-complete field, an edit text, a submit text view and the toolbar, which is
 * wrapped in its own ToolbarBinding. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so every instance has all its fields set. If an id is absent, bind
 * throws a NullPointerException that names that id, and the root view must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCustomerDisapprovedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which is the single member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerDisapproveSubmitButton;

  @NonNull
  public final MyAutoCompleteTextView etReasonCodeCDF;

  @NonNull
  public final TextInputLayout inputLayoutSectionCode;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView remarkReasonCDF;

  @NonNull
  public final EditText remarkReasonETCDF;

  /**
   * Holds the toolbar as its own binding, so its inner views are reached through it and not by id
   * lookups in this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after every
   * view has been found.
   */
  private FragmentCustomerDisapprovedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerDisapproveSubmitButton,
      @NonNull MyAutoCompleteTextView etReasonCodeCDF,
      @NonNull TextInputLayout inputLayoutSectionCode, @NonNull LinearLayout linearLayout,
      @NonNull TextView remarkReasonCDF, @NonNull EditText remarkReasonETCDF,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.customerDisapproveSubmitButton = customerDisapproveSubmitButton;
    this.etReasonCodeCDF = etReasonCodeCDF;
    this.inputLayoutSectionCode = inputLayoutSectionCode;
    this.linearLayout = linearLayout;
    this.remarkReasonCDF = remarkReasonCDF;
    this.remarkReasonETCDF = remarkReasonETCDF;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDisapprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDisapprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the inflater
    // returns the layout's own root and not the parent. The parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.fragment_customer_disapproved, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent; with a null
      // parent, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDisapprovedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customer_disapprove_submit_button;
      TextView customerDisapproveSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (customerDisapproveSubmitButton == null) {
        break missingId;
      }

      id = R.id.etReasonCode_CDF;
      MyAutoCompleteTextView etReasonCodeCDF = ViewBindings.findChildViewById(rootView, id);
      if (etReasonCodeCDF == null) {
        break missingId;
      }

      id = R.id.inputLayoutSectionCode;
      TextInputLayout inputLayoutSectionCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSectionCode == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.remark_reason_CDF;
      TextView remarkReasonCDF = ViewBindings.findChildViewById(rootView, id);
      if (remarkReasonCDF == null) {
        break missingId;
      }

      id = R.id.remark_reason_ET_CDF;
      EditText remarkReasonETCDF = ViewBindings.findChildViewById(rootView, id);
      if (remarkReasonETCDF == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar's own views as soon as the toolbar is found, before the outer binding is
      // built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentCustomerDisapprovedBinding((ConstraintLayout) rootView,
          customerDisapproveSubmitButton, etReasonCodeCDF, inputLayoutSectionCode, linearLayout,
          remarkReasonCDF, remarkReasonETCDF, binding_toolbar);
    }
    // At this point id still holds the last id tried. For example, a missing edit text gives a
    // message ending in id/remark_reason_ET_CDF, in the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
