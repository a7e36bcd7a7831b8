/*
 * Binds the views of the fragment_reassign layout to typed fields: a search field, a list, an
 * empty-state image and text, and the included toolbar. Inflation and binding follow the same path
 * as FragmentQrDetailBinding: inflate delegates to bind, which checks each child id in order and
 * throws on the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentReassignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEmployeeEt;

  /**
   * Nested binding for the included toolbar, built from the same ToolbarBinding class that
   * FragmentQrDetailBinding uses.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentReassignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noDataImageView, @NonNull TextView noDataTv,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEmployeeEt,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.noDataImageView = noDataImageView;
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.searchEmployeeEt = searchEmployeeEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReassignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReassignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the root is added at most once; a null parent only
    // means the root takes no layout params from a container.
    View root = inflater.inflate(R.layout.fragment_reassign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReassignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The lookup order decides which id is reported when several are missing. A layout lacking
    // both recyclerView and searchEmployeeEt reports recyclerView, because it is checked first.
    missingId: {
      id = R.id.no_data_image_view;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEmployeeEt;
      EditText searchEmployeeEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEmployeeEt == null) {
        break missingId;
      }

      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar's root so its children are reachable through the nested
      // binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentReassignBinding((ConstraintLayout) rootView, noDataImageView, noDataTv,
          recyclerView, searchEmployeeEt, binding_toolbar);
    }
    // Turns the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
