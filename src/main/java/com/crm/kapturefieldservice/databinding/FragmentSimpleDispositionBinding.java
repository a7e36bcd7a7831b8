/*
 * Binds the simple disposition layout's proceed button, remark field and toolbar to typed fields.
 * inflate creates the view tree and passes its root to bind. bind looks up the three views in
 * order and throws a NullPointerException naming the first missing one; otherwise it builds a
 * binding, fixed once made, whose root is the layout's ConstraintLayout.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentSimpleDispositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final EditText remarkEt;

  /**
   * Kept as a nested binding built from the toolbar view, so the toolbar's inner views come from
   * that object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSimpleDispositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button proceedButton, @NonNull EditText remarkEt, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.remarkEt = remarkEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleDispositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout parameters; attaching happens in the
    // next step, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_simple_disposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleDispositionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // The lookup order is proceed_button, remark_et, then toolbar. If the first two were both
    // missing, only proceed_button would be named in the error.
    missingId: {
      id = R.id.proceed_button;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout and runs only after all three views
      // have been found.
      return new FragmentSimpleDispositionBinding((ConstraintLayout) rootView, proceedButton, remarkEt,
          binding_toolbar);
    }
    // id still holds the ID of the failed lookup here, since the block otherwise ends only by
    // returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
