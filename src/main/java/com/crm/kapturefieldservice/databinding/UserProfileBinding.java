/*
 * Holds typed references to the eleven views of the user_profile layout: six text views, a card,
 * two linear layouts and an image view, all under a ConstraintLayout root. Both inflate overloads
 * create the layout and pass its root to bind. Bind looks up each child by ID in a fixed order and
 * creates the binding only when all eleven are present. On the first absent view it stops and
 * throws a NullPointerException naming that ID. Callers therefore either get every field non-null
 * or no binding at all.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assignedToNameTv;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final LinearLayout dfs;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView parentTitleTv;

  @NonNull
  public final TextView syncedDateTv;

  @NonNull
  public final TextView todayInfoTv;

  @NonNull
  public final TextView userInfoHeadingTv;

  @NonNull
  public final TextView userNameTv;

  private UserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assignedToNameTv, @NonNull CardView cardView4,
      @NonNull TextView designationTv, @NonNull LinearLayout dfs, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout3, @NonNull TextView parentTitleTv,
      @NonNull TextView syncedDateTv, @NonNull TextView todayInfoTv,
      @NonNull TextView userInfoHeadingTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.assignedToNameTv = assignedToNameTv;
    this.cardView4 = cardView4;
    this.designationTv = designationTv;
    this.dfs = dfs;
    this.imageView = imageView;
    this.linearLayout3 = linearLayout3;
    this.parentTitleTv = parentTitleTv;
    this.syncedDateTv = syncedDateTv;
    this.todayInfoTv = todayInfoTv;
    this.userInfoHeadingTv = userInfoHeadingTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.user_profile, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path; id always holds the most
    // recently tried ID.
    missingId: {
      id = R.id.assignedTo_name_tv;
      TextView assignedToNameTv = ViewBindings.findChildViewById(rootView, id);
      if (assignedToNameTv == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // Example: if assignedTo_name_tv and cardView4 are found but designation_tv is not, the
      // break leaves id at designation_tv. The later views are never looked up.
      id = R.id.designation_tv;
      TextView designationTv = ViewBindings.findChildViewById(rootView, id);
      if (designationTv == null) {
        break missingId;
      }

      id = R.id.dfs;
      LinearLayout dfs = ViewBindings.findChildViewById(rootView, id);
      if (dfs == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.parentTitle_tv;
      TextView parentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (parentTitleTv == null) {
        break missingId;
      }

      id = R.id.synced_date_tv;
      TextView syncedDateTv = ViewBindings.findChildViewById(rootView, id);
      if (syncedDateTv == null) {
        break missingId;
      }

      id = R.id.today_info_tv;
      TextView todayInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoTv == null) {
        break missingId;
      }

      id = R.id.userInfo_heading_tv;
      TextView userInfoHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeadingTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, which differs from no field;
      // swapping two same-typed TextViews here would compile but bind the wrong views.
      return new UserProfileBinding((ConstraintLayout) rootView, assignedToNameTv, cardView4,
          designationTv, dfs, imageView, linearLayout3, parentTitleTv, syncedDateTv, todayInfoTv,
          userInfoHeadingTv, userNameTv);
    }
    // getResourceName gives the package:id/entry form, so the example above yields a message
    // ending in id/designation_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
