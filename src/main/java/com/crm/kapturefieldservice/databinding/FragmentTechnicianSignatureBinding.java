/*
 * Gives typed access to the technician signature layout: a SignaturePad inside a card, clear, save
 * and next cards with their labels, and an included toolbar. inflate creates the tree and
 * delegates to bind. bind fetches the nine children one by one in a fixed order. Construction
 * happens only if every lookup succeeds, so every field of a returned instance is non-null. A
 * missing view ends the call with an exception that names its resource ID.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

import se.warting.signatureview.views.SignaturePad;

@SuppressWarnings("all")
public final class FragmentTechnicianSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clearCard;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final CardView cvSignaturePad;

  @NonNull
  public final CardView saveCard;

  /**
   * The signature drawing surface from the third-party signatureview library. The lookup returns
   * it already typed as SignaturePad, so no cast is written here.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSave;

  private FragmentTechnicianSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clearCard, @NonNull CardView cvNext, @NonNull CardView cvSignaturePad,
      @NonNull CardView saveCard, @NonNull SignaturePad signaturePad,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvClear, @NonNull TextView tvNext,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clearCard = clearCard;
    this.cvNext = cvNext;
    this.cvSignaturePad = cvSignaturePad;
    this.saveCard = saveCard;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvNext = tvNext;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicianSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach so the same bind path runs either way. Adding to
   * parent is done by addView only when requested.
   */
  @NonNull
  public static FragmentTechnicianSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_technician_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicianSignatureBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is clear_card, cvNext, cvSignaturePad, save_card, signaturePad, toolbar,
    // tvClear, tvNext, tvSave. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.clear_card;
      CardView clearCard = ViewBindings.findChildViewById(rootView, id);
      if (clearCard == null) {
        break missingId;
      }

      id = R.id.cvNext;
      CardView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.cvSignaturePad;
      CardView cvSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (cvSignaturePad == null) {
        break missingId;
      }

      id = R.id.save_card;
      CardView saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar's root is found here and then bound as a nested ToolbarBinding. A
      // failure inside that nested bind propagates out of this method unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding fits only a layout whose top element
      // has that type.
      return new FragmentTechnicianSignatureBinding((ConstraintLayout) rootView, clearCard, cvNext,
          cvSignaturePad, saveCard, signaturePad, binding_toolbar, tvClear, tvNext, tvSave);
    }
    // Uses the id left by the failed step, turns it into a name via the view's Resources, and
    // appends it to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
