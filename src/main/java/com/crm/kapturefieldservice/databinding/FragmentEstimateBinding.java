/*
 * Binds the estimate layout to typed, final references for its spinner, remarks field, image
 * views, linear layouts, text views, plain views and included toolbar, so callers skip repeated id
 * lookups. Callers either inflate the layout, which always ends in bind, or pass an existing root
 * straight to bind. bind resolves all fourteen child ids in a fixed order, wraps the toolbar in
 * its own binding, and builds the object only when every lookup succeeds; otherwise it throws and
 * names the first id that was not found.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

/**
 * Holds one reference per looked-up view; every field is assigned once in the private constructor
 * and never reassigned, so instances only come from bind.
 */
public final class FragmentEstimateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner ddRepairType;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivEstimateAccept;

  @NonNull
  public final ImageView ivEstimateRejected;

  @NonNull
  public final LinearLayout linearLayoutEstimateAccepted;

  @NonNull
  public final LinearLayout linearLayoutEstimateRejected;

  /**
   * Nested binding rather than a raw view, so the toolbar's own children are reached through this
   * object instead of through a second lookup.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdvanceAmountCollected;

  @NonNull
  public final TextView tvEstimateAccept;

  @NonNull
  public final TextView tvEstimateReject;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewEstimateAccepted;

  @NonNull
  public final View viewEstimateRejected;

  /**
   * Private so that an instance exists only after bind has checked that each view is present.
   */
  private FragmentEstimateBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner ddRepairType,
      @NonNull EditText etRemarks, @NonNull ImageView ivEstimateAccept,
      @NonNull ImageView ivEstimateRejected, @NonNull LinearLayout linearLayoutEstimateAccepted,
      @NonNull LinearLayout linearLayoutEstimateRejected, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAdvanceAmountCollected, @NonNull TextView tvEstimateAccept,
      @NonNull TextView tvEstimateReject, @NonNull TextView tvRemarks, @NonNull TextView tvSubmit,
      @NonNull View viewEstimateAccepted, @NonNull View viewEstimateRejected) {
    this.rootView = rootView;
    this.ddRepairType = ddRepairType;
    this.etRemarks = etRemarks;
    this.ivEstimateAccept = ivEstimateAccept;
    this.ivEstimateRejected = ivEstimateRejected;
    this.linearLayoutEstimateAccepted = linearLayoutEstimateAccepted;
    this.linearLayoutEstimateRejected = linearLayoutEstimateRejected;
    this.toolbar = toolbar;
    this.tvAdvanceAmountCollected = tvAdvanceAmountCollected;
    this.tvEstimateAccept = tvEstimateAccept;
    this.tvEstimateReject = tvEstimateReject;
    this.tvRemarks = tvRemarks;
    this.tvSubmit = tvSubmit;
    this.viewEstimateAccepted = viewEstimateAccepted;
    this.viewEstimateRejected = viewEstimateRejected;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout, so callers can hand it
   * to a fragment or activity as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout parameters are resolved against it, but attachment
    // is held back here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_estimate, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and direct binding share one path, so both give the same missing-view check.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the constructor call casts it; child views are
   * found among its descendants through ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentEstimateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block when its view is missing; id then names that view.
    int id;
    // Lookups run in field order, so when several views are absent the error reports the earliest;
    // with etRemarks and tvSubmit both missing, etRemarks is the one named.
    missingId: {
      id = R.id.ddRepairType;
      Spinner ddRepairType = ViewBindings.findChildViewById(rootView, id);
      if (ddRepairType == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivEstimateAccept;
      ImageView ivEstimateAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimateAccept == null) {
        break missingId;
      }

      id = R.id.ivEstimateRejected;
      ImageView ivEstimateRejected = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimateRejected == null) {
        break missingId;
      }

      id = R.id.linearLayoutEstimateAccepted;
      LinearLayout linearLayoutEstimateAccepted = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEstimateAccepted == null) {
        break missingId;
      }

      id = R.id.linearLayoutEstimateRejected;
      LinearLayout linearLayoutEstimateRejected = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEstimateRejected == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its presence is checked here; its
      // typed children are resolved by ToolbarBinding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the toolbar's own binding
      // surfaces before later ids are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAdvanceAmountCollected;
      TextView tvAdvanceAmountCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceAmountCollected == null) {
        break missingId;
      }

      id = R.id.tvEstimateAccept;
      TextView tvEstimateAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateAccept == null) {
        break missingId;
      }

      id = R.id.tvEstimateReject;
      TextView tvEstimateReject = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateReject == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewEstimateAccepted;
      View viewEstimateAccepted = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimateAccepted == null) {
        break missingId;
      }

      id = R.id.viewEstimateRejected;
      View viewEstimateRejected = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimateRejected == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, which keeps the @NonNull
      // fields true.
      return new FragmentEstimateBinding((ConstraintLayout) rootView, ddRepairType, etRemarks,
          ivEstimateAccept, ivEstimateRejected, linearLayoutEstimateAccepted,
          linearLayoutEstimateRejected, binding_toolbar, tvAdvanceAmountCollected,
          tvEstimateAccept, tvEstimateReject, tvRemarks, tvSubmit, viewEstimateAccepted,
          viewEstimateRejected);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/tvSubmit" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a view this binding requires, rather than
    // returning a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
