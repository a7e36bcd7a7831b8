/*
 * Gives typed access to the views of the fragment_estimate_add_order_display layout, including a
 * SurfaceView, a CardView and a nested ConstraintLayout besides the root. inflate builds the
 * layout from a LayoutInflater and passes its root to bind, and bind may also be given a root
 * built elsewhere. bind looks up twelve required children by ID in the order of the constructor's
 * parameters. The first one that is absent ends the search and causes a NullPointerException
 * naming its ID. When all are present it returns one holder whose fields are all final, with the
 * toolbar child wrapped in a nested ToolbarBinding.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentEstimateAddOrderDisplayBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final CardView cvAddOrderCart;

  /**
   * A ConstraintLayout child found by ID, separate from rootView even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout frameLayoutSurfaceView;

  @NonNull
  public final ImageView imageViewCloseIcon;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final EditText searchEditText;

  /**
   * Result of ToolbarBinding.bind on the child with ID toolbar; the bare view itself is not kept.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCartItemsCount;

  @NonNull
  public final TextView tvScanQRCode;

  @NonNull
  public final View viewScanQRCode;

  private FragmentEstimateAddOrderDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView cameraPreview, @NonNull CardView cvAddOrderCart,
      @NonNull ConstraintLayout frameLayoutSurfaceView, @NonNull ImageView imageViewCloseIcon,
      @NonNull ImageView noDataImageView, @NonNull TextView noDataTv,
      @NonNull RecyclerView rvOrders, @NonNull EditText searchEditText,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCartItemsCount,
      @NonNull TextView tvScanQRCode, @NonNull View viewScanQRCode) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cvAddOrderCart = cvAddOrderCart;
    this.frameLayoutSurfaceView = frameLayoutSurfaceView;
    this.imageViewCloseIcon = imageViewCloseIcon;
    this.noDataImageView = noDataImageView;
    this.noDataTv = noDataTv;
    this.rvOrders = rvOrders;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.tvCartItemsCount = tvCartItemsCount;
    this.tvScanQRCode = tvScanQRCode;
    this.viewScanQRCode = viewScanQRCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimateAddOrderDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateAddOrderDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and addView
    // attaches; with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_estimate_add_order_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateAddOrderDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // A break leaves the block without reaching the return and goes to the throw. For example, if
    // the first five children are found but no_data_tv is not, id still equals R.id.no_data_tv,
    // and rvOrders through viewScanQRCode are never searched.
    missingId: {
      id = R.id.cameraPreview;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cvAddOrderCart;
      CardView cvAddOrderCart = ViewBindings.findChildViewById(rootView, id);
      if (cvAddOrderCart == null) {
        break missingId;
      }

      id = R.id.frameLayoutSurfaceView;
      ConstraintLayout frameLayoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.imageViewCloseIcon;
      ImageView imageViewCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseIcon == null) {
        break missingId;
      }

      id = R.id.noData_imageView;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built immediately, so it exists before tvCartItemsCount and the two later lookups run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCartItemsCount;
      TextView tvCartItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemsCount == null) {
        break missingId;
      }

      id = R.id.tvScanQRCode;
      TextView tvScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQRCode == null) {
        break missingId;
      }

      id = R.id.viewScanQRCode;
      View viewScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (viewScanQRCode == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root is cast to
      // ConstraintLayout here, and a root of another type throws ClassCastException.
      return new FragmentEstimateAddOrderDisplayBinding((ConstraintLayout) rootView, cameraPreview,
          cvAddOrderCart, frameLayoutSurfaceView, imageViewCloseIcon, noDataImageView, noDataTv,
          rvOrders, searchEditText, binding_toolbar, tvCartItemsCount, tvScanQRCode,
          viewScanQRCode);
    }
    // getResourceName gives the package:type/entry name, so the message names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
