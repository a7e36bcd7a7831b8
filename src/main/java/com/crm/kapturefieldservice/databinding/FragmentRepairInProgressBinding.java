/*
 * Gives typed access to the views of the repair-in-progress layout, so a fragment can use them
 * without looking each one up by ID. A caller gets an instance from inflate, which builds the
 * layout from R.layout.fragment_repair_in_progress and then calls bind, or from bind directly on a
 * view that is already inflated. bind finds each required child by ID in a fixed order and stops
 * at the first one that is missing. The toolbar child is wrapped in its own ToolbarBinding. All
 * fields are final, so one instance always points at the single view tree it was built from.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

public final class FragmentRepairInProgressBinding implements ViewBinding {
    /**
     * Callers reach this only through getRoot. bind casts the view it receives to
     * ConstraintLayout, so the top element of the layout must be a ConstraintLayout, or bind
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardDefectCode;

    @NonNull
    public final CardView cardFinalRepairType;

    @NonNull
    public final CardView cardNatureOfComplaint;

    @NonNull
    public final CardView cardRepairType;

    @NonNull
    public final CardView cvProceed;

    @NonNull
    public final AppCompatSpinner ddDefectCode;

    @NonNull
    public final AppCompatSpinner ddFinalRepairType;

    @NonNull
    public final AppCompatSpinner ddNatureOfComplaint;

    @NonNull
    public final AppCompatSpinner ddRepairType;

    /**
     * This field is typed TextView and bind looks it up as a TextView, so callers see only the
     * TextView API through it, whatever subclass the layout declares.
     */
    @NonNull
    public final TextView etDateOfPurchase;

    @NonNull
    public final TextView etProductId;

    @NonNull
    public final EditText etRemarks;

    @NonNull
    public final EditText etSerialNumber;

    @NonNull
    public final TextView finalRepairTypeTv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llDefectCode;

    @NonNull
    public final LinearLayout llFinalRepairType;

    @NonNull
    public final LinearLayout llNatureOfComplaint;

    @NonNull
    public final LinearLayout llProductId;

    @NonNull
    public final LinearLayout llRepairType;

    @NonNull
    public final TextView observeNatureOfComplainTV;

    @NonNull
    public final TextView textView5;

    /**
     * This field holds a nested binding rather than a raw View, so the toolbar's own child views
     * are reached through its fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvProceed;

    /**
     * viewBreak and viewDetails are typed as plain View, so they expose no widget-specific API,
     * only generic View operations such as visibility.
     */
    @NonNull
    public final View viewBreak;

    @NonNull
    public final View viewDetails;

    @NonNull
    public final CheckBox warrantyStatusCB;

    @NonNull
    public final CardView warrantyStatusCv;

    /**
     * The constructor is private, so bind is the only way to create an instance, and bind has
     * already checked every argument for null before it calls here.
     */
    private FragmentRepairInProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardDefectCode, @NonNull CardView cardFinalRepairType,
            @NonNull CardView cardNatureOfComplaint, @NonNull CardView cardRepairType,
            @NonNull CardView cvProceed, @NonNull AppCompatSpinner ddDefectCode,
            @NonNull AppCompatSpinner ddFinalRepairType,
            @NonNull AppCompatSpinner ddNatureOfComplaint, @NonNull AppCompatSpinner ddRepairType,
            @NonNull TextView etDateOfPurchase, @NonNull TextView etProductId,
            @NonNull EditText etRemarks, @NonNull EditText etSerialNumber,
            @NonNull TextView finalRepairTypeTv, @NonNull ImageView ivClose,
            @NonNull LinearLayout llDefectCode, @NonNull LinearLayout llFinalRepairType,
            @NonNull LinearLayout llNatureOfComplaint, @NonNull LinearLayout llProductId,
            @NonNull LinearLayout llRepairType, @NonNull TextView observeNatureOfComplainTV,
            @NonNull TextView textView5, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvProceed, @NonNull View viewBreak, @NonNull View viewDetails,
            @NonNull CheckBox warrantyStatusCB, @NonNull CardView warrantyStatusCv) {
        this.rootView = rootView;
        this.cardDefectCode = cardDefectCode;
        this.cardFinalRepairType = cardFinalRepairType;
        this.cardNatureOfComplaint = cardNatureOfComplaint;
        this.cardRepairType = cardRepairType;
        this.cvProceed = cvProceed;
        this.ddDefectCode = ddDefectCode;
        this.ddFinalRepairType = ddFinalRepairType;
        this.ddNatureOfComplaint = ddNatureOfComplaint;
        this.ddRepairType = ddRepairType;
        this.etDateOfPurchase = etDateOfPurchase;
        this.etProductId = etProductId;
        this.etRemarks = etRemarks;
        this.etSerialNumber = etSerialNumber;
        this.finalRepairTypeTv = finalRepairTypeTv;
        this.ivClose = ivClose;
        this.llDefectCode = llDefectCode;
        this.llFinalRepairType = llFinalRepairType;
        this.llNatureOfComplaint = llNatureOfComplaint;
        this.llProductId = llProductId;
        this.llRepairType = llRepairType;
        this.observeNatureOfComplainTV = observeNatureOfComplainTV;
        this.textView5 = textView5;
        this.toolbar = toolbar;
        this.tvProceed = tvProceed;
        this.viewBreak = viewBreak;
        this.viewDetails = viewDetails;
        this.warrantyStatusCB = warrantyStatusCB;
        this.warrantyStatusCv = warrantyStatusCv;
    }

    /**
     * Returns the same view object that was passed to bind, now typed as ConstraintLayout. This is
     * the view to hand to the host as the fragment's content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The caller must add getRoot() to a container
     * itself. Layout params on the root element are not resolved against any parent.
     */
    @NonNull
    public static FragmentRepairInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepairInProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With false it returns the layout's own root
        // instead of the parent, and that root is what bind needs. The parent is still passed so
        // the root's layout params are created for that parent.
        View root = inflater.inflate(R.layout.fragment_repair_in_progress, parent, false);
        // If attachToParent is true, parent must not be null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the root has already been
        // added to the parent by the time the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentRepairInProgressBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup currently in progress, so the code after the labeled block
        // can name the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw. The block returns normally only if every lookup succeeds.
        missingId: {
            id = R.id.cardDefectCode;
            // findChildViewById searches the descendants of rootView. Because the checks run in
            // order, the error names the first missing view. For example, if both cardDefectCode
            // and ddRepairType are absent, the message reports cardDefectCode, since its check
            // comes first.
            CardView cardDefectCode = ViewBindings.findChildViewById(rootView, id);
            if (cardDefectCode == null) {
                break missingId;
            }

            id = R.id.cardFinalRepairType;
            CardView cardFinalRepairType = ViewBindings.findChildViewById(rootView, id);
            if (cardFinalRepairType == null) {
                break missingId;
            }

            id = R.id.cardNatureOfComplaint;
            CardView cardNatureOfComplaint = ViewBindings.findChildViewById(rootView, id);
            if (cardNatureOfComplaint == null) {
                break missingId;
            }

            id = R.id.cardRepairType;
            CardView cardRepairType = ViewBindings.findChildViewById(rootView, id);
            if (cardRepairType == null) {
                break missingId;
            }

            id = R.id.cvProceed;
            CardView cvProceed = ViewBindings.findChildViewById(rootView, id);
            if (cvProceed == null) {
                break missingId;
            }

            id = R.id.ddDefectCode;
            AppCompatSpinner ddDefectCode = ViewBindings.findChildViewById(rootView, id);
            if (ddDefectCode == null) {
                break missingId;
            }

            id = R.id.ddFinalRepairType;
            AppCompatSpinner ddFinalRepairType = ViewBindings.findChildViewById(rootView, id);
            if (ddFinalRepairType == null) {
                break missingId;
            }

            id = R.id.ddNatureOfComplaint;
            AppCompatSpinner ddNatureOfComplaint = ViewBindings.findChildViewById(rootView, id);
            if (ddNatureOfComplaint == null) {
                break missingId;
            }

            id = R.id.ddRepairType;
            AppCompatSpinner ddRepairType = ViewBindings.findChildViewById(rootView, id);
            if (ddRepairType == null) {
                break missingId;
            }

            id = R.id.etDateOfPurchase;
            TextView etDateOfPurchase = ViewBindings.findChildViewById(rootView, id);
            if (etDateOfPurchase == null) {
                break missingId;
            }

            id = R.id.etProductId;
            TextView etProductId = ViewBindings.findChildViewById(rootView, id);
            if (etProductId == null) {
                break missingId;
            }

            id = R.id.etRemarks;
            EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.etSerialNumber;
            EditText etSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (etSerialNumber == null) {
                break missingId;
            }

            // The layout ID uses underscores, while the field is camelCase (final_repair_type_tv
            // becomes finalRepairTypeTv). A search for one name will not find the other.
            id = R.id.final_repair_type_tv;
            TextView finalRepairTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (finalRepairTypeTv == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llDefectCode;
            LinearLayout llDefectCode = ViewBindings.findChildViewById(rootView, id);
            if (llDefectCode == null) {
                break missingId;
            }

            id = R.id.llFinalRepairType;
            LinearLayout llFinalRepairType = ViewBindings.findChildViewById(rootView, id);
            if (llFinalRepairType == null) {
                break missingId;
            }

            id = R.id.llNatureOfComplaint;
            LinearLayout llNatureOfComplaint = ViewBindings.findChildViewById(rootView, id);
            if (llNatureOfComplaint == null) {
                break missingId;
            }

            id = R.id.llProductId;
            LinearLayout llProductId = ViewBindings.findChildViewById(rootView, id);
            if (llProductId == null) {
                break missingId;
            }

            id = R.id.llRepairType;
            LinearLayout llRepairType = ViewBindings.findChildViewById(rootView, id);
            if (llRepairType == null) {
                break missingId;
            }

            id = R.id.observeNatureOfComplainTV;
            TextView observeNatureOfComplainTV = ViewBindings.findChildViewById(rootView, id);
            if (observeNatureOfComplainTV == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is looked up as a plain View because it is wrapped in its own binding
            // next, not used directly as a widget.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built as soon as the toolbar view is found, before the
            // remaining lookups run. Work done here happens even if a later lookup fails.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvProceed;
            TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
            if (tvProceed == null) {
                break missingId;
            }

            id = R.id.viewBreak;
            View viewBreak = ViewBindings.findChildViewById(rootView, id);
            if (viewBreak == null) {
                break missingId;
            }

            id = R.id.viewDetails;
            View viewDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewDetails == null) {
                break missingId;
            }

            // The field warrantyStatusCB and the view below it, warrantyStatusCv, come from IDs
            // with an underscore and mixed case (warrantyStatus_CB, warrantyStatus_cv). Keep that
            // in mind when matching fields to layout IDs.
            id = R.id.warrantyStatus_CB;
            CheckBox warrantyStatusCB = ViewBindings.findChildViewById(rootView, id);
            if (warrantyStatusCB == null) {
                break missingId;
            }

            id = R.id.warrantyStatus_cv;
            CardView warrantyStatusCv = ViewBindings.findChildViewById(rootView, id);
            if (warrantyStatusCv == null) {
                break missingId;
            }

            // This line is reached only when every lookup above returned a non-null view. The cast
            // of rootView to ConstraintLayout is the last check before construction.
            return new FragmentRepairInProgressBinding((ConstraintLayout) rootView, cardDefectCode,
                    cardFinalRepairType, cardNatureOfComplaint, cardRepairType, cvProceed,
                    ddDefectCode, ddFinalRepairType, ddNatureOfComplaint, ddRepairType,
                    etDateOfPurchase, etProductId, etRemarks, etSerialNumber, finalRepairTypeTv,
                    ivClose, llDefectCode, llFinalRepairType, llNatureOfComplaint, llProductId,
                    llRepairType, observeNatureOfComplainTV, textView5, binding_toolbar, tvProceed,
                    viewBreak, viewDetails, warrantyStatusCB, warrantyStatusCv);
        }
        // getResourceName turns the numeric ID of the failed lookup into its full resource name,
        // which has the form package:type/entry. That makes the error readable without looking up
        // the number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so its @NonNull contract holds. Any caller of
        // bind or inflate receives either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
