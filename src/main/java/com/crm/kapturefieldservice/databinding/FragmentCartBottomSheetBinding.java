/*
 * Binds the cart bottom-sheet layout, whose root is a CoordinatorLayout holding a card, an inner
 * ConstraintLayout, an image view, a RecyclerView and two text views. inflate always goes through
 * bind. bind resolves six IDs in order and constructs the binding only if all six are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentCartBottomSheetBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root returned by getRoot; the inner ConstraintLayout in
   * fragmentCartBottomSheet is a different view found by ID.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvToolbarCart;

  /**
   * Looked up by R.id.fragment_cart_bottom_sheet among the root's children, so it cannot be the
   * root itself even though the ID echoes the layout name.
   */
  @NonNull
  public final ConstraintLayout fragmentCartBottomSheet;

  @NonNull
  public final ImageView ivCartDown;

  @NonNull
  public final RecyclerView rvCartOrderList;

  @NonNull
  public final TextView tvCartClear;

  @NonNull
  public final TextView tvDeleteToSwipe;

  private FragmentCartBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cvToolbarCart, @NonNull ConstraintLayout fragmentCartBottomSheet,
      @NonNull ImageView ivCartDown, @NonNull RecyclerView rvCartOrderList,
      @NonNull TextView tvCartClear, @NonNull TextView tvDeleteToSwipe) {
    this.rootView = rootView;
    this.cvToolbarCart = cvToolbarCart;
    this.fragmentCartBottomSheet = fragmentCartBottomSheet;
    this.ivCartDown = ivCartDown;
    this.rvCartOrderList = rvCartOrderList;
    this.tvCartClear = tvCartClear;
    this.tvDeleteToSwipe = tvDeleteToSwipe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to produce layout
    // parameters, so the caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater; a true flag with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_cart_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvToolbarCart;
      CardView cvToolbarCart = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbarCart == null) {
        break missingId;
      }

      id = R.id.fragment_cart_bottom_sheet;
      ConstraintLayout fragmentCartBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartBottomSheet == null) {
        break missingId;
      }

      id = R.id.ivCartDown;
      ImageView ivCartDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDown == null) {
        break missingId;
      }

      id = R.id.rvCartOrderList;
      RecyclerView rvCartOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartOrderList == null) {
        break missingId;
      }

      id = R.id.tvCartClear;
      TextView tvCartClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCartClear == null) {
        break missingId;
      }

      id = R.id.tvDeleteToSwipe;
      TextView tvDeleteToSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteToSwipe == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout here means a root of another type throws ClassCastException
      // even after all six children were found.
      return new FragmentCartBottomSheetBinding((CoordinatorLayout) rootView, cvToolbarCart,
          fragmentCartBottomSheet, ivCartDown, rvCartOrderList, tvCartClear, tvDeleteToSwipe);
    }
    // For example, if only tvDeleteToSwipe is absent, the first five lookups pass, id holds
    // R.id.tvDeleteToSwipe, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
