/*
 * Connects the views of the fragment_select_image layout to typed fields, so a fragment can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every required child by id, wraps the toolbar view in a ToolbarBinding, and
 * builds the object only after every lookup succeeds. The fields are final and set once, and
 * getRoot returns the root for the caller to install as the fragment's view.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentSelectImageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given view to ConstraintLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardReasonToReschedule;

  @NonNull
  public final AppCompatSpinner ddPendingType;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final LinearLayout llRepairType;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Held as a nested binding rather than a raw view: bind finds the view with id toolbar and
   * passes it to ToolbarBinding.bind, which resolves that view's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvCloseDoor;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final View viewImage;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all fourteen
   * references are in hand.
   */
  private FragmentSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardReasonToReschedule, @NonNull AppCompatSpinner ddPendingType,
      @NonNull EditText etRemarks, @NonNull ImageView ivCamera, @NonNull ImageView ivSelectImage,
      @NonNull LinearLayout llRepairType, @NonNull RecyclerView rvImages,
      @NonNull ScrollView scrollView2, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAppointmentDate, @NonNull TextView tvCloseDoor,
      @NonNull TextView tvProceed, @NonNull View viewImage) {
    this.rootView = rootView;
    this.cardReasonToReschedule = cardReasonToReschedule;
    this.ddPendingType = ddPendingType;
    this.etRemarks = etRemarks;
    this.ivCamera = ivCamera;
    this.ivSelectImage = ivSelectImage;
    this.llRepairType = llRepairType;
    this.rvImages = rvImages;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvCloseDoor = tvCloseDoor;
    this.tvProceed = tvProceed;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, and the caller must
    // attach it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the inflated root; the root is added by hand below so bind still receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fragment_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent id leaves the block, so only that one is
      // reported even when several views are missing.
      id = R.id.cardReasonToReschedule;
      CardView cardReasonToReschedule = ViewBindings.findChildViewById(rootView, id);
      if (cardReasonToReschedule == null) {
        break missingId;
      }

      id = R.id.ddPendingType;
      AppCompatSpinner ddPendingType = ViewBindings.findChildViewById(rootView, id);
      if (ddPendingType == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivSelectImage;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.llRepairType;
      LinearLayout llRepairType = ViewBindings.findChildViewById(rootView, id);
      if (llRepairType == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is found, so ToolbarBinding.bind never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAppointmentDate;
      TextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvCloseDoor;
      TextView tvCloseDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDoor == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The cast is reached only after all children are found; a root of another type fails here
      // with ClassCastException rather than the missing-view message.
      return new FragmentSelectImageBinding((ConstraintLayout) rootView, cardReasonToReschedule,
          ddPendingType, etRemarks, ivCamera, ivSelectImage, llRepairType, rvImages, scrollView2,
          binding_toolbar, tvAppointmentDate, tvCloseDoor, tvProceed, viewImage);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into package:id/entry form, e.g. a missing camera image gives "Missing required
    // view with ID: <package>:id/ivCamera".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
