/*
 * Holds typed references to the fourteen required child views of the amc_card_layout layout, whose
 * root is a CardView, so callers can read and set them without repeated id lookups. Callers either
 * inflate the layout through one of the inflate methods or pass an already inflated root to bind.
 * Both routes end in bind, which finds every child by id and builds the instance through the
 * private constructor. A missing child stops binding with a NullPointerException naming the first
 * absent id, so a returned binding never holds a null view.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class AmcCardLayoutBinding implements ViewBinding {
  /**
   * The CardView the layout was inflated into. bind casts the passed root to this type, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amcCustomerPriceWithGstEt;

  @NonNull
  public final TextView amcCustomerPriceWithoutGstEt;

  @NonNull
  public final TextView amcDurationEt;

  @NonNull
  public final TextView amcFreeServicesEt;

  @NonNull
  public final TextView amcFreeSparePartsEt;

  @NonNull
  public final TextView amcFrequencyEt;

  /**
   * Typed as LinearLayout, so bind looks this id up as a LinearLayout container and callers get a
   * layout, not a text view.
   */
  @NonNull
  public final LinearLayout amcHeadingTv;

  @NonNull
  public final TextView amcNameTv;

  @NonNull
  public final TextView amcProductIdEt;

  @NonNull
  public final TextView amcSlabEt;

  @NonNull
  public final TextView ascAmcPriceWithoutGstEt;

  @NonNull
  public final Button buyAmcBtn;

  @NonNull
  public final LinearLayout detailLinearLayout;

  @NonNull
  public final ImageView expandArrowIv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AmcCardLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView amcCustomerPriceWithGstEt,
      @NonNull TextView amcCustomerPriceWithoutGstEt, @NonNull TextView amcDurationEt,
      @NonNull TextView amcFreeServicesEt, @NonNull TextView amcFreeSparePartsEt,
      @NonNull TextView amcFrequencyEt, @NonNull LinearLayout amcHeadingTv,
      @NonNull TextView amcNameTv, @NonNull TextView amcProductIdEt, @NonNull TextView amcSlabEt,
      @NonNull TextView ascAmcPriceWithoutGstEt, @NonNull Button buyAmcBtn,
      @NonNull LinearLayout detailLinearLayout, @NonNull ImageView expandArrowIv) {
    this.rootView = rootView;
    this.amcCustomerPriceWithGstEt = amcCustomerPriceWithGstEt;
    this.amcCustomerPriceWithoutGstEt = amcCustomerPriceWithoutGstEt;
    this.amcDurationEt = amcDurationEt;
    this.amcFreeServicesEt = amcFreeServicesEt;
    this.amcFreeSparePartsEt = amcFreeSparePartsEt;
    this.amcFrequencyEt = amcFrequencyEt;
    this.amcHeadingTv = amcHeadingTv;
    this.amcNameTv = amcNameTv;
    this.amcProductIdEt = amcProductIdEt;
    this.amcSlabEt = amcSlabEt;
    this.ascAmcPriceWithoutGstEt = ascAmcPriceWithoutGstEt;
    this.buyAmcBtn = buyAmcBtn;
    this.detailLinearLayout = detailLinearLayout;
    this.expandArrowIv = expandArrowIv;
  }

  /**
   * Returns the root as a CardView rather than a plain View, so callers can use card methods
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmcCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmcCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent then
    // only supplies layout parameters, and the return value stays the inflated root rather than
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.amc_card_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers must
      // pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one not found, so the error
   * names the earliest missing id. For example, if both amc_duration_et and buy_amc_btn are
   * absent, the message names amc_duration_et.
   */
  @NonNull
  public static AmcCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.amc_customer_price_with_gst_et;
      TextView amcCustomerPriceWithGstEt = ViewBindings.findChildViewById(rootView, id);
      if (amcCustomerPriceWithGstEt == null) {
        break missingId;
      }

      id = R.id.amc_customer_price_without_gst_et;
      TextView amcCustomerPriceWithoutGstEt = ViewBindings.findChildViewById(rootView, id);
      if (amcCustomerPriceWithoutGstEt == null) {
        break missingId;
      }

      id = R.id.amc_duration_et;
      TextView amcDurationEt = ViewBindings.findChildViewById(rootView, id);
      if (amcDurationEt == null) {
        break missingId;
      }

      id = R.id.amc_free_services_et;
      TextView amcFreeServicesEt = ViewBindings.findChildViewById(rootView, id);
      if (amcFreeServicesEt == null) {
        break missingId;
      }

      id = R.id.amc_free_spare_parts_et;
      TextView amcFreeSparePartsEt = ViewBindings.findChildViewById(rootView, id);
      if (amcFreeSparePartsEt == null) {
        break missingId;
      }

      id = R.id.amc_frequency_et;
      TextView amcFrequencyEt = ViewBindings.findChildViewById(rootView, id);
      if (amcFrequencyEt == null) {
        break missingId;
      }

      id = R.id.amc_heading_tv;
      // Only a null result counts as missing. If the view under this id is not a LinearLayout, the
      // assignment throws ClassCastException instead of breaking out.
      LinearLayout amcHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (amcHeadingTv == null) {
        break missingId;
      }

      id = R.id.amc_name_tv;
      TextView amcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (amcNameTv == null) {
        break missingId;
      }

      id = R.id.amc_product_id_et;
      TextView amcProductIdEt = ViewBindings.findChildViewById(rootView, id);
      if (amcProductIdEt == null) {
        break missingId;
      }

      id = R.id.amc_slab_et;
      TextView amcSlabEt = ViewBindings.findChildViewById(rootView, id);
      if (amcSlabEt == null) {
        break missingId;
      }

      id = R.id.asc_amc_price_without_gst_et;
      TextView ascAmcPriceWithoutGstEt = ViewBindings.findChildViewById(rootView, id);
      if (ascAmcPriceWithoutGstEt == null) {
        break missingId;
      }

      id = R.id.buy_amc_btn;
      Button buyAmcBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyAmcBtn == null) {
        break missingId;
      }

      id = R.id.detail_linearLayout;
      LinearLayout detailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLinearLayout == null) {
        break missingId;
      }

      id = R.id.expand_arrow_Iv;
      ImageView expandArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (expandArrowIv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast to CardView here, after
      // all children are found.
      return new AmcCardLayoutBinding((CardView) rootView, amcCustomerPriceWithGstEt,
          amcCustomerPriceWithoutGstEt, amcDurationEt, amcFreeServicesEt, amcFreeSparePartsEt,
          amcFrequencyEt, amcHeadingTv, amcNameTv, amcProductIdEt, amcSlabEt,
          ascAmcPriceWithoutGstEt, buyAmcBtn, detailLinearLayout, expandArrowIv);
    }
    // Turns the numeric id left by the break into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
