/*
 * Inflates or wraps the simple_items_list layout, whose root is a CardView holding two text views.
 * Inflate loads the layout and hands it to bind. Bind finds both children by ID, then casts the
 * root, and throws on the first missing ID.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class SimpleItemsListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers get card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView employeeIdTv;

  @NonNull
  public final TextView manualNameTv;

  private SimpleItemsListBinding(@NonNull CardView rootView, @NonNull TextView employeeIdTv,
      @NonNull TextView manualNameTv) {
    this.rootView = rootView;
    this.employeeIdTv = employeeIdTv;
    this.manualNameTv = manualNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.simple_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // employeeId_tv is checked before manualName_tv. If both are missing, only employeeId_tv is
      // reported.
      id = R.id.employeeId_tv;
      TextView employeeIdTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdTv == null) {
        break missingId;
      }

      id = R.id.manualName_tv;
      TextView manualNameTv = ViewBindings.findChildViewById(rootView, id);
      if (manualNameTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-CardView root that has both
      // children therefore fails here with ClassCastException.
      return new SimpleItemsListBinding((CardView) rootView, employeeIdTv, manualNameTv);
    }
    // id holds whichever of the two IDs failed, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
