/*
 * Binds the fragment_web_view layout: inflate loads it and passes the root to bind. Bind requires
 * the toolbar, a TextView and a WebView by id, in that order, and throws naming the first one
 * absent. The toolbar subtree is stored as a ToolbarBinding, and the root must be a
 * ConstraintLayout.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView weViewUrlResponseTv;

  @NonNull
  public final WebView webViewWV;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView weViewUrlResponseTv, @NonNull WebView webViewWV) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.weViewUrlResponseTv = weViewUrlResponseTv;
    this.webViewWV = webViewWV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the TextView and WebView are checked, so it is bound even when
      // one of them turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.weView_url_response_tv;
      TextView weViewUrlResponseTv = ViewBindings.findChildViewById(rootView, id);
      if (weViewUrlResponseTv == null) {
        break missingId;
      }

      id = R.id.webView_WV;
      // Assigned as WebView, so a view of another type at this id throws ClassCastException here
      // rather than the missing-view error.
      WebView webViewWV = ViewBindings.findChildViewById(rootView, id);
      if (webViewWV == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((ConstraintLayout) rootView, binding_toolbar,
          weViewUrlResponseTv, webViewWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
