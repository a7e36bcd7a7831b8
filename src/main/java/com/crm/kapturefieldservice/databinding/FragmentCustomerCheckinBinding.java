/*
 * Binds a layout whose root is a NestedScrollView, exposing an included view through
 * ToolbarBinding and two TextView children. Both inflate overloads inflate the layout without
 * letting the inflater attach it. They add the root to parent themselves when asked, then call
 * bind. bind resolves the toolbar first, then the two text views. It throws a NullPointerException
 * naming the first ID it cannot find, so a returned instance never holds a null field.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentCustomerCheckinBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvProceed;

  private FragmentCustomerCheckinBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCurrentAddress,
      @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvProceed = tvProceed;
  }

  /**
   * Typed as NestedScrollView rather than View, so callers can use its scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerCheckinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Because the toolbar is resolved first, ToolbarBinding.bind has already run by the time a
      // later lookup such as tv_current_address fails and the whole call throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_current_address;
      TextView tvCurrentAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root class raises
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentCustomerCheckinBinding((NestedScrollView) rootView, binding_toolbar,
          tvCurrentAddress, tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
