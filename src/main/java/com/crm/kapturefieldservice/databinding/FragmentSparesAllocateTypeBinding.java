/*
 * Binds a layout that holds two image views, each with a paired plain view, plus two text views
 * and a toolbar, to typed fields. inflate builds the view tree and hands its root to bind. bind
 * looks up each view in a fixed order; if any is missing, it throws a NullPointerException naming
 * that view's resource. Otherwise it passes everything to the private constructor, which stores
 * the views in final fields alongside the ConstraintLayout root.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentSparesAllocateTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView manualImageView;

  /**
   * Typed only as View, so any view class under manualView passes bind. Callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View manualView;

  @NonNull
  public final TextView proceedWithOptionTv;

  @NonNull
  public final ImageView qrImageView;

  /**
   * Like manualView, typed as a plain View, so its lookup accepts any view class.
   */
  @NonNull
  public final View qrView;

  @NonNull
  public final TextView textView7;

  /**
   * Kept as a nested binding built from the toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSparesAllocateTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView manualImageView, @NonNull View manualView,
      @NonNull TextView proceedWithOptionTv, @NonNull ImageView qrImageView, @NonNull View qrView,
      @NonNull TextView textView7, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.manualImageView = manualImageView;
    this.manualView = manualView;
    this.proceedWithOptionTv = proceedWithOptionTv;
    this.qrImageView = qrImageView;
    this.qrView = qrView;
    this.textView7 = textView7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSparesAllocateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSparesAllocateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable layout parameters without
    // attaching it. parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.fragment_spares_allocate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSparesAllocateTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // Lookups run in this order: manualImageView, manualView, proceedWithOption_Tv, qrImageView,
    // qrView, textView7, toolbar. If qrView and textView7 were both missing, the error would name
    // qrView, and textView7 would never be checked.
    missingId: {
      id = R.id.manualImageView;
      ImageView manualImageView = ViewBindings.findChildViewById(rootView, id);
      if (manualImageView == null) {
        break missingId;
      }

      id = R.id.manualView;
      View manualView = ViewBindings.findChildViewById(rootView, id);
      if (manualView == null) {
        break missingId;
      }

      id = R.id.proceedWithOption_Tv;
      TextView proceedWithOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (proceedWithOptionTv == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.qrView;
      View qrView = ViewBindings.findChildViewById(rootView, id);
      if (qrView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and null-checked before ToolbarBinding.bind sees it,
      // so a missing toolbar is reported under its own ID.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all seven lookups succeeded. The root cast happens here, so a
      // non-ConstraintLayout root fails with a ClassCastException rather than a missing-ID error.
      return new FragmentSparesAllocateTypeBinding((ConstraintLayout) rootView, manualImageView,
          manualView, proceedWithOptionTv, qrImageView, qrView, textView7, binding_toolbar);
    }
    // id still names the lookup that returned null; getResourceName turns it into the
    // package:type/entry string placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
