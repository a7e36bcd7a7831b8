/*
 * Binds the reusable_text_view_layout layout to typed fields: a LinearLayout root holding a
 * heading text view, a value text view and a plain view. The inflate overloads create the tree and
 * hand it to bind. bind casts the root first, then checks the three children in order. The root is
 * exposed twice, as reusableTextViewLinearLayout1 and through getRoot, and both return the same
 * LinearLayout.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

    @SuppressWarnings("all")
    public final class ReusableTextViewLayoutBinding implements ViewBinding {

        // Views
        public final TextView tvHeadingTicketNumber;
        public final TextView tvTicketNumber;
        public final View viewTicketNumber;
        /**
         * Same instance as rootView, taken from the cast at the start of bind.
         */
        public final LinearLayout reusableTextViewLinearLayout1;

        // Root view
        private final LinearLayout rootView;

        // Constructor
        private ReusableTextViewLayoutBinding(
              LinearLayout rootView
            , LinearLayout reusableTextViewLinearLayout1
            , TextView tvHeadingTicketNumber
            , TextView tvTicketNumber
            , View viewTicketNumber
        ) {
            this.rootView = rootView;
            this.tvHeadingTicketNumber = tvHeadingTicketNumber;
            this.tvTicketNumber = tvTicketNumber;
            this.viewTicketNumber = viewTicketNumber;
            this.reusableTextViewLinearLayout1 = reusableTextViewLinearLayout1;
        }

        // Accessor
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        
        // Static methods to create binding class
        
        @NonNull
        public static ReusableTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with no parent, so the root is detached and has no parent layout params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ReusableTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The inflater never attaches. The parent only informs the root's layout params, and
            // addView attaches on request, which needs a non-null parent.
            View rootView = inflater.inflate(R.layout.reusable_text_view_layout, parent, false);
            if (attachToParent) {
                parent.addView(rootView);
            }
            return bind(rootView);
        }
        
        @NonNull
        public static ReusableTextViewLayoutBinding bind(@NonNull View rootView) {
            
            int id;
            // Each lookup records its ID in id before the null test, so a break carries the
            // failing ID to the error path.
            missingId: {
            // This cast runs before any lookup. A root that is not a LinearLayout throws
            // ClassCastException first, before any missing-child check.
            LinearLayout reusableTextViewLinearLayout1 = (LinearLayout) rootView;
            // Lookups run in the order tvHeadingTicketNumber, tvTicketNumber, viewTicketNumber.
            // Only the first missing one is reported.
            id = R.id.tvHeadingTicketNumber;
                TextView tvHeadingTicketNumber = ViewBindings.findChildViewById(rootView, id);
                if (tvHeadingTicketNumber == null) {
                    break missingId;
                }

            id = R.id.tvTicketNumber;
                TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
                if (tvTicketNumber == null) {
                    break missingId;
                }

            id = R.id.viewTicketNumber;
                View viewTicketNumber = ViewBindings.findChildViewById(rootView, id);
                if (viewTicketNumber == null) {
                    break missingId;
                }

            // The root is passed both as rootView and as reusableTextViewLinearLayout1, which are
            // the same object.
            return new ReusableTextViewLayoutBinding(
              (LinearLayout)rootView
            , reusableTextViewLinearLayout1
            , tvHeadingTicketNumber
            , tvTicketNumber
            , viewTicketNumber
            );
            }
            // For example, if only viewTicketNumber is absent, the two text views are found, id is
            // R.id.viewTicketNumber, and that resource name completes the thrown message.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
