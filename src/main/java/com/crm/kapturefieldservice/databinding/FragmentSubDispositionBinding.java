/*
 * Binds the sub-disposition screen layout: a checkout button, a list of disposition configs, a
 * text and container shown when there is no flow, and an included toolbar. inflate builds the view
 * tree and hands its root to bind. bind resolves the five children in order and returns a holder
 * only when all are present. Otherwise it throws naming the first absent ID.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

@SuppressWarnings("all")
public final class FragmentSubDispositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final TextView noDisposeFlowTv;

  @NonNull
  public final LinearLayout noDisposeLL;

  @NonNull
  public final RecyclerView rvDispositionConfigList;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSubDispositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkoutButton, @NonNull TextView noDisposeFlowTv,
      @NonNull LinearLayout noDisposeLL, @NonNull RecyclerView rvDispositionConfigList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.noDisposeFlowTv = noDisposeFlowTv;
    this.noDisposeLL = noDisposeLL;
    this.rvDispositionConfigList = rvDispositionConfigList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubDispositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument call with a null parent and no attach is the short overload's path. Here,
   * parent supplies layout params, and is only modified when attachToParent is true.
   */
  @NonNull
  public static FragmentSubDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_disposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubDispositionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the throw only when
    // some lookup returned null. id still holds that lookup's ID.
    missingId: {
      id = R.id.checkoutButton;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.noDisposeFlowTv;
      TextView noDisposeFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (noDisposeFlowTv == null) {
        break missingId;
      }

      id = R.id.noDisposeLL;
      LinearLayout noDisposeLL = ViewBindings.findChildViewById(rootView, id);
      if (noDisposeLL == null) {
        break missingId;
      }

      id = R.id.rvDispositionConfigList;
      RecyclerView rvDispositionConfigList = ViewBindings.findChildViewById(rootView, id);
      if (rvDispositionConfigList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Because it is found as a generic View and then wrapped, a toolbar whose included layout
      // lacks its expected children fails inside ToolbarBinding.bind, not with this method's
      // message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after all five lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentSubDispositionBinding((ConstraintLayout) rootView, checkoutButton,
          noDisposeFlowTv, noDisposeLL, rvDispositionConfigList, binding_toolbar);
    }
    // Converts the stored ID to its resource name for the message. A NullPointerException is used
    // for a missing view, not a Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
