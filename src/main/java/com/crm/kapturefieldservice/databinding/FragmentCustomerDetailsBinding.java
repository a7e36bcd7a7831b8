/*
 * Binds a ConstraintLayout-rooted layout holding one EditText, two CardViews, twelve LinearLayouts
 * and twenty-six TextViews, and exposes each as a public final field. Both inflate overloads end
 * in bind. bind looks up the forty-one children one by one in a fixed order and stops at the first
 * missing ID with a NullPointerException that names it. Only when every lookup succeeds are all
 * views passed, positionally, to the private constructor. A returned binding therefore never has a
 * null field and keeps the same view objects for its lifetime.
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

public final class FragmentCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding; bind sets no text on it, so its contents are whatever
   * the layout or the user put there.
   */
  @NonNull
  public final EditText ETRemark;

  /**
   * Field names follow their IDs with underscores dropped and the next letter capitalised, so
   * TV_complete_address gives TVCompleteAddress and ET_remark gives ETRemark.
   */
  @NonNull
  public final TextView TVCompleteAddress;

  /**
   * Typed as LinearLayout because bind casts to that class; if the layout's view with this ID is
   * another class, bind fails with ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout appointmentLinearLayout;

  /**
   * cardView2 and cardView3 are cast to the androidx CardView class, so the layout must use that
   * class under these IDs for bind to succeed.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayout cityLinearLayout;

  @NonNull
  public final LinearLayout countryLinearLayout;

  @NonNull
  public final LinearLayout customerCodeLinearLayout;

  @NonNull
  public final LinearLayout customerIdLinearLayout;

  @NonNull
  public final LinearLayout emailLinearLayout;

  @NonNull
  public final LinearLayout llUpdateDate;

  @NonNull
  public final LinearLayout localityLinearLayout;

  @NonNull
  public final LinearLayout nameLinearLayout;

  @NonNull
  public final LinearLayout phoneLinearLayout;

  @NonNull
  public final LinearLayout pincodeLinearLayout;

  @NonNull
  public final TextView proceedTv;

  @NonNull
  public final LinearLayout stateLinearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompleteAddressLabel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCustomerCode;

  @NonNull
  public final TextView tvCustomerDetails;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeadingAppointmentDate;

  @NonNull
  public final TextView tvHeadingCustomerId;

  @NonNull
  public final TextView tvHeadingEmail;

  @NonNull
  public final TextView tvHeadingName;

  @NonNull
  public final TextView tvHeadingPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnHold;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPinCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvlocality;

  @NonNull
  public final TextView updateDate;

  /**
   * Typed as TextView; the cast in bind accepts any TextView subclass, Button included, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView updateDateBtn;

  /**
   * Takes all forty-one views positionally. Many neighbours share the type TextView, so swapping
   * two arguments here or in bind still compiles but wires a field to the wrong view. Being
   * private, the constructor is reached only through bind.
   */
  private FragmentCustomerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText ETRemark, @NonNull TextView TVCompleteAddress,
      @NonNull LinearLayout appointmentLinearLayout, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull LinearLayout cityLinearLayout,
      @NonNull LinearLayout countryLinearLayout, @NonNull LinearLayout customerCodeLinearLayout,
      @NonNull LinearLayout customerIdLinearLayout, @NonNull LinearLayout emailLinearLayout,
      @NonNull LinearLayout llUpdateDate, @NonNull LinearLayout localityLinearLayout,
      @NonNull LinearLayout nameLinearLayout, @NonNull LinearLayout phoneLinearLayout,
      @NonNull LinearLayout pincodeLinearLayout, @NonNull TextView proceedTv,
      @NonNull LinearLayout stateLinearLayout, @NonNull TextView textView,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvAppointmentDate,
      @NonNull TextView tvCheckIn, @NonNull TextView tvCity,
      @NonNull TextView tvCompleteAddressLabel, @NonNull TextView tvCountry,
      @NonNull TextView tvCustomerCode, @NonNull TextView tvCustomerDetails,
      @NonNull TextView tvCustomerId, @NonNull TextView tvEmail,
      @NonNull TextView tvHeadingAppointmentDate, @NonNull TextView tvHeadingCustomerId,
      @NonNull TextView tvHeadingEmail, @NonNull TextView tvHeadingName,
      @NonNull TextView tvHeadingPhone, @NonNull TextView tvName, @NonNull TextView tvOnHold,
      @NonNull TextView tvPhone, @NonNull TextView tvPinCode, @NonNull TextView tvState,
      @NonNull TextView tvlocality, @NonNull TextView updateDate, @NonNull TextView updateDateBtn) {
    // Each assignment stores one argument in the field of the same name; the fields are final, so
    // these references cannot change after construction.
    this.rootView = rootView;
    this.ETRemark = ETRemark;
    this.TVCompleteAddress = TVCompleteAddress;
    this.appointmentLinearLayout = appointmentLinearLayout;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cityLinearLayout = cityLinearLayout;
    this.countryLinearLayout = countryLinearLayout;
    this.customerCodeLinearLayout = customerCodeLinearLayout;
    this.customerIdLinearLayout = customerIdLinearLayout;
    this.emailLinearLayout = emailLinearLayout;
    this.llUpdateDate = llUpdateDate;
    this.localityLinearLayout = localityLinearLayout;
    this.nameLinearLayout = nameLinearLayout;
    this.phoneLinearLayout = phoneLinearLayout;
    this.pincodeLinearLayout = pincodeLinearLayout;
    this.proceedTv = proceedTv;
    this.stateLinearLayout = stateLinearLayout;
    this.textView = textView;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvCheckIn = tvCheckIn;
    this.tvCity = tvCity;
    this.tvCompleteAddressLabel = tvCompleteAddressLabel;
    this.tvCountry = tvCountry;
    this.tvCustomerCode = tvCustomerCode;
    this.tvCustomerDetails = tvCustomerDetails;
    this.tvCustomerId = tvCustomerId;
    this.tvEmail = tvEmail;
    this.tvHeadingAppointmentDate = tvHeadingAppointmentDate;
    this.tvHeadingCustomerId = tvHeadingCustomerId;
    this.tvHeadingEmail = tvHeadingEmail;
    this.tvHeadingName = tvHeadingName;
    this.tvHeadingPhone = tvHeadingPhone;
    this.tvName = tvName;
    this.tvOnHold = tvOnHold;
    this.tvPhone = tvPhone;
    this.tvPinCode = tvPinCode;
    this.tvState = tvState;
    this.tvlocality = tvlocality;
    this.updateDate = updateDate;
    this.updateDateBtn = updateDateBtn;
  }

  /**
   * Returns the root that bind cast, typed as ConstraintLayout so callers need no cast of their
   * own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflater has no container to derive layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; attachment happens only through addView
    // below, once the whole tree is inflated.
    View root = inflater.inflate(R.layout.fragment_customer_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload
      // sidesteps this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may pass a root inflated elsewhere; it must be a ConstraintLayout containing every ID
   * looked up below.
   */
  @NonNull
  public static FragmentCustomerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the constructor call and falls through to the
    // error path, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null decides
      // the error. With both tvCity and tvState absent, the message names tvCity.
      id = R.id.ET_remark;
      EditText ETRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ETRemark == null) {
        break missingId;
      }

      // Every step repeats the same three actions: set id, look up and cast, break on null. A new
      // view needs all three plus a field, a constructor parameter and an assignment.
      id = R.id.TV_complete_address;
      TextView TVCompleteAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TVCompleteAddress == null) {
        break missingId;
      }

      id = R.id.appointment_linear_layout;
      // The cast runs before the null check, and casting null never fails, so only a view of the
      // wrong class can throw at the cast.
      LinearLayout appointmentLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.city_linearLayout;
      LinearLayout cityLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityLinearLayout == null) {
        break missingId;
      }

      id = R.id.country_linearLayout;
      LinearLayout countryLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryLinearLayout == null) {
        break missingId;
      }

      id = R.id.customerCode_linear_layout;
      LinearLayout customerCodeLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customerCodeLinearLayout == null) {
        break missingId;
      }

      id = R.id.customerId_linear_layout;
      LinearLayout customerIdLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customerIdLinearLayout == null) {
        break missingId;
      }

      id = R.id.email_linear_layout;
      LinearLayout emailLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_update_date;
      LinearLayout llUpdateDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpdateDate == null) {
        break missingId;
      }

      id = R.id.locality_linearLayout;
      LinearLayout localityLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (localityLinearLayout == null) {
        break missingId;
      }

      id = R.id.name_linear_layout;
      LinearLayout nameLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLinearLayout == null) {
        break missingId;
      }

      id = R.id.phone_linear_layout;
      LinearLayout phoneLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLinearLayout == null) {
        break missingId;
      }

      id = R.id.pincode_linearLayout;
      LinearLayout pincodeLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pincodeLinearLayout == null) {
        break missingId;
      }

      id = R.id.proceedTv;
      TextView proceedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proceedTv == null) {
        break missingId;
      }

      id = R.id.state_linearLayout;
      LinearLayout stateLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLinearLayout == null) {
        break missingId;
      }

      // Lookups use R.id constants, so renaming an ID in the layout removes the constant and
      // breaks this line at compile time rather than at run time.
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvAppointmentDate;
      TextView tvAppointmentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextView tvCheckIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_complete_address_label;
      TextView tvCompleteAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Lookups are independent of one another, so reordering them changes only which ID is
      // reported first when several are missing.
      id = R.id.tvCustomerCode;
      TextView tvCustomerCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCode == null) {
        break missingId;
      }

      id = R.id.tvCustomerDetails;
      TextView tvCustomerDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDetails == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHeadingAppointmentDate;
      TextView tvHeadingAppointmentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvHeadingCustomerId;
      TextView tvHeadingCustomerId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCustomerId == null) {
        break missingId;
      }

      id = R.id.tvHeadingEmail;
      TextView tvHeadingEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingEmail == null) {
        break missingId;
      }

      id = R.id.tvHeadingName;
      TextView tvHeadingName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingName == null) {
        break missingId;
      }

      id = R.id.tvHeadingPhone;
      TextView tvHeadingPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingPhone == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnHold;
      TextView tvOnHold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnHold == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPinCode;
      TextView tvPinCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The lower-case l in the field matches the ID tvlocality exactly, following the same naming
      // pattern as the other fields.
      id = R.id.tvlocality;
      TextView tvlocality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvlocality == null) {
        break missingId;
      }

      id = R.id.updateDate;
      TextView updateDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateDate == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and control reaches the return below.
      id = R.id.updateDateBtn;
      TextView updateDateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateDateBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; each argument is the
      // local found above under the matching ID.
      return new FragmentCustomerDetailsBinding((ConstraintLayout) rootView, ETRemark,
          TVCompleteAddress, appointmentLinearLayout, cardView2, cardView3, cityLinearLayout,
          countryLinearLayout, customerCodeLinearLayout, customerIdLinearLayout, emailLinearLayout,
          llUpdateDate, localityLinearLayout, nameLinearLayout, phoneLinearLayout,
          pincodeLinearLayout, proceedTv, stateLinearLayout, textView, tvAddressDetails,
          tvAppointmentDate, tvCheckIn, tvCity, tvCompleteAddressLabel, tvCountry, tvCustomerCode,
          tvCustomerDetails, tvCustomerId, tvEmail, tvHeadingAppointmentDate, tvHeadingCustomerId,
          tvHeadingEmail, tvHeadingName, tvHeadingPhone, tvName, tvOnHold, tvPhone, tvPinCode,
          tvState, tvlocality, updateDate, updateDateBtn);
    }
    // id still holds the failed lookup's ID; getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no partial binding; a NullPointerException with this message means the
    // layout lacks the named view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
