/*
 * Wraps an inflated layout whose root is a ConstraintLayout and keeps direct references to one
 * ImageView and one LottieAnimationView inside it. Both inflate overloads turn the layout resource
 * into views and hand the root to bind. bind can also be called on a view tree inflated elsewhere.
 * It looks up each required child by ID and builds the instance. A missing child stops bind with a
 * NullPointerException naming the first absent ID, so a caller never receives a binding with a
 * null field.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.crm.kapturefieldservice.R;

public final class FragmentCheckOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kaptureIV;

  @NonNull
  public final LottieAnimationView sphereLottie;

  private FragmentCheckOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kaptureIV, @NonNull LottieAnimationView sphereLottie) {
    this.rootView = rootView;
    this.kaptureIV = kaptureIV;
    this.sphereLottie = sphereLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout parameters from that container. The false
    // keeps it from attaching, so attachment is decided only by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_check_out, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckOutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.kaptureIV;
      ImageView kaptureIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kaptureIV == null) {
        break missingId;
      }

      id = R.id.sphere_lottie;
      LottieAnimationView sphereLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (sphereLottie == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentCheckOutBinding((ConstraintLayout) rootView, kaptureIV, sphereLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
