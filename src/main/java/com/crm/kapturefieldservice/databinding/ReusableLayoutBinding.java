/*
 * Binds the reusable_layout layout to typed fields: a LinearLayout root with a text view and a
 * plain view. The inflate overloads inflate the tree and pass the root to bind. bind resolves both
 * children by ID and either returns the finished holder or throws naming the first missing one.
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
    public final class ReusableLayoutBinding implements ViewBinding {

        // Views
        public final TextView tvTicketDetails;
        /**
         * Declared only as View, so the layout may use any view type under this ID.
         */
        public final View viewTicketNumber;

        // Root view
        private final LinearLayout rootView;

        // Constructor
        private ReusableLayoutBinding(
              LinearLayout rootView
            , TextView tvTicketDetails
            , View viewTicketNumber
        ) {
            this.rootView = rootView;
            this.tvTicketDetails = tvTicketDetails;
            this.viewTicketNumber = viewTicketNumber;
        }

        // Accessor
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        
        // Static methods to create binding class
        
        @NonNull
        public static ReusableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
            // Creates a detached root with no parent-derived layout params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ReusableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent supplies layout params only, and attaching happens through addView below.
            // That step requires a non-null parent when attachToParent is true.
            View rootView = inflater.inflate(R.layout.reusable_layout, parent, false);
            if (attachToParent) {
                parent.addView(rootView);
            }
            return bind(rootView);
        }
        
        @NonNull
        public static ReusableLayoutBinding bind(@NonNull View rootView) {
            
            int id;
            // id is written before each lookup. A break out of this block leaves it holding the ID
            // whose view is missing, for the message built afterwards.
            missingId: {
            // tvTicketDetails is checked first, so if both children are absent, the error reports
            // tvTicketDetails.
            id = R.id.tvTicketDetails;
                TextView tvTicketDetails = ViewBindings.findChildViewById(rootView, id);
                if (tvTicketDetails == null) {
                    break missingId;
                }

            id = R.id.viewTicketNumber;
                View viewTicketNumber = ViewBindings.findChildViewById(rootView, id);
                if (viewTicketNumber == null) {
                    break missingId;
                }

            // Casting the root requires a LinearLayout. Any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ReusableLayoutBinding(
              (LinearLayout)rootView
            , tvTicketDetails
            , viewTicketNumber
            );
            }
            // Only a break reaches this code, and it names the missing ID via the root's resources
            // before throwing NullPointerException.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
