/*
 * Binds the custom_card_dialog_type_b layout to typed fields. That layout has the same views as
 * custom_card_dialog plus descriptionTv, under the same ids. inflate creates the view tree and
 * passes its root to bind. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first missing id.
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

public final class CustomCardDialogTypeBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelLogoutTv;

  /**
   * Same object as the root view, because bind assigns it by casting rootView rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout customCardCv;

  /**
   * The only view beyond those in CustomCardDialogBinding. It is looked up under
   * R.id.descriptionTv.
   */
  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView logoutIv;

  @NonNull
  public final RelativeLayout logoutRv;

  @NonNull
  public final TextView logoutTextTv;

  @NonNull
  public final TextView logoutTv;

  private CustomCardDialogTypeBBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelLogoutTv, @NonNull ConstraintLayout customCardCv,
      @NonNull TextView descriptionTv, @NonNull ImageView logoutIv,
      @NonNull RelativeLayout logoutRv, @NonNull TextView logoutTextTv,
      @NonNull TextView logoutTv) {
    this.rootView = rootView;
    this.cancelLogoutTv = cancelLogoutTv;
    this.customCardCv = customCardCv;
    this.descriptionTv = descriptionTv;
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
  public static CustomCardDialogTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCardDialogTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, is what bind receives.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_card_dialog_type_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCardDialogTypeBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing the id before the lookup lets the code after the labeled block report exactly
      // which view was absent.
      id = R.id.cancel_logout_tv;
      TextView cancelLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelLogoutTv == null) {
        break missingId;
      }

      // Cast directly instead of searched for. A root of another type throws ClassCastException
      // here, after only cancel_logout_tv has been checked.
      ConstraintLayout customCardCv = (ConstraintLayout) rootView;

      id = R.id.descriptionTv;
      // Checked second, so if both descriptionTv and logout_tv are missing, the error names
      // descriptionTv.
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.logout_iv;
      ImageView logoutIv = ViewBindings.findChildViewById(rootView, id);
      if (logoutIv == null) {
        break missingId;
      }

      id = R.id.logout_rv;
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

      // Reached only after all six lookups succeed, so every field is non-null.
      return new CustomCardDialogTypeBBinding((ConstraintLayout) rootView, cancelLogoutTv,
          customCardCv, descriptionTv, logoutIv, logoutRv, logoutTextTv, logoutTv);
    }
    // Looks up the resource name of the id that caused the break so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
