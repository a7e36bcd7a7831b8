/*
 * Ties the views of the settings layout to typed fields, so callers can reach them without their
 * own findViewById calls. inflate turns the layout resource into a view tree and hands its root to
 * bind. bind looks up each required view under that root in a fixed order and passes them all to
 * the private constructor, which stores them in final fields. A missing view stops the lookup at
 * once and ends in a NullPointerException that names that view's resource, so a returned binding
 * always has every field filled. The toolbar is held as a nested ToolbarBinding built from its own
 * view, not as a plain view.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances never change once built: every view field is final and set once. The constructor is
 * private, so bind is the only path that creates one, whether it is called directly on an existing
 * view or through inflate.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apiSyncStatusTv;

  @NonNull
  public final TextView apiSyncStatusTvValue;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final TextView customersApiSyncTv;

  @NonNull
  public final TextView customersDbSyncTv;

  @NonNull
  public final TextView customersValueTv;

  /**
   * Declared as a TextView, so the view under this ID only has to be a TextView or a subclass of
   * one. A view of an unrelated class would fail with a ClassCastException where bind assigns it.
   */
  @NonNull
  public final TextView ddLanguageSpinner;

  @NonNull
  public final TextView employeeStockDataApiSyncTv;

  @NonNull
  public final TextView employeeStockDataDbSyncTv;

  @NonNull
  public final TextView employeeStockDataValueTv;

  @NonNull
  public final TextView employeesApiSyncTv;

  @NonNull
  public final TextView employeesDbSyncTv;

  @NonNull
  public final TextView employeesValueTv;

  @NonNull
  public final LinearLayout llSyncStatus;

  @NonNull
  public final LinearLayout llUsernameAndAppVersion;

  @NonNull
  public final TextView mappedImagesApiSyncTv;

  @NonNull
  public final TextView mappedImagesDbSyncTv;

  @NonNull
  public final TextView mappedImagesValueTv;

  @NonNull
  public final TextView partnerResourceApiSyncTv;

  @NonNull
  public final TextView partnerResourceDbSyncTv;

  @NonNull
  public final TextView partnerResourceValueTv;

  @NonNull
  public final TextView preferredLanguage;

  @NonNull
  public final TextView productsApiSyncTv;

  @NonNull
  public final TextView productsDbSyncTv;

  @NonNull
  public final TextView productsValueTv;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView showLogTv;

  @NonNull
  public final TableLayout syncTableLayout;

  @NonNull
  public final TextView ticketsApiSyncTv;

  @NonNull
  public final TextView ticketsDbSyncTv;

  @NonNull
  public final TextView ticketsValueTv;

  @NonNull
  public final SwitchMaterial toggleShowLog;

  /**
   * Holds the toolbar as a binding of its own, so its inner views are reached through that
   * object's fields rather than through a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSettings;

  /**
   * Typed as a Button, so the view under userName_tv must be a Button or a subclass of one for
   * bind to succeed.
   */
  @NonNull
  public final Button userNameTv;

  /**
   * Takes the root and each looked-up view in field order. Only bind calls it, and only after
   * every argument has passed its null check.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apiSyncStatusTv, @NonNull TextView apiSyncStatusTvValue,
      @NonNull TextView appVersionTv, @NonNull TextView customersApiSyncTv,
      @NonNull TextView customersDbSyncTv, @NonNull TextView customersValueTv,
      @NonNull TextView ddLanguageSpinner, @NonNull TextView employeeStockDataApiSyncTv,
      @NonNull TextView employeeStockDataDbSyncTv, @NonNull TextView employeeStockDataValueTv,
      @NonNull TextView employeesApiSyncTv, @NonNull TextView employeesDbSyncTv,
      @NonNull TextView employeesValueTv, @NonNull LinearLayout llSyncStatus,
      @NonNull LinearLayout llUsernameAndAppVersion, @NonNull TextView mappedImagesApiSyncTv,
      @NonNull TextView mappedImagesDbSyncTv, @NonNull TextView mappedImagesValueTv,
      @NonNull TextView partnerResourceApiSyncTv,
      @NonNull TextView partnerResourceDbSyncTv,
      @NonNull TextView partnerResourceValueTv, @NonNull TextView preferredLanguage,
      @NonNull TextView productsApiSyncTv, @NonNull TextView productsDbSyncTv,
      @NonNull TextView productsValueTv, @NonNull RecyclerView rvLanguages,
      @NonNull TextView showLogTv, @NonNull TableLayout syncTableLayout,
      @NonNull TextView ticketsApiSyncTv, @NonNull TextView ticketsDbSyncTv,
      @NonNull TextView ticketsValueTv, @NonNull SwitchMaterial toggleShowLog,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvSettings, @NonNull Button userNameTv) {
    this.rootView = rootView;
    this.apiSyncStatusTv = apiSyncStatusTv;
    this.apiSyncStatusTvValue = apiSyncStatusTvValue;
    this.appVersionTv = appVersionTv;
    this.customersApiSyncTv = customersApiSyncTv;
    this.customersDbSyncTv = customersDbSyncTv;
    this.customersValueTv = customersValueTv;
    this.ddLanguageSpinner = ddLanguageSpinner;
    this.employeeStockDataApiSyncTv = employeeStockDataApiSyncTv;
    this.employeeStockDataDbSyncTv = employeeStockDataDbSyncTv;
    this.employeeStockDataValueTv = employeeStockDataValueTv;
    this.employeesApiSyncTv = employeesApiSyncTv;
    this.employeesDbSyncTv = employeesDbSyncTv;
    this.employeesValueTv = employeesValueTv;
    this.llSyncStatus = llSyncStatus;
    this.llUsernameAndAppVersion = llUsernameAndAppVersion;
    this.mappedImagesApiSyncTv = mappedImagesApiSyncTv;
    this.mappedImagesDbSyncTv = mappedImagesDbSyncTv;
    this.mappedImagesValueTv = mappedImagesValueTv;
    this.partnerResourceApiSyncTv = partnerResourceApiSyncTv;
    this.partnerResourceDbSyncTv = partnerResourceDbSyncTv;
    this.partnerResourceValueTv = partnerResourceValueTv;
    this.preferredLanguage = preferredLanguage;
    this.productsApiSyncTv = productsApiSyncTv;
    this.productsDbSyncTv = productsDbSyncTv;
    this.productsValueTv = productsValueTv;
    this.rvLanguages = rvLanguages;
    this.showLogTv = showLogTv;
    this.syncTableLayout = syncTableLayout;
    this.ticketsApiSyncTv = ticketsApiSyncTv;
    this.ticketsDbSyncTv = ticketsDbSyncTv;
    this.ticketsValueTv = ticketsValueTv;
    this.toggleShowLog = toggleShowLog;
    this.toolbar = toolbar;
    this.tvSettings = tvSettings;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the same view that was passed to bind: either the root that inflate created or a view
   * the caller supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout parameters
    // suited to parent while leaving attachment to the check below. It also means the returned
    // view is the layout's own top view, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws even though the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's ConstraintLayout root. A root of any other class makes the
   * cast in the final constructor call throw a ClassCastException, but only after every lookup has
   * passed.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // Each successful lookup falls through to the next one. The block is left either by break on
    // the first null or by the return at its end, so the code after the block runs only when a
    // view is missing.
    missingId: {
      // Lookups run in field-name order, and that order decides which ID is reported. If both
      // customers_api_sync_tv and tickets_value_tv were absent, customers_api_sync_tv is hit first
      // and named in the error, and tickets_value_tv is never looked up.
      id = R.id.api_sync_status_tv;
      // findChildViewById searches the views under rootView, not rootView itself, so an ID set
      // only on the root would not count as found.
      TextView apiSyncStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (apiSyncStatusTv == null) {
        break missingId;
      }

      id = R.id.api_sync_status_tv_value;
      TextView apiSyncStatusTvValue = ViewBindings.findChildViewById(rootView, id);
      if (apiSyncStatusTvValue == null) {
        break missingId;
      }

      id = R.id.appVersion_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.customers_api_sync_tv;
      TextView customersApiSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (customersApiSyncTv == null) {
        break missingId;
      }

      id = R.id.customers_db_sync_tv;
      TextView customersDbSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (customersDbSyncTv == null) {
        break missingId;
      }

      id = R.id.customers_value_tv;
      TextView customersValueTv = ViewBindings.findChildViewById(rootView, id);
      if (customersValueTv == null) {
        break missingId;
      }

      id = R.id.ddLanguageSpinner;
      TextView ddLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ddLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.employee_stock_data_api_sync_tv;
      TextView employeeStockDataApiSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeStockDataApiSyncTv == null) {
        break missingId;
      }

      id = R.id.employee_stock_data_db_sync_tv;
      TextView employeeStockDataDbSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeStockDataDbSyncTv == null) {
        break missingId;
      }

      id = R.id.employee_stock_data_value_tv;
      TextView employeeStockDataValueTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeStockDataValueTv == null) {
        break missingId;
      }

      id = R.id.employees_api_sync_tv;
      TextView employeesApiSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (employeesApiSyncTv == null) {
        break missingId;
      }

      id = R.id.employees_db_sync_tv;
      TextView employeesDbSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (employeesDbSyncTv == null) {
        break missingId;
      }

      id = R.id.employees_value_tv;
      TextView employeesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (employeesValueTv == null) {
        break missingId;
      }

      id = R.id.ll_sync_status;
      LinearLayout llSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSyncStatus == null) {
        break missingId;
      }

      id = R.id.ll_username_and_app_version;
      LinearLayout llUsernameAndAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (llUsernameAndAppVersion == null) {
        break missingId;
      }

      id = R.id.mapped_images_api_sync_tv;
      TextView mappedImagesApiSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (mappedImagesApiSyncTv == null) {
        break missingId;
      }

      id = R.id.mapped_images_db_sync_tv;
      TextView mappedImagesDbSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (mappedImagesDbSyncTv == null) {
        break missingId;
      }

      id = R.id.mapped_images_value_tv;
      TextView mappedImagesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mappedImagesValueTv == null) {
        break missingId;
      }

      id = R.id.partner_resource_api_sync_tv;
      TextView partnerResourceApiSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerResourceApiSyncTv == null) {
        break missingId;
      }

      id = R.id.partner_resource_db_sync_tv;
      TextView partnerResourceDbSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerResourceDbSyncTv == null) {
        break missingId;
      }

      id = R.id.partner_resource_value_tv;
      TextView partnerResourceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerResourceValueTv == null) {
        break missingId;
      }

      id = R.id.preferred_language;
      TextView preferredLanguage = ViewBindings.findChildViewById(rootView, id);
      if (preferredLanguage == null) {
        break missingId;
      }

      id = R.id.products_api_sync_tv;
      TextView productsApiSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (productsApiSyncTv == null) {
        break missingId;
      }

      id = R.id.products_db_sync_tv;
      TextView productsDbSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (productsDbSyncTv == null) {
        break missingId;
      }

      id = R.id.products_value_tv;
      TextView productsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productsValueTv == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here; no adapter or layout manager is set, so callers
      // must supply them before any items appear.
      id = R.id.rv_languages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.show_log_tv;
      TextView showLogTv = ViewBindings.findChildViewById(rootView, id);
      if (showLogTv == null) {
        break missingId;
      }

      id = R.id.sync_table_layout;
      TableLayout syncTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncTableLayout == null) {
        break missingId;
      }

      id = R.id.tickets_api_sync_tv;
      TextView ticketsApiSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketsApiSyncTv == null) {
        break missingId;
      }

      id = R.id.tickets_db_sync_tv;
      TextView ticketsDbSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDbSyncTv == null) {
        break missingId;
      }

      id = R.id.tickets_value_tv;
      TextView ticketsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketsValueTv == null) {
        break missingId;
      }

      id = R.id.toggle_show_log;
      SwitchMaterial toggleShowLog = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowLog == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View and null-checked like the rest. A missing
      // toolbar is reported under the toolbar ID here, before the nested binding is tried.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nothing here catches an error thrown by the nested bind, so such an error leaves this
      // method directly rather than through the missing-ID message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.userName_tv;
      Button userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments follow the
      // constructor's parameter order, and the cast of rootView happens at this point.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, apiSyncStatusTv,
          apiSyncStatusTvValue, appVersionTv, customersApiSyncTv, customersDbSyncTv,
          customersValueTv, ddLanguageSpinner, employeeStockDataApiSyncTv,
          employeeStockDataDbSyncTv, employeeStockDataValueTv, employeesApiSyncTv,
          employeesDbSyncTv, employeesValueTv, llSyncStatus, llUsernameAndAppVersion,
          mappedImagesApiSyncTv, mappedImagesDbSyncTv, mappedImagesValueTv,
          partnerResourceApiSyncTv, partnerResourceDbSyncTv, partnerResourceValueTv,
          preferredLanguage, productsApiSyncTv, productsDbSyncTv, productsValueTv, rvLanguages,
          showLogTv, syncTableLayout, ticketsApiSyncTv, ticketsDbSyncTv, ticketsValueTv,
          toggleShowLog, binding_toolbar, tvSettings, userNameTv);
    }
    // id still holds the ID whose lookup returned null, because each assignment to id comes just
    // before its lookup. getResourceName turns it into a readable package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the non-null promise in bind's annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
