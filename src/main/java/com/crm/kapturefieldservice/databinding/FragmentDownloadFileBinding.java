/*
 * Gives typed access to the views of the fragment_download_file layout. inflate builds the layout
 * and hands its root to bind, which finds each of six required children by ID in order. bind
 * returns a binding holding them, or throws naming the first missing ID. The toolbar child is kept
 * as a nested ToolbarBinding.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentDownloadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button downloadPdfBtn;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final WebView pdfViewer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Result of ToolbarBinding.bind on the child with ID toolbar, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentDownloadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button downloadPdfBtn, @NonNull ImageView noDataImageView,
      @NonNull TextView noDataTv, @NonNull WebView pdfViewer, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.downloadPdfBtn = downloadPdfBtn;
    this.noDataImageView = noDataImageView;
    this.noDataTv = noDataTv;
    this.pdfViewer = pdfViewer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for layout parameters, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // A break skips the return below and reaches the throw with id set to the failed lookup. For
    // example, if pdfViewer is absent, id is R.id.pdfViewer and recyclerView and toolbar are never
    // searched.
    missingId: {
      id = R.id.download_pdf_btn;
      Button downloadPdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdfBtn == null) {
        break missingId;
      }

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

      id = R.id.pdfViewer;
      WebView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found; it is the last lookup, so the constructor runs
      // right after.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only here, after all six children were found.
      return new FragmentDownloadFileBinding((ConstraintLayout) rootView, downloadPdfBtn,
          noDataImageView, noDataTv, pdfViewer, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
