/*
 * Holds typed references to the fragment_customer_signature layout: two cards, a SignaturePad,
 * three text views and the toolbar, which is wrapped in a ToolbarBinding. Both inflate overloads
 * create the tree and pass it to bind. bind resolves seven ids in a fixed order and calls the
 * private constructor only when all of them are present. The first missing id ends bind with a
 * NullPointerException that names it.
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

public final class FragmentCustomerSignatureBinding implements ViewBinding {
  /**
   * Private; getRoot is its only reader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDispose;

  @NonNull
  public final CardView cvSignaturePad;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Wraps the toolbar in its own binding, so callers reach its children through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private FragmentCustomerSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDispose, @NonNull CardView cvSignaturePad,
      @NonNull SignaturePad signaturePad, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvClear, @NonNull TextView tvNext, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cvDispose = cvDispose;
    this.cvSignaturePad = cvSignaturePad;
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
  public static FragmentCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_customer_signature, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvDispose;
      CardView cvDispose = ViewBindings.findChildViewById(rootView, id);
      if (cvDispose == null) {
        break missingId;
      }

      id = R.id.cvSignaturePad;
      CardView cvSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (cvSignaturePad == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar straight after finding it, before tvClear, tvNext and tvSave are looked
      // up.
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

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentCustomerSignatureBinding((ConstraintLayout) rootView, cvDispose,
          cvSignaturePad, signaturePad, binding_toolbar, tvClear, tvNext, tvSave);
    }
    // id is the one that failed. For example, a missing tvSave gives a message ending in
    // id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
