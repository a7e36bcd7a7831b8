/*
 * Holds typed references to the splash layout's root ConstraintLayout and its Lottie animation
 * view, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves the one required child and either builds the immutable holder or throws with the
 * missing ID's name.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.crm.kapturefieldservice.R;

@SuppressWarnings("all")
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieWaveLine;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieWaveLine) {
    this.rootView = rootView;
    this.lottieWaveLine = lottieWaveLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root from the parent's
    // layout params without adding it. Attachment happens separately below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so a break leaves it holding the ID that was not found,
    // and the code after the block reports that ID.
    missingId: {
      id = R.id.lottie_wave_line;
      LottieAnimationView lottieWaveLine = ViewBindings.findChildViewById(rootView, id);
      if (lottieWaveLine == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, lottieWaveLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
