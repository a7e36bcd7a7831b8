/*
 * Holds typed references to the views of the fragment_exchange layout, so callers reach each card,
 * text field, dropdown, input layout and the included toolbar without repeated lookups. Both
 * inflate methods build the view tree and pass it to bind. bind looks up every required child by
 * id in a fixed order and hands the results to the private constructor. bind can also be given a
 * tree inflated elsewhere. The object keeps nothing but these final references, so each binding
 * matches one inflated tree, and inflating again yields a new binding with new views.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentExchangeBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; bind fills it by casting the view it was given,
   * so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDateOfPurchase;

  @NonNull
  public final CardView cardDefectCode;

  @NonNull
  public final CardView cardExchangeProduct;

  @NonNull
  public final CardView cardExchangeReason;

  @NonNull
  public final CardView cardRemarks;

  @NonNull
  public final CardView cardRepairCode;

  @NonNull
  public final CardView cardSectionCode;

  @NonNull
  public final CardView cardSerialNumber;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final TextView dopLabelTv;

  /**
   * Declared as a plain TextView, unlike the EditText fields, so only the TextView API is
   * reachable through it without a cast.
   */
  @NonNull
  public final TextView etDateOfPurchase;

  /**
   * The dropdown fields use the app's MyAutoCompleteTextView type; bind assigns whatever view
   * carries the matching id to this type, so the layout must use that class for these ids or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final MyAutoCompleteTextView etDefectCode;

  @NonNull
  public final MyAutoCompleteTextView etExchangeReason;

  @NonNull
  public final MyAutoCompleteTextView etProductExchange;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final MyAutoCompleteTextView etRepair;

  @NonNull
  public final MyAutoCompleteTextView etSectionCode;

  @NonNull
  public final EditText etSerialNumber;

  @NonNull
  public final TextInputLayout inputLayoutExchangeProduct;

  @NonNull
  public final TextInputLayout inputLayoutExchangeReason;

  @NonNull
  public final TextInputLayout inputLayoutRepair;

  @NonNull
  public final TextInputLayout inputLayoutSectionCode;

  @NonNull
  public final TextInputLayout inputLayoutetDefectCode;

  @NonNull
  public final LinearLayout llExchangeReason;

  @NonNull
  public final LinearLayout llRepairType;

  @NonNull
  public final TextView sectionCodeTv;

  @NonNull
  public final TextView serialNumberLableTv;

  /**
   * A nested binding, not a view: bind finds the included toolbar's root and wraps it with
   * ToolbarBinding.bind, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProceed;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * the parameters follow the field order.
   */
  private FragmentExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDateOfPurchase, @NonNull CardView cardDefectCode,
      @NonNull CardView cardExchangeProduct, @NonNull CardView cardExchangeReason,
      @NonNull CardView cardRemarks, @NonNull CardView cardRepairCode,
      @NonNull CardView cardSectionCode, @NonNull CardView cardSerialNumber,
      @NonNull CardView cvProceed, @NonNull TextView dopLabelTv,
      @NonNull TextView etDateOfPurchase, @NonNull MyAutoCompleteTextView etDefectCode,
      @NonNull MyAutoCompleteTextView etExchangeReason,
      @NonNull MyAutoCompleteTextView etProductExchange, @NonNull EditText etRemarks,
      @NonNull MyAutoCompleteTextView etRepair, @NonNull MyAutoCompleteTextView etSectionCode,
      @NonNull EditText etSerialNumber, @NonNull TextInputLayout inputLayoutExchangeProduct,
      @NonNull TextInputLayout inputLayoutExchangeReason,
      @NonNull TextInputLayout inputLayoutRepair,
      @NonNull TextInputLayout inputLayoutSectionCode,
      @NonNull TextInputLayout inputLayoutetDefectCode,
      @NonNull LinearLayout llExchangeReason, @NonNull LinearLayout llRepairType,
      @NonNull TextView sectionCodeTv, @NonNull TextView serialNumberLableTv,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.cardDateOfPurchase = cardDateOfPurchase;
    this.cardDefectCode = cardDefectCode;
    this.cardExchangeProduct = cardExchangeProduct;
    this.cardExchangeReason = cardExchangeReason;
    this.cardRemarks = cardRemarks;
    this.cardRepairCode = cardRepairCode;
    this.cardSectionCode = cardSectionCode;
    this.cardSerialNumber = cardSerialNumber;
    this.cvProceed = cvProceed;
    this.dopLabelTv = dopLabelTv;
    this.etDateOfPurchase = etDateOfPurchase;
    this.etDefectCode = etDefectCode;
    this.etExchangeReason = etExchangeReason;
    this.etProductExchange = etProductExchange;
    this.etRemarks = etRemarks;
    this.etRepair = etRepair;
    this.etSectionCode = etSectionCode;
    this.etSerialNumber = etSerialNumber;
    this.inputLayoutExchangeProduct = inputLayoutExchangeProduct;
    this.inputLayoutExchangeReason = inputLayoutExchangeReason;
    this.inputLayoutRepair = inputLayoutRepair;
    this.inputLayoutSectionCode = inputLayoutSectionCode;
    this.inputLayoutetDefectCode = inputLayoutetDefectCode;
    this.llExchangeReason = llExchangeReason;
    this.llRepairType = llRepairType;
    this.sectionCodeTv = sectionCodeTv;
    this.serialNumberLableTv = serialNumberLableTv;
    this.toolbar = toolbar;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the tree is left unattached.
   */
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout_ attributes can be turned into
   * layout params; attachment is always false there and, when asked for, is done by addView
   * afterwards. With attachToParent true the parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the fresh tree right away, so a layout without one of the required ids fails
    // here rather than at first use of a field.
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and returns a binding only when all are
   * found; the first id that is not found ends the search. Example: if cardDateOfPurchase and
   * cardDefectCode are found but cardExchangeProduct is not, id is left at
   * R.id.cardExchangeProduct, the break skips all later lookups, and the exception names that
   * entry.
   */
  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id
    // already set; only a complete run reaches the return inside it.
    missingId: {
      id = R.id.cardDateOfPurchase;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches, which is the only failure each step checks for.
      CardView cardDateOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cardDateOfPurchase == null) {
        break missingId;
      }

      id = R.id.cardDefectCode;
      CardView cardDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (cardDefectCode == null) {
        break missingId;
      }

      id = R.id.cardExchangeProduct;
      CardView cardExchangeProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardExchangeProduct == null) {
        break missingId;
      }

      id = R.id.cardExchangeReason;
      CardView cardExchangeReason = ViewBindings.findChildViewById(rootView, id);
      if (cardExchangeReason == null) {
        break missingId;
      }

      id = R.id.cardRemarks;
      CardView cardRemarks = ViewBindings.findChildViewById(rootView, id);
      if (cardRemarks == null) {
        break missingId;
      }

      id = R.id.cardRepairCode;
      CardView cardRepairCode = ViewBindings.findChildViewById(rootView, id);
      if (cardRepairCode == null) {
        break missingId;
      }

      id = R.id.cardSectionCode;
      CardView cardSectionCode = ViewBindings.findChildViewById(rootView, id);
      if (cardSectionCode == null) {
        break missingId;
      }

      id = R.id.cardSerialNumber;
      CardView cardSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardSerialNumber == null) {
        break missingId;
      }

      id = R.id.cvProceed;
      CardView cvProceed = ViewBindings.findChildViewById(rootView, id);
      if (cvProceed == null) {
        break missingId;
      }

      // The resource id here is dop_labelTv while the field is dopLabelTv; the lookup depends only
      // on the id, so the field name has no effect on it.
      id = R.id.dop_labelTv;
      TextView dopLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dopLabelTv == null) {
        break missingId;
      }

      id = R.id.etDateOfPurchase;
      TextView etDateOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfPurchase == null) {
        break missingId;
      }

      id = R.id.etDefectCode;
      MyAutoCompleteTextView etDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (etDefectCode == null) {
        break missingId;
      }

      id = R.id.etExchangeReason;
      MyAutoCompleteTextView etExchangeReason = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeReason == null) {
        break missingId;
      }

      id = R.id.etProductExchange;
      MyAutoCompleteTextView etProductExchange = ViewBindings.findChildViewById(rootView, id);
      if (etProductExchange == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etRepair;
      MyAutoCompleteTextView etRepair = ViewBindings.findChildViewById(rootView, id);
      if (etRepair == null) {
        break missingId;
      }

      id = R.id.etSectionCode;
      MyAutoCompleteTextView etSectionCode = ViewBindings.findChildViewById(rootView, id);
      if (etSectionCode == null) {
        break missingId;
      }

      id = R.id.etSerialNumber;
      EditText etSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSerialNumber == null) {
        break missingId;
      }

      id = R.id.inputLayoutExchangeProduct;
      TextInputLayout inputLayoutExchangeProduct = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExchangeProduct == null) {
        break missingId;
      }

      id = R.id.inputLayoutExchangeReason;
      TextInputLayout inputLayoutExchangeReason = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExchangeReason == null) {
        break missingId;
      }

      id = R.id.inputLayoutRepair;
      TextInputLayout inputLayoutRepair = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutRepair == null) {
        break missingId;
      }

      id = R.id.inputLayoutSectionCode;
      TextInputLayout inputLayoutSectionCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSectionCode == null) {
        break missingId;
      }

      id = R.id.inputLayoutetDefectCode;
      TextInputLayout inputLayoutetDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutetDefectCode == null) {
        break missingId;
      }

      id = R.id.llExchangeReason;
      LinearLayout llExchangeReason = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeReason == null) {
        break missingId;
      }

      id = R.id.llRepairType;
      LinearLayout llRepairType = ViewBindings.findChildViewById(rootView, id);
      if (llRepairType == null) {
        break missingId;
      }

      id = R.id.sectionCode_tv;
      TextView sectionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionCodeTv == null) {
        break missingId;
      }

      id = R.id.serialNumberLable_tv;
      TextView serialNumberLableTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLableTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included layout's root is needed here; it is
      // wrapped right after, and the wrapper, not this View, is what the constructor receives.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument honours its
      // @NonNull annotation.
      return new FragmentExchangeBinding((ConstraintLayout) rootView, cardDateOfPurchase,
          cardDefectCode, cardExchangeProduct, cardExchangeReason, cardRemarks, cardRepairCode,
          cardSectionCode, cardSerialNumber, cvProceed, dopLabelTv, etDateOfPurchase, etDefectCode,
          etExchangeReason, etProductExchange, etRemarks, etRepair, etSectionCode, etSerialNumber,
          inputLayoutExchangeProduct, inputLayoutExchangeReason, inputLayoutRepair,
          inputLayoutSectionCode, inputLayoutetDefectCode, llExchangeReason, llRepairType,
          sectionCodeTv, serialNumberLableTv, binding_toolbar, tvProceed);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause and a layout without a required
    // view shows up as a runtime crash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
