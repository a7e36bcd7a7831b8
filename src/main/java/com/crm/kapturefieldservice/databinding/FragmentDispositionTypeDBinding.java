/*
 * Gives typed access to the views of the fragment_disposition_type_d layout. inflate builds that
 * layout from a LayoutInflater and passes its root to bind, and bind can also be called directly
 * on a root built elsewhere. bind searches for each required child by ID in a fixed order, stops
 * at the first one missing and throws with that ID's resource name. Otherwise it returns an
 * instance whose fields are all final. The child with ID toolbar is stored as a nested
 * ToolbarBinding rather than as a bare view.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.crm.kapturefieldservice.R;

public final class FragmentDispositionTypeDBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSelectProductImage;

  @NonNull
  public final PinView otpBox;

  @NonNull
  public final LinearLayout otpLinearView;

  @NonNull
  public final Button otpVerify;

  @NonNull
  public final TextView resendOtpTv;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final TextView textView4;

  /**
   * Holds the result of ToolbarBinding.bind on the child with ID toolbar, not that child view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final View viewImage;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private FragmentDispositionTypeDBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemarks, @NonNull ImageView ivCamera,
      @NonNull ImageView ivSelectProductImage, @NonNull PinView otpBox,
      @NonNull LinearLayout otpLinearView, @NonNull Button otpVerify,
      @NonNull TextView resendOtpTv, @NonNull RecyclerView rvProductImages,
      @NonNull TextView textView4, @NonNull ToolbarBinding toolbar, @NonNull TextView tvProceed,
      @NonNull TextView tvProduct, @NonNull View viewImage) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.ivCamera = ivCamera;
    this.ivSelectProductImage = ivSelectProductImage;
    this.otpBox = otpBox;
    this.otpLinearView = otpLinearView;
    this.otpVerify = otpVerify;
    this.resendOtpTv = resendOtpTv;
    this.rvProductImages = rvProductImages;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvProceed = tvProceed;
    this.tvProduct = tvProduct;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispositionTypeDBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispositionTypeDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and addView
    // does the attaching; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_disposition_type_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispositionTypeDBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // A break jumps past the return at the end of this block to the throw. For example, if
    // etRemarks and ivCamera are found but ivSelectProductImage is not, id is left as
    // R.id.ivSelectProductImage and no later child is searched.
    missingId: {
      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivSelectProductImage;
      ImageView ivSelectProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductImage == null) {
        break missingId;
      }

      id = R.id.otp_box;
      PinView otpBox = ViewBindings.findChildViewById(rootView, id);
      if (otpBox == null) {
        break missingId;
      }

      id = R.id.otp_linear_View;
      LinearLayout otpLinearView = ViewBindings.findChildViewById(rootView, id);
      if (otpLinearView == null) {
        break missingId;
      }

      id = R.id.otp_verify;
      Button otpVerify = ViewBindings.findChildViewById(rootView, id);
      if (otpVerify == null) {
        break missingId;
      }

      id = R.id.resend_otp_tv;
      TextView resendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTv == null) {
        break missingId;
      }

      id = R.id.rvProductImages;
      RecyclerView rvProductImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImages == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is made at once, before tvProceed and the views after it are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast of rootView to ConstraintLayout
      // happens here, so a root of another type throws ClassCastException only after every child
      // was found.
      return new FragmentDispositionTypeDBinding((ConstraintLayout) rootView, etRemarks, ivCamera,
          ivSelectProductImage, otpBox, otpLinearView, otpVerify, resendOtpTv, rvProductImages,
          textView4, binding_toolbar, tvProceed, tvProduct, viewImage);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
