/*
 * Gives typed access to the twenty child views of the fragment_product_details layout under a
 * ConstraintLayout root. They include a button, a spinner, a check box, a scroll view, an image
 * view, two linear layouts, eleven text views and a nested toolbar binding. inflate builds the
 * hierarchy without attaching it, adds it to the parent only on request, and hands the root to
 * bind. bind looks up each child in alphabetical field order and wraps the toolbar. It calls the
 * private constructor only after every lookup succeeds, so a constructed instance never holds a
 * null field.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

/**
 * Each public field is final and assigned once by the constructor, so a binding cannot be pointed
 * at other views after bind returns.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView dateOfPurchaseValueTV;

  @NonNull
  public final AppCompatSpinner ddExtendedWarranty;

  @NonNull
  public final ImageView dopRemoveIcone;

  @NonNull
  public final TextView expiryDateTv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutWarrantyDays;

  @NonNull
  public final TextView manufactureDateValueTv;

  @NonNull
  public final TextView productIdValueTv;

  @NonNull
  public final TextView productNameValueTv;

  @NonNull
  public final TextView productWarrantyDayValueTv;

  /**
   * Field names are the layout ids in camel case with underscores dropped: proofOfPurchase_CB
   * becomes proofOfPurchaseCB and expiryDate_tv becomes expiryDateTv. Search the layout by the id,
   * not the field name.
   */
  @NonNull
  public final CheckBox proofOfPurchaseCB;

  @NonNull
  public final ScrollView selectRepairTypeSv;

  @NonNull
  public final TextView serialNumberEditLabelTv;

  @NonNull
  public final TextView serialNumberValueTv;

  /**
   * Unlike the other fields, this is a ToolbarBinding built from the toolbar view, so the
   * toolbar's own children are reached through this nested binding rather than directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvScanBarCode;

  @NonNull
  public final TextView uniqueIdValueTv;

  @NonNull
  public final TextView vendorIdValueTv;

  @NonNull
  public final View viewScanBarCode;

  /**
   * The twenty-one parameters are positional and many share the TextView type. Swapping two of
   * them here or at the call in bind still compiles but assigns fields to the wrong views.
   */
  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull TextView dateOfPurchaseValueTV,
      @NonNull AppCompatSpinner ddExtendedWarranty, @NonNull ImageView dopRemoveIcone,
      @NonNull TextView expiryDateTv, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutWarrantyDays, @NonNull TextView manufactureDateValueTv,
      @NonNull TextView productIdValueTv, @NonNull TextView productNameValueTv,
      @NonNull TextView productWarrantyDayValueTv, @NonNull CheckBox proofOfPurchaseCB,
      @NonNull ScrollView selectRepairTypeSv, @NonNull TextView serialNumberEditLabelTv,
      @NonNull TextView serialNumberValueTv, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvScanBarCode, @NonNull TextView uniqueIdValueTv,
      @NonNull TextView vendorIdValueTv, @NonNull View viewScanBarCode) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.dateOfPurchaseValueTV = dateOfPurchaseValueTV;
    this.ddExtendedWarranty = ddExtendedWarranty;
    this.dopRemoveIcone = dopRemoveIcone;
    this.expiryDateTv = expiryDateTv;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutWarrantyDays = linearLayoutWarrantyDays;
    this.manufactureDateValueTv = manufactureDateValueTv;
    this.productIdValueTv = productIdValueTv;
    this.productNameValueTv = productNameValueTv;
    this.productWarrantyDayValueTv = productWarrantyDayValueTv;
    this.proofOfPurchaseCB = proofOfPurchaseCB;
    this.selectRepairTypeSv = selectRepairTypeSv;
    this.serialNumberEditLabelTv = serialNumberEditLabelTv;
    this.serialNumberValueTv = serialNumberValueTv;
    this.toolbar = toolbar;
    this.tvScanBarCode = tvScanBarCode;
    this.uniqueIdValueTv = uniqueIdValueTv;
    this.vendorIdValueTv = vendorIdValueTv;
    this.viewScanBarCode = viewScanBarCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the root themselves: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root. With true, inflate would
    // return the parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // Worked case: if the layout lacks only vendorIdValue_Tv, the first eighteen lookups succeed
    // and id is then set to R.id.vendorIdValue_Tv. The null check breaks out, and the exception
    // message ends in id/vendorIdValue_Tv. When several ids are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The id is dateOfPurchaseValue_TV with an upper-case suffix, while the field drops the
      // underscore. Ids in this layout mix _tv, _Tv and _TV, so copy them exactly.
      id = R.id.dateOfPurchaseValue_TV;
      TextView dateOfPurchaseValueTV = ViewBindings.findChildViewById(rootView, id);
      if (dateOfPurchaseValueTV == null) {
        break missingId;
      }

      id = R.id.ddExtendedWarranty;
      AppCompatSpinner ddExtendedWarranty = ViewBindings.findChildViewById(rootView, id);
      if (ddExtendedWarranty == null) {
        break missingId;
      }

      id = R.id.dopRemoveIcone;
      ImageView dopRemoveIcone = ViewBindings.findChildViewById(rootView, id);
      if (dopRemoveIcone == null) {
        break missingId;
      }

      id = R.id.expiryDate_tv;
      TextView expiryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTv == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutWarrantyDays;
      LinearLayout linearLayoutWarrantyDays = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWarrantyDays == null) {
        break missingId;
      }

      id = R.id.manufactureDateValue_tv;
      TextView manufactureDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (manufactureDateValueTv == null) {
        break missingId;
      }

      id = R.id.productIdValue_tv;
      TextView productIdValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productIdValueTv == null) {
        break missingId;
      }

      id = R.id.productNameValue_tv;
      TextView productNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameValueTv == null) {
        break missingId;
      }

      id = R.id.productWarrantyDayValue_Tv;
      TextView productWarrantyDayValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productWarrantyDayValueTv == null) {
        break missingId;
      }

      id = R.id.proofOfPurchase_CB;
      CheckBox proofOfPurchaseCB = ViewBindings.findChildViewById(rootView, id);
      if (proofOfPurchaseCB == null) {
        break missingId;
      }

      id = R.id.select_repair_type_sv;
      ScrollView selectRepairTypeSv = ViewBindings.findChildViewById(rootView, id);
      if (selectRepairTypeSv == null) {
        break missingId;
      }

      id = R.id.serialNumberEditLabel_tv;
      TextView serialNumberEditLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberEditLabelTv == null) {
        break missingId;
      }

      id = R.id.serialNumberValue_tv;
      TextView serialNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberValueTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view passes the null check as a plain View and is wrapped before the next
      // lookup; only the wrapper reaches the constructor.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvScanBarCode;
      TextView tvScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBarCode == null) {
        break missingId;
      }

      id = R.id.uniqueIdValue_Tv;
      TextView uniqueIdValueTv = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIdValueTv == null) {
        break missingId;
      }

      id = R.id.vendorIdValue_Tv;
      TextView vendorIdValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorIdValueTv == null) {
        break missingId;
      }

      id = R.id.viewScanBarCode;
      View viewScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (viewScanBarCode == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Argument order mirrors the constructor's, with
      // binding_toolbar in the toolbar slot.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, buttonNext,
          dateOfPurchaseValueTV, ddExtendedWarranty, dopRemoveIcone, expiryDateTv, linearLayout2,
          linearLayoutWarrantyDays, manufactureDateValueTv, productIdValueTv, productNameValueTv,
          productWarrantyDayValueTv, proofOfPurchaseCB, selectRepairTypeSv, serialNumberEditLabelTv,
          serialNumberValueTv, binding_toolbar, tvScanBarCode, uniqueIdValueTv, vendorIdValueTv,
          viewScanBarCode);
    }
    // Reached only through a break; getResourceName maps the stored id back to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a partially filled binding when a required id
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
