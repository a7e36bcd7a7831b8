/*
 * Binds the user profile layout, exposing its text views for names, designation, titles, sync date
 * and daily info, plus images, containers, a card and an included toolbar. Both inflate overloads
 * produce the view tree and call bind. bind resolves thirteen children in a fixed order and
 * returns a holder only when every one exists. The toolbar child is wrapped in its own
 * ToolbarBinding, so its inner views are checked during the same bind. On the first missing child,
 * bind throws and names that child's resource ID.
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

@SuppressWarnings("all")
public final class FragmentUserProfileBinding implements ViewBinding {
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
  public final ImageView kaptureIv;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView parentTitleTv;

  @NonNull
  public final TextView syncedDateTv;

  @NonNull
  public final TextView todayInfoTv;

  /**
   * Nested binding for the included toolbar layout. Callers reach the toolbar's own views through
   * this field rather than through findViewById.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView userInfoHeadingTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userProfileIv;

  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assignedToNameTv, @NonNull CardView cardView4,
      @NonNull TextView designationTv, @NonNull LinearLayout dfs, @NonNull ImageView kaptureIv,
      @NonNull LinearLayout linearLayout3, @NonNull TextView parentTitleTv,
      @NonNull TextView syncedDateTv, @NonNull TextView todayInfoTv,
      @NonNull ToolbarBinding toolbar, @NonNull TextView userInfoHeadingTv,
      @NonNull TextView userNameTv, @NonNull ImageView userProfileIv) {
    this.rootView = rootView;
    this.assignedToNameTv = assignedToNameTv;
    this.cardView4 = cardView4;
    this.designationTv = designationTv;
    this.dfs = dfs;
    this.kaptureIv = kaptureIv;
    this.linearLayout3 = linearLayout3;
    this.parentTitleTv = parentTitleTv;
    this.syncedDateTv = syncedDateTv;
    this.todayInfoTv = todayInfoTv;
    this.toolbar = toolbar;
    this.userInfoHeadingTv = userInfoHeadingTv;
    this.userNameTv = userNameTv;
    this.userProfileIv = userProfileIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so the root has no
   * parent-derived layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because the root is
   * added to it directly after inflation.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block pattern: each lookup stores its ID in id before searching, and a null result
    // breaks out. For example, if kaptureIv is missing, the four earlier views have already been
    // found, id is R.id.kaptureIv, and the code after the block reports it.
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

      id = R.id.kaptureIv;
      ImageView kaptureIv = ViewBindings.findChildViewById(rootView, id);
      if (kaptureIv == null) {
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

      id = R.id.toolbar;
      // Found as a plain View since it is the root of an included layout. ToolbarBinding.bind then
      // builds the typed nested binding, and any missing view inside it is reported by that call
      // instead of this one.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      id = R.id.user_profile_iv;
      ImageView userProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIv == null) {
        break missingId;
      }

      // All thirteen children, plus the nested toolbar binding, are non-null at this point. The
      // cast requires the layout root to be a ConstraintLayout.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, assignedToNameTv, cardView4,
          designationTv, dfs, kaptureIv, linearLayout3, parentTitleTv, syncedDateTv, todayInfoTv,
          binding_toolbar, userInfoHeadingTv, userNameTv, userProfileIv);
    }
    // getResourceName maps the failing id to a readable name, which is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
