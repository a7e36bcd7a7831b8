/*
 * Turns an inflated fragment_user_profile_type_b view tree into one object whose final fields
 * point straight at its named child views, so callers skip repeated id lookups. Both inflate
 * overloads load the layout and pass its root to bind. Bind looks each required id up in a fixed
 * order and throws at the first one it cannot find; otherwise it hands every view to the private
 * constructor. The toolbar subtree is wrapped in its own ToolbarBinding before it is stored. A
 * caller either inflates through this class or calls bind on a view already inflated from the same
 * layout, and that root must be a ConstraintLayout.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentUserProfileTypeBBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assignedToNameTv;

  @NonNull
  public final RelativeLayout bgRelativeLayout;

  @NonNull
  public final CardView checkinCV;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods are reachable on it
   * without a cast.
   */
  @NonNull
  public final View checkinCheckoutHL;

  @NonNull
  public final LinearLayout checkinCheckoutLL;

  @NonNull
  public final CardView checkinGreenCv;

  @NonNull
  public final LinearLayout checkinGreenLl;

  @NonNull
  public final LinearLayout checkinLL;

  @NonNull
  public final TextView checkinStringTv;

  @NonNull
  public final TextView checkinTV;

  @NonNull
  public final LinearLayout checkinTopicLL;

  @NonNull
  public final CardView checkoutCV;

  @NonNull
  public final LinearLayout checkoutLL;

  @NonNull
  public final CardView checkoutRedCv;

  @NonNull
  public final LinearLayout checkoutRedLl;

  @NonNull
  public final TextView checkoutStringTv;

  @NonNull
  public final TextView checkoutTV;

  @NonNull
  public final LinearLayout checkoutTopicLL;

  @NonNull
  public final CardView cvPdfViewer;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final CardView editBtn;

  @NonNull
  public final ImageView editBtnIconIV;

  @NonNull
  public final LinearLayout editBtnIconLL;

  @NonNull
  public final ImageView kaptureIv;

  @NonNull
  public final CardView lastSyncCV;

  @NonNull
  public final LinearLayout lastSyncLL;

  @NonNull
  public final TextView lastSyncStringTv;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final CardView locationIconCV;

  @NonNull
  public final ImageView locationIconIV;

  @NonNull
  public final LinearLayout locationIconLL;

  @NonNull
  public final LinearLayout locationLL;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final TextView parentTitleTv;

  @NonNull
  public final TextView syncedDateTv;

  @NonNull
  public final CardView todayInfoCV;

  @NonNull
  public final LinearLayout todayInfoLL;

  @NonNull
  public final TextView todayInfoTv;

  /**
   * Holds a ToolbarBinding built from the view with id toolbar, not that view itself; the raw
   * toolbar view gets no field of its own here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvViewPdf;

  @NonNull
  public final ConstraintLayout userBasicDetailsCL;

  @NonNull
  public final RelativeLayout userBasicDetailsRL;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final CardView userProfileCv;

  @NonNull
  public final ImageView userProfileIv;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check there. The argument order must match the call in bind, because many parameters
   * share a type and a swapped pair would still compile.
   */
  private FragmentUserProfileTypeBBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assignedToNameTv, @NonNull RelativeLayout bgRelativeLayout,
      @NonNull CardView checkinCV, @NonNull View checkinCheckoutHL,
      @NonNull LinearLayout checkinCheckoutLL, @NonNull CardView checkinGreenCv,
      @NonNull LinearLayout checkinGreenLl, @NonNull LinearLayout checkinLL,
      @NonNull TextView checkinStringTv, @NonNull TextView checkinTV,
      @NonNull LinearLayout checkinTopicLL, @NonNull CardView checkoutCV,
      @NonNull LinearLayout checkoutLL, @NonNull CardView checkoutRedCv,
      @NonNull LinearLayout checkoutRedLl, @NonNull TextView checkoutStringTv,
      @NonNull TextView checkoutTV, @NonNull LinearLayout checkoutTopicLL,
      @NonNull CardView cvPdfViewer, @NonNull TextView designationTv, @NonNull CardView editBtn,
      @NonNull ImageView editBtnIconIV, @NonNull LinearLayout editBtnIconLL,
      @NonNull ImageView kaptureIv, @NonNull CardView lastSyncCV, @NonNull LinearLayout lastSyncLL,
      @NonNull TextView lastSyncStringTv, @NonNull LinearLayout linearLayout3,
      @NonNull CardView locationIconCV, @NonNull ImageView locationIconIV,
      @NonNull LinearLayout locationIconLL, @NonNull LinearLayout locationLL,
      @NonNull TextView locationTV, @NonNull TextView parentTitleTv, @NonNull TextView syncedDateTv,
      @NonNull CardView todayInfoCV, @NonNull LinearLayout todayInfoLL,
      @NonNull TextView todayInfoTv, @NonNull ToolbarBinding toolbar, @NonNull TextView tvViewPdf,
      @NonNull ConstraintLayout userBasicDetailsCL, @NonNull RelativeLayout userBasicDetailsRL,
      @NonNull TextView userNameTv, @NonNull CardView userProfileCv,
      @NonNull ImageView userProfileIv) {
    this.rootView = rootView;
    this.assignedToNameTv = assignedToNameTv;
    this.bgRelativeLayout = bgRelativeLayout;
    this.checkinCV = checkinCV;
    this.checkinCheckoutHL = checkinCheckoutHL;
    this.checkinCheckoutLL = checkinCheckoutLL;
    this.checkinGreenCv = checkinGreenCv;
    this.checkinGreenLl = checkinGreenLl;
    this.checkinLL = checkinLL;
    this.checkinStringTv = checkinStringTv;
    this.checkinTV = checkinTV;
    this.checkinTopicLL = checkinTopicLL;
    this.checkoutCV = checkoutCV;
    this.checkoutLL = checkoutLL;
    this.checkoutRedCv = checkoutRedCv;
    this.checkoutRedLl = checkoutRedLl;
    this.checkoutStringTv = checkoutStringTv;
    this.checkoutTV = checkoutTV;
    this.checkoutTopicLL = checkoutTopicLL;
    this.cvPdfViewer = cvPdfViewer;
    this.designationTv = designationTv;
    this.editBtn = editBtn;
    this.editBtnIconIV = editBtnIconIV;
    this.editBtnIconLL = editBtnIconLL;
    this.kaptureIv = kaptureIv;
    this.lastSyncCV = lastSyncCV;
    this.lastSyncLL = lastSyncLL;
    this.lastSyncStringTv = lastSyncStringTv;
    this.linearLayout3 = linearLayout3;
    this.locationIconCV = locationIconCV;
    this.locationIconIV = locationIconIV;
    this.locationIconLL = locationIconLL;
    this.locationLL = locationLL;
    this.locationTV = locationTV;
    this.parentTitleTv = parentTitleTv;
    this.syncedDateTv = syncedDateTv;
    this.todayInfoCV = todayInfoCV;
    this.todayInfoLL = todayInfoLL;
    this.todayInfoTv = todayInfoTv;
    this.toolbar = toolbar;
    this.tvViewPdf = tvViewPdf;
    this.userBasicDetailsCL = userBasicDetailsCL;
    this.userBasicDetailsRL = userBasicDetailsRL;
    this.userNameTv = userNameTv;
    this.userProfileCv = userProfileCv;
    this.userProfileIv = userProfileIv;
  }

  /**
   * Narrows the View that ViewBinding declares to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params for the root, so the
   * root's own layout attributes are not turned into params, and nothing is attached.
   */
  @NonNull
  public static FragmentUserProfileTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build root layout params that suit parent's type, while
   * attachment is left to the flag. When attachToParent is true, parent must not be null, since
   * addView is then called on it.
   */
  @NonNull
  public static FragmentUserProfileTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_user_profile_type_b, parent, false);
    // The root is added before bind runs, so if bind then throws, the root is already a child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones made by inflate. Each lookup
   * searches below rootView by id, and the checks run in a fixed order, so when several views are
   * missing only the first in that order is reported.
   */
  @NonNull
  public static FragmentUserProfileTypeBBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names: for a tree lacking both checkin_TV and
      // kaptureIv, the break happens at checkin_TV and only that name is reported.
      id = R.id.assignedTo_name_tv;
      // The generic result is cast to TextView on assignment, so a view of another type at this id
      // throws ClassCastException here instead of the missing-view error.
      TextView assignedToNameTv = ViewBindings.findChildViewById(rootView, id);
      if (assignedToNameTv == null) {
        break missingId;
      }

      id = R.id.bgRelativeLayout;
      RelativeLayout bgRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgRelativeLayout == null) {
        break missingId;
      }

      id = R.id.checkin_CV;
      CardView checkinCV = ViewBindings.findChildViewById(rootView, id);
      if (checkinCV == null) {
        break missingId;
      }

      id = R.id.checkin_checkout_HL;
      // Declared as View, so any view type at this id is accepted; only its absence fails the
      // check.
      View checkinCheckoutHL = ViewBindings.findChildViewById(rootView, id);
      if (checkinCheckoutHL == null) {
        break missingId;
      }

      id = R.id.checkin_checkout_LL;
      LinearLayout checkinCheckoutLL = ViewBindings.findChildViewById(rootView, id);
      if (checkinCheckoutLL == null) {
        break missingId;
      }

      id = R.id.checkin_green_cv;
      CardView checkinGreenCv = ViewBindings.findChildViewById(rootView, id);
      if (checkinGreenCv == null) {
        break missingId;
      }

      id = R.id.checkin_green_ll;
      LinearLayout checkinGreenLl = ViewBindings.findChildViewById(rootView, id);
      if (checkinGreenLl == null) {
        break missingId;
      }

      id = R.id.checkin_LL;
      LinearLayout checkinLL = ViewBindings.findChildViewById(rootView, id);
      if (checkinLL == null) {
        break missingId;
      }

      id = R.id.checkin_string_tv;
      TextView checkinStringTv = ViewBindings.findChildViewById(rootView, id);
      if (checkinStringTv == null) {
        break missingId;
      }

      id = R.id.checkin_TV;
      TextView checkinTV = ViewBindings.findChildViewById(rootView, id);
      if (checkinTV == null) {
        break missingId;
      }

      id = R.id.checkin_topic_LL;
      LinearLayout checkinTopicLL = ViewBindings.findChildViewById(rootView, id);
      if (checkinTopicLL == null) {
        break missingId;
      }

      id = R.id.checkout_CV;
      CardView checkoutCV = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCV == null) {
        break missingId;
      }

      id = R.id.checkout_LL;
      LinearLayout checkoutLL = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLL == null) {
        break missingId;
      }

      id = R.id.checkout_red_cv;
      CardView checkoutRedCv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRedCv == null) {
        break missingId;
      }

      id = R.id.checkout_red_ll;
      LinearLayout checkoutRedLl = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRedLl == null) {
        break missingId;
      }

      id = R.id.checkout_string_tv;
      TextView checkoutStringTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStringTv == null) {
        break missingId;
      }

      id = R.id.checkout_TV;
      TextView checkoutTV = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTV == null) {
        break missingId;
      }

      id = R.id.checkout_topic_LL;
      LinearLayout checkoutTopicLL = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTopicLL == null) {
        break missingId;
      }

      id = R.id.cv_pdf_viewer;
      CardView cvPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (cvPdfViewer == null) {
        break missingId;
      }

      id = R.id.designation_tv;
      TextView designationTv = ViewBindings.findChildViewById(rootView, id);
      if (designationTv == null) {
        break missingId;
      }

      id = R.id.editBtn;
      CardView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.editBtn_icon_IV;
      ImageView editBtnIconIV = ViewBindings.findChildViewById(rootView, id);
      if (editBtnIconIV == null) {
        break missingId;
      }

      id = R.id.editBtn_icon_LL;
      LinearLayout editBtnIconLL = ViewBindings.findChildViewById(rootView, id);
      if (editBtnIconLL == null) {
        break missingId;
      }

      id = R.id.kaptureIv;
      ImageView kaptureIv = ViewBindings.findChildViewById(rootView, id);
      if (kaptureIv == null) {
        break missingId;
      }

      id = R.id.lastSyncCV;
      CardView lastSyncCV = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncCV == null) {
        break missingId;
      }

      id = R.id.lastSyncLL;
      LinearLayout lastSyncLL = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncLL == null) {
        break missingId;
      }

      id = R.id.lastSync_string_tv;
      TextView lastSyncStringTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncStringTv == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.location_icon_CV;
      CardView locationIconCV = ViewBindings.findChildViewById(rootView, id);
      if (locationIconCV == null) {
        break missingId;
      }

      id = R.id.location_icon_IV;
      ImageView locationIconIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIconIV == null) {
        break missingId;
      }

      id = R.id.location_icon_LL;
      LinearLayout locationIconLL = ViewBindings.findChildViewById(rootView, id);
      if (locationIconLL == null) {
        break missingId;
      }

      id = R.id.location_LL;
      LinearLayout locationLL = ViewBindings.findChildViewById(rootView, id);
      if (locationLL == null) {
        break missingId;
      }

      id = R.id.location_TV;
      TextView locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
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

      id = R.id.today_info_CV;
      CardView todayInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoCV == null) {
        break missingId;
      }

      id = R.id.today_info_LL;
      LinearLayout todayInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoLL == null) {
        break missingId;
      }

      id = R.id.today_info_tv;
      TextView todayInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as plain View because it is handed to ToolbarBinding.bind rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so ToolbarBinding.bind is called even when a
      // later view turns out to be missing and the whole bind throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_view_pdf;
      TextView tvViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPdf == null) {
        break missingId;
      }

      id = R.id.userBasicDetailsCL;
      // A second ConstraintLayout found below rootView by its own id; it is held in its own field,
      // apart from rootView.
      ConstraintLayout userBasicDetailsCL = ViewBindings.findChildViewById(rootView, id);
      if (userBasicDetailsCL == null) {
        break missingId;
      }

      id = R.id.userBasicDetailsRL;
      RelativeLayout userBasicDetailsRL = ViewBindings.findChildViewById(rootView, id);
      if (userBasicDetailsRL == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_profile_cv;
      CardView userProfileCv = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCv == null) {
        break missingId;
      }

      id = R.id.user_profile_iv;
      ImageView userProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView comes last, so a
      // missing child is reported before a root of the wrong type, which would throw
      // ClassCastException here.
      return new FragmentUserProfileTypeBBinding((ConstraintLayout) rootView, assignedToNameTv,
          bgRelativeLayout, checkinCV, checkinCheckoutHL, checkinCheckoutLL, checkinGreenCv,
          checkinGreenLl, checkinLL, checkinStringTv, checkinTV, checkinTopicLL, checkoutCV,
          checkoutLL, checkoutRedCv, checkoutRedLl, checkoutStringTv, checkoutTV, checkoutTopicLL,
          cvPdfViewer, designationTv, editBtn, editBtnIconIV, editBtnIconLL, kaptureIv, lastSyncCV,
          lastSyncLL, lastSyncStringTv, linearLayout3, locationIconCV, locationIconIV,
          locationIconLL, locationLL, locationTV, parentTitleTv, syncedDateTv, todayInfoCV,
          todayInfoLL, todayInfoTv, binding_toolbar, tvViewPdf, userBasicDetailsCL,
          userBasicDetailsRL, userNameTv, userProfileCv, userProfileIv);
    }
    // Reached only through a break, so id still holds the id whose view was absent.
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // id/checkin_TV.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the failure points at the exact id missing from
    // the layout instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
