/*
 * Binds the fragment_otp_verification layout, built around a PinView plus image and text views and
 * an included toolbar, to typed fields. Callers get an instance from inflate, which inflates
 * without attaching and can then add the root to a parent, or from bind on an existing root. bind
 * resolves every ID in a fixed order and wraps the toolbar view in a ToolbarBinding. It throws a
 * NullPointerException naming the first ID it cannot find. The constructor runs only after all
 * lookups succeed, so every public field is non-null.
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

import com.chaos.view.PinView;
import com.crm.kapturefieldservice.R;

public final class FragmentOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeading;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView mobileNumTv;

  @NonNull
  public final TextView optTimerTv;

  @NonNull
  public final TextView otpAttemptTimesTv;

  /**
   * PinView from the com.chaos.view library, bound by type like the platform views; a view of
   * another class under this ID would fail at this field's assignment in bind.
   */
  @NonNull
  public final PinView secondPinView;

  @NonNull
  public final TextView ticketNumberHeadingTv;

  @NonNull
  public final TextView ticketNumberValueTv;

  /**
   * A nested binding for the included toolbar, giving access to its inner views rather than the
   * toolbar container.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvOtpDescription;

  @NonNull
  public final TextView tvOtpverification;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSignInText;

  @NonNull
  public final TextView tvVerify;

  /**
   * A child view whose ID is viewRoot, distinct from rootView, the ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final View viewRoot;

  /**
   * Private; bind is the only caller, and it passes the toolbar as its ToolbarBinding, not as the
   * raw view it found.
   */
  private FragmentOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeading, @NonNull ImageView ivLogo, @NonNull TextView mobileNumTv,
      @NonNull TextView optTimerTv, @NonNull TextView otpAttemptTimesTv,
      @NonNull PinView secondPinView, @NonNull TextView ticketNumberHeadingTv,
      @NonNull TextView ticketNumberValueTv, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvOtpDescription, @NonNull TextView tvOtpverification,
      @NonNull TextView tvResendOtp, @NonNull TextView tvSignInText, @NonNull TextView tvVerify,
      @NonNull View viewRoot) {
    this.rootView = rootView;
    this.ivHeading = ivHeading;
    this.ivLogo = ivLogo;
    this.mobileNumTv = mobileNumTv;
    this.optTimerTv = optTimerTv;
    this.otpAttemptTimesTv = otpAttemptTimesTv;
    this.secondPinView = secondPinView;
    this.ticketNumberHeadingTv = ticketNumberHeadingTv;
    this.ticketNumberValueTv = ticketNumberValueTv;
    this.toolbar = toolbar;
    this.tvOtpDescription = tvOtpDescription;
    this.tvOtpverification = tvOtpverification;
    this.tvResendOtp = tvResendOtp;
    this.tvSignInText = tvSignInText;
    this.tvVerify = tvVerify;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives this layout's root, then attaches with addView if
   * requested. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHeading;
      ImageView ivHeading = ViewBindings.findChildViewById(rootView, id);
      if (ivHeading == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // IDs with underscores map to camel-case fields: mobileNum_tv becomes mobileNumTv, and
      // otpAttemptTimes_tv becomes otpAttemptTimesTv.
      id = R.id.mobileNum_tv;
      TextView mobileNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumTv == null) {
        break missingId;
      }

      id = R.id.opt_timer_tv;
      TextView optTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (optTimerTv == null) {
        break missingId;
      }

      id = R.id.otpAttemptTimes_tv;
      TextView otpAttemptTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (otpAttemptTimesTv == null) {
        break missingId;
      }

      id = R.id.secondPinView;
      PinView secondPinView = ViewBindings.findChildViewById(rootView, id);
      if (secondPinView == null) {
        break missingId;
      }

      id = R.id.ticketNumberHeading_tv;
      TextView ticketNumberHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberHeadingTv == null) {
        break missingId;
      }

      id = R.id.ticketNumberValue_tv;
      TextView ticketNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberValueTv == null) {
        break missingId;
      }

      // The toolbar is checked after the ticket number views. If both it and a later ID are
      // missing, the toolbar is the one reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created immediately, before the remaining text views are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvOtpDescription;
      TextView tvOtpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpDescription == null) {
        break missingId;
      }

      id = R.id.tvOtpverification;
      TextView tvOtpverification = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpverification == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvSignInText;
      TextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      // Looked up among rootView's children, so this matches a descendant with the viewRoot ID,
      // not rootView itself.
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentOtpVerificationBinding((ConstraintLayout) rootView, ivHeading, ivLogo,
          mobileNumTv, optTimerTv, otpAttemptTimesTv, secondPinView, ticketNumberHeadingTv,
          ticketNumberValueTv, binding_toolbar, tvOtpDescription, tvOtpverification, tvResendOtp,
          tvSignInText, tvVerify, viewRoot);
    }
    // Example: if only secondPinView is missing, the five lookups before it pass, id equals
    // R.id.secondPinView, and the message ends in id/secondPinView. getResourceName supplies that
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
