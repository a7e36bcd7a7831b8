/*
 * Holds typed references to the views of the fragment_home_screen layout, so callers reach them as
 * fields instead of looking them up by id. A caller gets an instance either from inflate, which
 * inflates the layout and hands the new root to bind, or by calling bind on an already inflated
 * view. bind is the only path to the private constructor. It resolves all 37 child views in a
 * fixed order and stops at the first absent one, so every public field of a returned instance
 * refers to a found view. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.crm.kapturefieldservice.R;

/**
 * Every reference is final and set once in the constructor, so an instance stays tied to the one
 * view tree it was bound to; a newly inflated tree needs a new instance from inflate or bind.
 */
public final class FragmentHomeScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and it is the container
   * that the lookups search under rather than one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataSyncLayout;

  @NonNull
  public final LinearLayout donotLeaveScreenLayout;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivStocks;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final ImageView ivTickets;

  @NonNull
  public final ImageView ivViewPager;

  @NonNull
  public final ConstraintLayout linearLayoutView;

  @NonNull
  public final LottieAnimationView lottieFirstTimeEnter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pleaseWaitForSyncTv;

  @NonNull
  public final LottieAnimationView reSyncAnimation;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RecyclerView todayTicketsRv;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView tvCalender;

  @NonNull
  public final TextView tvCheckCalendar;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSyncData;

  @NonNull
  public final TextView tvTickets;

  @NonNull
  public final View viewCalendar;

  @NonNull
  public final ConstraintLayout viewCalendarCL;

  @NonNull
  public final View viewLogout;

  @NonNull
  public final ConstraintLayout viewLogoutCL;

  /**
   * Looked up by R.id.viewRoot under the root like the other fields; it is not the object getRoot
   * returns, which is rootView.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final View viewSettings;

  @NonNull
  public final ConstraintLayout viewSettingsCL;

  @NonNull
  public final View viewStocks;

  @NonNull
  public final ConstraintLayout viewStocksCL;

  @NonNull
  public final View viewSync;

  @NonNull
  public final ConstraintLayout viewSyncCL;

  @NonNull
  public final View viewTickets;

  @NonNull
  public final ConstraintLayout viewTicketsCL;

  /**
   * Private, so instances come only from bind, which passes each argument after confirming it is
   * non-null. Many neighbouring parameters share a type (ImageView, TextView, View,
   * ConstraintLayout), so a swapped argument in bind would still compile; the call there must keep
   * this exact order.
   */
  private FragmentHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataSyncLayout, @NonNull LinearLayout donotLeaveScreenLayout,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivLogo, @NonNull ImageView ivLogout,
      @NonNull ImageView ivSettings, @NonNull ImageView ivStocks, @NonNull ImageView ivSync,
      @NonNull ImageView ivTickets, @NonNull ImageView ivViewPager,
      @NonNull ConstraintLayout linearLayoutView, @NonNull LottieAnimationView lottieFirstTimeEnter,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pleaseWaitForSyncTv,
      @NonNull LottieAnimationView reSyncAnimation, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull RecyclerView todayTicketsRv, @NonNull TextView todayTv,
      @NonNull TextView tvCalender, @NonNull TextView tvCheckCalendar, @NonNull TextView tvStock,
      @NonNull TextView tvSyncData, @NonNull TextView tvTickets, @NonNull View viewCalendar,
      @NonNull ConstraintLayout viewCalendarCL, @NonNull View viewLogout,
      @NonNull ConstraintLayout viewLogoutCL, @NonNull ConstraintLayout viewRoot,
      @NonNull View viewSettings, @NonNull ConstraintLayout viewSettingsCL, @NonNull View viewStocks,
      @NonNull ConstraintLayout viewStocksCL, @NonNull View viewSync,
      @NonNull ConstraintLayout viewSyncCL, @NonNull View viewTickets,
      @NonNull ConstraintLayout viewTicketsCL) {
    this.rootView = rootView;
    this.dataSyncLayout = dataSyncLayout;
    this.donotLeaveScreenLayout = donotLeaveScreenLayout;
    this.ivCalendar = ivCalendar;
    this.ivLogo = ivLogo;
    this.ivLogout = ivLogout;
    this.ivSettings = ivSettings;
    this.ivStocks = ivStocks;
    this.ivSync = ivSync;
    this.ivTickets = ivTickets;
    this.ivViewPager = ivViewPager;
    this.linearLayoutView = linearLayoutView;
    this.lottieFirstTimeEnter = lottieFirstTimeEnter;
    this.nestedScrollView = nestedScrollView;
    this.pleaseWaitForSyncTv = pleaseWaitForSyncTv;
    this.reSyncAnimation = reSyncAnimation;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.todayTicketsRv = todayTicketsRv;
    this.todayTv = todayTv;
    this.tvCalender = tvCalender;
    this.tvCheckCalendar = tvCheckCalendar;
    this.tvStock = tvStock;
    this.tvSyncData = tvSyncData;
    this.tvTickets = tvTickets;
    this.viewCalendar = viewCalendar;
    this.viewCalendarCL = viewCalendarCL;
    this.viewLogout = viewLogout;
    this.viewLogoutCL = viewLogoutCL;
    this.viewRoot = viewRoot;
    this.viewSettings = viewSettings;
    this.viewSettingsCL = viewSettingsCL;
    this.viewStocks = viewStocks;
    this.viewStocksCL = viewStocksCL;
    this.viewSync = viewSync;
    this.viewSyncCL = viewSyncCL;
    this.viewTickets = viewTickets;
    this.viewTicketsCL = viewTicketsCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the same view that was given to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params generated from a parent; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, and parent only supplies layout params. Passing attachToParent straight through
    // would make inflate return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView and builds the binding only if all of them
   * are found. Each lookup result is assigned to a local of the declared type, so a view whose
   * class does not match fails with ClassCastException, not with the missing-view error below.
   */
  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with a single break,
    // leaving id set to the id that failed. The success path returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      // id is declared outside the block because it is reassigned before every lookup and read
      // after the block to name the failing view.
      id = R.id.data_sync_layout;
      LinearLayout dataSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataSyncLayout == null) {
        // Example: if data_sync_layout is absent, the break happens here with id equal to
        // R.id.data_sync_layout, and none of the later 36 lookups run.
        break missingId;
      }

      id = R.id.donot_leave_screen_layout;
      LinearLayout donotLeaveScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (donotLeaveScreenLayout == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivStocks;
      ImageView ivStocks = ViewBindings.findChildViewById(rootView, id);
      if (ivStocks == null) {
        break missingId;
      }

      id = R.id.ivSync;
      ImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.ivTickets;
      ImageView ivTickets = ViewBindings.findChildViewById(rootView, id);
      if (ivTickets == null) {
        break missingId;
      }

      id = R.id.ivViewPager;
      ImageView ivViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPager == null) {
        break missingId;
      }

      id = R.id.linearLayout_view;
      ConstraintLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      id = R.id.lottie_first_time_enter;
      LottieAnimationView lottieFirstTimeEnter = ViewBindings.findChildViewById(rootView, id);
      if (lottieFirstTimeEnter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.please_wait_for_sync_Tv;
      TextView pleaseWaitForSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitForSyncTv == null) {
        break missingId;
      }

      id = R.id.reSyncAnimation;
      LottieAnimationView reSyncAnimation = ViewBindings.findChildViewById(rootView, id);
      if (reSyncAnimation == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.today_tickets_rv;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView todayTicketsRv = ViewBindings.findChildViewById(rootView, id);
      if (todayTicketsRv == null) {
        break missingId;
      }

      id = R.id.today_tv;
      TextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      id = R.id.tvCalender;
      TextView tvCalender = ViewBindings.findChildViewById(rootView, id);
      if (tvCalender == null) {
        break missingId;
      }

      id = R.id.tvCheckCalendar;
      TextView tvCheckCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCalendar == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvSyncData;
      TextView tvSyncData = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncData == null) {
        break missingId;
      }

      id = R.id.tvTickets;
      TextView tvTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTickets == null) {
        break missingId;
      }

      id = R.id.viewCalendar;
      View viewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendar == null) {
        break missingId;
      }

      id = R.id.viewCalendarCL;
      ConstraintLayout viewCalendarCL = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarCL == null) {
        break missingId;
      }

      id = R.id.viewLogout;
      View viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.viewLogoutCL;
      ConstraintLayout viewLogoutCL = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutCL == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.viewSettings;
      View viewSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewSettings == null) {
        break missingId;
      }

      id = R.id.viewSettingsCL;
      ConstraintLayout viewSettingsCL = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsCL == null) {
        break missingId;
      }

      id = R.id.viewStocks;
      View viewStocks = ViewBindings.findChildViewById(rootView, id);
      if (viewStocks == null) {
        break missingId;
      }

      id = R.id.viewStocksCL;
      ConstraintLayout viewStocksCL = ViewBindings.findChildViewById(rootView, id);
      if (viewStocksCL == null) {
        break missingId;
      }

      id = R.id.viewSync;
      View viewSync = ViewBindings.findChildViewById(rootView, id);
      if (viewSync == null) {
        break missingId;
      }

      id = R.id.viewSyncCL;
      ConstraintLayout viewSyncCL = ViewBindings.findChildViewById(rootView, id);
      if (viewSyncCL == null) {
        break missingId;
      }

      id = R.id.viewTickets;
      View viewTickets = ViewBindings.findChildViewById(rootView, id);
      if (viewTickets == null) {
        break missingId;
      }

      id = R.id.viewTicketsCL;
      // Once this last check passes, all 37 locals are non-null.
      ConstraintLayout viewTicketsCL = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketsCL == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // passes all the lookups and then throws ClassCastException. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentHomeScreenBinding((ConstraintLayout) rootView, dataSyncLayout,
          donotLeaveScreenLayout, ivCalendar, ivLogo, ivLogout, ivSettings, ivStocks, ivSync,
          ivTickets, ivViewPager, linearLayoutView, lottieFirstTimeEnter, nestedScrollView,
          pleaseWaitForSyncTv, reSyncAnimation, textView2, textView3, todayTicketsRv, todayTv,
          tvCalender, tvCheckCalendar, tvStock, tvSyncData, tvTickets, viewCalendar, viewCalendarCL,
          viewLogout, viewLogoutCL, viewRoot, viewSettings, viewSettingsCL, viewStocks, viewStocksCL,
          viewSync, viewSyncCL, viewTickets, viewTicketsCL);
    }
    // Reached only through a break. getResourceName turns the failing int id into a readable name
    // of the form package:id/entry; for example, it ends in id/ivLogo when ivLogo was the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several views are absent, because the lookups
    // stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
