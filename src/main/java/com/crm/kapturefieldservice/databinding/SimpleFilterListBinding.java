/*
 * Wraps the simple_filter_list layout, whose root is itself a TextView, so the single text1
 * reference is just the root. Inflate loads the layout and passes it to bind, which only checks
 * for null and casts.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.kapturefieldservice.R;

public final class SimpleFilterListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; no child lookup is done.
   */
  @NonNull
  public final TextView text1;

  private SimpleFilterListBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, only layout params come from the parent; addView attaches when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleFilterListBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView, because the cast below would otherwise let a null
    // through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the bound view is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SimpleFilterListBinding((TextView) rootView, text1);
  }
}
