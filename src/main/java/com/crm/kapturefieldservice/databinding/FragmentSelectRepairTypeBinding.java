/*
 * Connects the views of the fragment_select_repair_type layout to typed fields that a fragment
 * uses to read and fill its code-entry inputs. The two inflate overloads inflate that layout and
 * pass its root to bind. bind resolves each required child by id, in a fixed order, and turns the
 * toolbar view into a nested ToolbarBinding. It builds the instance only when nothing is missing,
 * otherwise it throws naming the first absent id. Instances are set once in the private
 * constructor and hand back their root through getRoot.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSelectRepairTypeBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts whatever view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDefectCode;

  @NonNull
  public final CardView cardRepairCode;

  @NonNull
  public final CardView cardSectionCode;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final MyAutoCompleteTextView etDefectCode;

  @NonNull
  public final MyAutoCompleteTextView etRepair;

  @NonNull
  public final MyAutoCompleteTextView etSectionCode;

  @NonNull
  public final TextInputLayout inputLayoutDefectCode;

  @NonNull
  public final TextInputLayout inputLayoutSectionCode;

  @NonNull
  public final LinearLayout llRepairType;

  /**
   * Found under the resource id til_module, though the field uses the camel-case name.
   */
  @NonNull
  public final TextInputLayout tilModule;

  /**
   * Wraps the toolbar view rather than exposing it, so its children are reached through this
   * nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProceed;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null from
   * construction on.
   */
  private FragmentSelectRepairTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDefectCode, @NonNull CardView cardRepairCode,
      @NonNull CardView cardSectionCode, @NonNull CardView cvProceed,
      @NonNull MyAutoCompleteTextView etDefectCode, @NonNull MyAutoCompleteTextView etRepair,
      @NonNull MyAutoCompleteTextView etSectionCode,
      @NonNull TextInputLayout inputLayoutDefectCode,
      @NonNull TextInputLayout inputLayoutSectionCode, @NonNull LinearLayout llRepairType,
      @NonNull TextInputLayout tilModule, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.cardDefectCode = cardDefectCode;
    this.cardRepairCode = cardRepairCode;
    this.cardSectionCode = cardSectionCode;
    this.cvProceed = cvProceed;
    this.etDefectCode = etDefectCode;
    this.etRepair = etRepair;
    this.etSectionCode = etSectionCode;
    this.inputLayoutDefectCode = inputLayoutDefectCode;
    this.inputLayoutSectionCode = inputLayoutSectionCode;
    this.llRepairType = llRepairType;
    this.tilModule = tilModule;
    this.toolbar = toolbar;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRepairTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for placing the returned root in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRepairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here, because the inflater would otherwise return the parent;
    // the parent is still passed so the root gets layout params from it, and the root is added by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_select_repair_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRepairTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both cardDefectCode and tvProceed
      // are absent, the exception names cardDefectCode.
      id = R.id.cardDefectCode;
      CardView cardDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (cardDefectCode == null) {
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

      id = R.id.cvProceed;
      CardView cvProceed = ViewBindings.findChildViewById(rootView, id);
      if (cvProceed == null) {
        break missingId;
      }

      id = R.id.etDefectCode;
      // Typed as MyAutoCompleteTextView, so the layout must declare that class under this id;
      // findChildViewById returns it as the requested type without checking.
      MyAutoCompleteTextView etDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (etDefectCode == null) {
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

      id = R.id.inputLayoutDefectCode;
      TextInputLayout inputLayoutDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDefectCode == null) {
        break missingId;
      }

      id = R.id.inputLayoutSectionCode;
      TextInputLayout inputLayoutSectionCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSectionCode == null) {
        break missingId;
      }

      id = R.id.llRepairType;
      LinearLayout llRepairType = ViewBindings.findChildViewById(rootView, id);
      if (llRepairType == null) {
        break missingId;
      }

      // This id uses an underscore, unlike the other ids here, so renaming it in the layout means
      // changing this reference.
      id = R.id.til_module;
      TextInputLayout tilModule = ViewBindings.findChildViewById(rootView, id);
      if (tilModule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached after a non-null toolbar view is found, so ToolbarBinding.bind gets a real
      // view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // Every local here is non-null by this point; the only remaining failure is the cast, which
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSelectRepairTypeBinding((ConstraintLayout) rootView, cardDefectCode,
          cardRepairCode, cardSectionCode, cvProceed, etDefectCode, etRepair, etSectionCode,
          inputLayoutDefectCode, inputLayoutSectionCode, llRepairType, tilModule, binding_toolbar,
          tvProceed);
    }
    // Runs only after a break, with id set to the failed lookup; getResourceName gives
    // package:id/entry text, e.g. a missing module field is reported as "<package>:id/til_module".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers cannot tell it apart from other
    // null errors by type alone, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
