/*
 * Holds typed references to the seven views of the toolbar layout: four image views plus tvBack
 * (also an ImageView), and the heading and next text views. Both inflate overloads create the
 * layout from R.layout.toolbar and pass its root to bind. Bind looks up each child in order:
 * filter, heading logo, menu, QR icon, back, heading, next. It creates the binding only after
 * every one is found. The first absent view aborts the lookup with a NullPointerException naming
 * its ID, so a renamed or removed view fails at bind time rather than at first use.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIVToolbar;

  @NonNull
  public final ImageView ivHeadingLogo;

  @NonNull
  public final ImageView menuIVToolbar;

  @NonNull
  public final ImageView qrIconIVToolbar;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNext;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterIVToolbar,
      @NonNull ImageView ivHeadingLogo, @NonNull ImageView menuIVToolbar,
      @NonNull ImageView qrIconIVToolbar, @NonNull ImageView tvBack, @NonNull TextView tvHeading,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.filterIVToolbar = filterIVToolbar;
    this.ivHeadingLogo = ivHeadingLogo;
    this.menuIVToolbar = menuIVToolbar;
    this.qrIconIVToolbar = qrIconIVToolbar;
    this.tvBack = tvBack;
    this.tvHeading = tvHeading;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens below so that bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // With attachToParent true and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to that view's ID for
    // the error message.
    missingId: {
      id = R.id.filter_IV_toolbar;
      ImageView filterIVToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterIVToolbar == null) {
        break missingId;
      }

      id = R.id.ivHeadingLogo;
      ImageView ivHeadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadingLogo == null) {
        break missingId;
      }

      id = R.id.menu_IV_toolbar;
      ImageView menuIVToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuIVToolbar == null) {
        break missingId;
      }

      id = R.id.qrIcon_IV_toolbar;
      ImageView qrIconIVToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qrIconIVToolbar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      // Declared as ImageView, so the layout's tvBack view must be an image view for the returned
      // field's type to hold.
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, filterIVToolbar, ivHeadingLogo,
          menuIVToolbar, qrIconIVToolbar, tvBack, tvHeading, tvNext);
    }
    // getResourceName yields the package:id/entry form, e.g. a missing tvNext produces a message
    // ending in id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
