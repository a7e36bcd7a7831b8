/*
 * Binds the custom_card_dialog layout, whose root is a ConstraintLayout, to typed fields for its
 * text views, image and RelativeLayout. The inflate methods create the view tree and hand its root
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class CustomCardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelLogoutTv;

  /**
   * Refers to the same object as the root, because bind sets it by casting rootView instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout customCardCv;

  @NonNull
  public final ImageView logoutIv;

  @NonNull
  public final RelativeLayout logoutRv;

  @NonNull
  public final TextView logoutTextTv;

  @NonNull
  public final TextView logoutTv;

  private CustomCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelLogoutTv, @NonNull ConstraintLayout customCardCv,
      @NonNull ImageView logoutIv, @NonNull RelativeLayout logoutRv,
      @NonNull TextView logoutTextTv, @NonNull TextView logoutTv) {
    this.rootView = rootView;
    this.cancelLogoutTv = cancelLogoutTv;
    this.customCardCv = customCardCv;
    this.logoutIv = logoutIv;
    this.logoutRv = logoutRv;
    this.logoutTextTv = logoutTextTv;
    this.logoutTv = logoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root is what gets bound. When attaching is requested it
    // is done next, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id set to the view that was missing.
      id = R.id.cancel_logout_tv;
      TextView cancelLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelLogoutTv == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout customCardCv = (ConstraintLayout) rootView;

      id = R.id.logout_iv;
      ImageView logoutIv = ViewBindings.findChildViewById(rootView, id);
      if (logoutIv == null) {
        break missingId;
      }

      id = R.id.logout_rv;
      // The found view must be a RelativeLayout. A view of another type under this id throws
      // ClassCastException rather than counting as missing.
      RelativeLayout logoutRv = ViewBindings.findChildViewById(rootView, id);
      if (logoutRv == null) {
        break missingId;
      }

      id = R.id.logout_text_tv;
      TextView logoutTextTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextTv == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so no field of the binding is null.
      return new CustomCardDialogBinding((ConstraintLayout) rootView, cancelLogoutTv,
          customCardCv, logoutIv, logoutRv, logoutTextTv, logoutTv);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
