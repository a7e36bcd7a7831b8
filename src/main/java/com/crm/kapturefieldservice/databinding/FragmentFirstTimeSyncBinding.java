/*
 * Gives typed access to the fragment_first_time_sync layout, whose one required child is the
 * Lottie animation view lottieMain. inflate builds the tree, and bind checks for that view before
 * building the binding.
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

public final class FragmentFirstTimeSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view with id lottie_main to be a LottieAnimationView; a view of another
   * class with that id fails at assignment.
   */
  @NonNull
  public final LottieAnimationView lottieMain;

  private FragmentFirstTimeSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieMain) {
    this.rootView = rootView;
    this.lottieMain = lottieMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstTimeSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstTimeSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_time_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstTimeSyncBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If lottie_main is absent, the block is left early and the exception below names it.
    // Otherwise the root is cast to ConstraintLayout, so the layout's top element must be one.
    missingId: {
      id = R.id.lottie_main;
      LottieAnimationView lottieMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieMain == null) {
        break missingId;
      }

      return new FragmentFirstTimeSyncBinding((ConstraintLayout) rootView, lottieMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
