/*
 * Binds the custom_reusable_layout layout, a ConstraintLayout root holding four CardViews with
 * their inputs, to twelve typed fields. The inputs are three EditTexts and an AppCompatSpinner,
 * together with some TextViews. Both inflate methods end in bind. bind finds each child by id in a
 * fixed order, takes the root itself for customCardReusableRv, and throws a NullPointerException
 * naming the first missing id. A returned binding therefore has every field set.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class CustomReusableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name starts with a capital letter to match its id R.id.TextViewUniqueId exactly.
   */
  @NonNull
  public final TextView TextViewUniqueId;

  /**
   * Typed as TextView, not Button, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView btnGenerateSerialNo;

  @NonNull
  public final CardView cardViewMfgDate;

  @NonNull
  public final CardView cardViewShortCode;

  @NonNull
  public final CardView cardViewUniqueId;

  @NonNull
  public final CardView cardViewVendorId;

  /**
   * Same object as the root view, because bind sets it from rootView by casting rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout customCardReusableRv;

  @NonNull
  public final EditText editMfgDate;

  /**
   * An AppCompatSpinner, not an EditText like the other edit fields, so callers supply values
   * through an adapter rather than typed text.
   */
  @NonNull
  public final AppCompatSpinner editShortCode;

  @NonNull
  public final EditText editUniqueId;

  @NonNull
  public final EditText editVendorId;

  @NonNull
  public final TextView mfgDateFormatHelp;

  private CustomReusableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewUniqueId, @NonNull TextView btnGenerateSerialNo,
      @NonNull CardView cardViewMfgDate, @NonNull CardView cardViewShortCode,
      @NonNull CardView cardViewUniqueId, @NonNull CardView cardViewVendorId,
      @NonNull ConstraintLayout customCardReusableRv, @NonNull EditText editMfgDate,
      @NonNull AppCompatSpinner editShortCode, @NonNull EditText editUniqueId,
      @NonNull EditText editVendorId, @NonNull TextView mfgDateFormatHelp) {
    this.rootView = rootView;
    this.TextViewUniqueId = TextViewUniqueId;
    this.btnGenerateSerialNo = btnGenerateSerialNo;
    this.cardViewMfgDate = cardViewMfgDate;
    this.cardViewShortCode = cardViewShortCode;
    this.cardViewUniqueId = cardViewUniqueId;
    this.cardViewVendorId = cardViewVendorId;
    this.customCardReusableRv = customCardReusableRv;
    this.editMfgDate = editMfgDate;
    this.editShortCode = editShortCode;
    this.editUniqueId = editUniqueId;
    this.editVendorId = editVendorId;
    this.mfgDateFormatHelp = mfgDateFormatHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is unattached and has no layout parameters
   * from a container.
   */
  @NonNull
  public static CustomReusableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReusableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards if requested, so bind always gets the inflated
    // root rather than the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_reusable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, with both cardViewVendorId
   * and editMfgDate absent, the error names cardViewVendorId because it is checked first.
   */
  @NonNull
  public static CustomReusableLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that was not found.
      id = R.id.TextViewUniqueId;
      TextView TextViewUniqueId = ViewBindings.findChildViewById(rootView, id);
      if (TextViewUniqueId == null) {
        break missingId;
      }

      id = R.id.btnGenerateSerialNo;
      TextView btnGenerateSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateSerialNo == null) {
        break missingId;
      }

      id = R.id.cardViewMfgDate;
      // Only null means missing. A non-CardView under this id throws ClassCastException at this
      // assignment instead.
      CardView cardViewMfgDate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMfgDate == null) {
        break missingId;
      }

      id = R.id.cardViewShortCode;
      CardView cardViewShortCode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShortCode == null) {
        break missingId;
      }

      id = R.id.cardViewUniqueId;
      CardView cardViewUniqueId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUniqueId == null) {
        break missingId;
      }

      id = R.id.cardViewVendorId;
      CardView cardViewVendorId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVendorId == null) {
        break missingId;
      }

      // The root is cast here, after six children were already found. A root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than a missing-view error.
      ConstraintLayout customCardReusableRv = (ConstraintLayout) rootView;

      id = R.id.editMfgDate;
      EditText editMfgDate = ViewBindings.findChildViewById(rootView, id);
      if (editMfgDate == null) {
        break missingId;
      }

      id = R.id.editShortCode;
      // The view under editShortCode must be an AppCompatSpinner, or the assignment throws
      // ClassCastException.
      AppCompatSpinner editShortCode = ViewBindings.findChildViewById(rootView, id);
      if (editShortCode == null) {
        break missingId;
      }

      id = R.id.editUniqueId;
      EditText editUniqueId = ViewBindings.findChildViewById(rootView, id);
      if (editUniqueId == null) {
        break missingId;
      }

      id = R.id.editVendorId;
      EditText editVendorId = ViewBindings.findChildViewById(rootView, id);
      if (editVendorId == null) {
        break missingId;
      }

      id = R.id.mfgDateFormatHelp;
      TextView mfgDateFormatHelp = ViewBindings.findChildViewById(rootView, id);
      if (mfgDateFormatHelp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The root is cast again for the
      // rootView field.
      return new CustomReusableLayoutBinding((ConstraintLayout) rootView, TextViewUniqueId,
          btnGenerateSerialNo, cardViewMfgDate, cardViewShortCode, cardViewUniqueId,
          cardViewVendorId, customCardReusableRv, editMfgDate, editShortCode, editUniqueId,
          editVendorId, mfgDateFormatHelp);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
