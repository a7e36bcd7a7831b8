/*
 * Gives typed access to the views of the fragment_add_order_scan layout, including a SurfaceView,
 * a nested ConstraintLayout, list and search views, empty-state views and a nested binding for the
 * included toolbar. Both inflate overloads end in bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind looks up every required view by id in a fixed order, stops at the
 * first missing one and throws a NullPointerException naming it. Otherwise it wraps the toolbar
 * view with ToolbarBinding.bind and builds the binding around the root cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentAddOrderScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SurfaceView, so callers can reach its SurfaceHolder through this field without a
   * cast.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final ImageView deleteAllIv;

  /**
   * Found by id among the root's descendants, so it is never the root itself; getRoot returns a
   * different ConstraintLayout.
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
   * Nested binding for the toolbar include; the toolbar's inner views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCartItemsCount;

  @NonNull
  public final TextView tvScanQRCode;

  /**
   * Typed only as View, with no widget-specific methods available without a cast.
   */
  @NonNull
  public final View viewScanQRCode;

  private FragmentAddOrderScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView cameraPreview, @NonNull ImageView deleteAllIv,
      @NonNull ConstraintLayout frameLayoutSurfaceView, @NonNull ImageView imageViewCloseIcon,
      @NonNull ImageView noDataImageView, @NonNull TextView noDataTv,
      @NonNull RecyclerView rvOrders, @NonNull EditText searchEditText,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCartItemsCount,
      @NonNull TextView tvScanQRCode, @NonNull View viewScanQRCode) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.deleteAllIv = deleteAllIv;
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
  public static FragmentAddOrderScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOrderScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and addView below
    // does the attaching. attachToParent true with a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_order_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOrderScanBinding bind(@NonNull View rootView) {
    int id;
    // Every failed null check breaks out of this labeled block with id still set to the view just
    // looked up, so the code after the block can name it.
    missingId: {
      id = R.id.cameraPreview;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // which is what the check below relies on.
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.deleteAll_Iv;
      ImageView deleteAllIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllIv == null) {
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
      // Fetched as a plain View because the next step wraps it. The null check guarantees
      // ToolbarBinding.bind only ever receives a found view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // The root is cast here after all lookups succeed. A root that is not a ConstraintLayout
      // throws a ClassCastException rather than the missing-view exception.
      return new FragmentAddOrderScanBinding((ConstraintLayout) rootView, cameraPreview,
          deleteAllIv, frameLayoutSurfaceView, imageViewCloseIcon, noDataImageView, noDataTv,
          rvOrders, searchEditText, binding_toolbar, tvCartItemsCount, tvScanQRCode,
          viewScanQRCode);
    }
    // For example, if only searchEditText were missing, id would hold R.id.searchEditText and the
    // message would end in its full resource name, such as
    // com.crm.kapturefieldservice:id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
