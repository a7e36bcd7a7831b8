/*
 * Exposes the views of the fragment_login layout as typed fields, built either by inflating that
 * layout or by binding an already inflated ConstraintLayout root. Both inflate overloads end in
 * bind, which checks the ten required children in declaration order and throws on the first absent
 * one, so a returned instance never holds a null view.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPartnerKey;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView languageTV;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignInText;

  @NonNull
  public final TextView tvWelCome;

  /**
   * Found by R.id.viewRoot and typed as a plain View, so only View methods are available through
   * this field without a cast.
   */
  @NonNull
  public final View viewRoot;

  /**
   * Private and reached only from bind once all ten lookups succeed. Neighbouring parameters
   * repeat the EditText and TextView types, so the argument order in bind must match this list
   * exactly.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPartnerKey,
      @NonNull EditText etPassword, @NonNull EditText etUserName, @NonNull ImageView ivLogo,
      @NonNull TextView languageTV, @NonNull ImageView showPassBtn, @NonNull TextView tvLogin,
      @NonNull TextView tvSignInText, @NonNull TextView tvWelCome, @NonNull View viewRoot) {
    this.rootView = rootView;
    this.etPartnerKey = etPartnerKey;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivLogo = ivLogo;
    this.languageTV = languageTV;
    this.showPassBtn = showPassBtn;
    this.tvLogin = tvLogin;
    this.tvSignInText = tvSignInText;
    this.tvWelCome = tvWelCome;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns this layout's root, which bind expects,
    // while parent contributes only layout params; attaching happens below when asked. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Example: if show_pass_btn is missing, the break leaves id at R.id.show_pass_btn, the
    // remaining four lookups are skipped, and the exception message carries that id's resource
    // name.
    missingId: {
      id = R.id.etPartnerKey;
      EditText etPartnerKey = ViewBindings.findChildViewById(rootView, id);
      if (etPartnerKey == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.language_TV;
      TextView languageTV = ViewBindings.findChildViewById(rootView, id);
      if (languageTV == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSignInText;
      TextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      id = R.id.tvWelCome;
      TextView tvWelCome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelCome == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentLoginBinding((ConstraintLayout) rootView, etPartnerKey, etPassword,
          etUserName, ivLogo, languageTV, showPassBtn, tvLogin, tvSignInText, tvWelCome, viewRoot);
    }
    // Reached only by a break; id holds the first id that was not found, and it is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
