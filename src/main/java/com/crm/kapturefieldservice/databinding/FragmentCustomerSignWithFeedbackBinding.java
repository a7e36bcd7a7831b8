/*
 * Holds typed references to the fragment_customer_sign_with_feedback layout: a SignaturePad inside
 * a card, two buttons, a comments edit text, four LinearLayouts and the toolbar, which is wrapped
 * in a ToolbarBinding. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves ten ids in a fixed order and creates the object only if all of them exist. A missing id
 * ends bind with a NullPointerException that carries that id's resource name, and the root must be
 * a ConstraintLayout.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

import se.warting.signatureview.views.SignaturePad;

public final class FragmentCustomerSignWithFeedbackBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot only.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final CardView cvSignaturePad;

  @NonNull
  public final EditText feedbackCommentsEt;

  @NonNull
  public final LinearLayout happyLayout;

  @NonNull
  public final Button saveButton;

  /**
   * Typed as the SignaturePad class from the se.warting.signatureview library, so the layout must
   * declare that view at this id.
   */
  @NonNull
  public final SignaturePad signaturePad;

  /**
   * A nested binding over the toolbar view, created in bind by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unhappyLayout;

  @NonNull
  public final LinearLayout veryHappyLayout;

  @NonNull
  public final LinearLayout veryUnhappyLayout;

  /**
   * Private; the only caller is bind, and only after all ten lookups have succeeded.
   */
  private FragmentCustomerSignWithFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearButton, @NonNull CardView cvSignaturePad,
      @NonNull EditText feedbackCommentsEt, @NonNull LinearLayout happyLayout,
      @NonNull Button saveButton, @NonNull SignaturePad signaturePad,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unhappyLayout,
      @NonNull LinearLayout veryHappyLayout, @NonNull LinearLayout veryUnhappyLayout) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.cvSignaturePad = cvSignaturePad;
    this.feedbackCommentsEt = feedbackCommentsEt;
    this.happyLayout = happyLayout;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.unhappyLayout = unhappyLayout;
    this.veryHappyLayout = veryHappyLayout;
    this.veryUnhappyLayout = veryUnhappyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSignWithFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSignWithFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the root to the parent by hand afterwards, so the inflater
    // always returns the layout root.
    View root = inflater.inflate(R.layout.fragment_customer_sign_with_feedback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent in that case, addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSignWithFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If clear_button and save_button are both missing,
      // only clear_button is reported.
      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.cvSignaturePad;
      CardView cvSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (cvSignaturePad == null) {
        break missingId;
      }

      id = R.id.feedbackComments_et;
      EditText feedbackCommentsEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommentsEt == null) {
        break missingId;
      }

      id = R.id.happy_Layout;
      LinearLayout happyLayout = ViewBindings.findChildViewById(rootView, id);
      if (happyLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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
      // Binds the toolbar as soon as its view is found, before the three remaining layouts are
      // looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unhappy_layout;
      LinearLayout unhappyLayout = ViewBindings.findChildViewById(rootView, id);
      if (unhappyLayout == null) {
        break missingId;
      }

      id = R.id.veryHappy_layout;
      LinearLayout veryHappyLayout = ViewBindings.findChildViewById(rootView, id);
      if (veryHappyLayout == null) {
        break missingId;
      }

      id = R.id.veryUnhappy_layout;
      LinearLayout veryUnhappyLayout = ViewBindings.findChildViewById(rootView, id);
      if (veryUnhappyLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child resolved, so a wrong root type is
      // reported as ClassCastException, not as a missing view.
      return new FragmentCustomerSignWithFeedbackBinding((ConstraintLayout) rootView, clearButton,
          cvSignaturePad, feedbackCommentsEt, happyLayout, saveButton, signaturePad, binding_toolbar,
          unhappyLayout, veryHappyLayout, veryUnhappyLayout);
    }
    // id holds the id that failed. For example, a missing veryUnhappy_layout gives a message
    // ending in id/veryUnhappy_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
