/*
 * Binds the order_spare_part_item layout to typed fields: a LinearLayout root with four text views
 * for product name, quantity, customer detail and ticket number. Both inflate overloads create the
 * view tree and then call bind. bind looks up the four children in a fixed order and builds the
 * holder only when every one is found. On the first absent child it reports that child's resource
 * name in a NullPointerException, so a caller never receives a binding with null fields.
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
    public final class OrderSparePartItemBinding implements ViewBinding {

        // Views
        public final TextView tvProductName;
        public final TextView tvProductQuantity;
        /**
         * Field and ID names are spelled exactly as tvcstomerDetail in the layout, and renaming
         * one without the other breaks the lookup in bind.
         */
        public final TextView tvcstomerDetail;
        public final TextView tvticketNumber;

        // Root view
        private final LinearLayout rootView;

        // Constructor
        private OrderSparePartItemBinding(
              LinearLayout rootView
            , TextView tvProductName
            , TextView tvProductQuantity
            , TextView tvcstomerDetail
            , TextView tvticketNumber
        ) {
            this.rootView = rootView;
            this.tvProductName = tvProductName;
            this.tvProductQuantity = tvProductQuantity;
            this.tvcstomerDetail = tvcstomerDetail;
            this.tvticketNumber = tvticketNumber;
        }

        // Accessor
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        
        // Static methods to create binding class
        
        @NonNull
        public static OrderSparePartItemBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent is given, so the item root is created detached and without parent layout
            // params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static OrderSparePartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToParent is never handed to the inflater. The parent, if any, only supplies
            // layout params for the root, and the addView below does the attaching. Asking to
            // attach with a null parent throws at addView.
            View rootView = inflater.inflate(R.layout.order_spare_part_item, parent, false);
            if (attachToParent) {
                parent.addView(rootView);
            }
            return bind(rootView);
        }
        
        @NonNull
        public static OrderSparePartItemBinding bind(@NonNull View rootView) {
            
            int id;
            // id is set before each lookup, so a break out of this block always leaves it holding
            // the ID that failed.
            missingId: {
            // Lookups run in declaration order: product name, quantity, customer detail, ticket
            // number. Only the first missing one is reported.
            id = R.id.tvProductName;
                TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
                if (tvProductName == null) {
                    break missingId;
                }

            id = R.id.tvProductQuantity;
                TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
                if (tvProductQuantity == null) {
                    break missingId;
                }

            id = R.id.tvcstomerDetail;
                TextView tvcstomerDetail = ViewBindings.findChildViewById(rootView, id);
                if (tvcstomerDetail == null) {
                    break missingId;
                }

            id = R.id.tvticketNumber;
                TextView tvticketNumber = ViewBindings.findChildViewById(rootView, id);
                if (tvticketNumber == null) {
                    break missingId;
                }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException after all four children were found.
            return new OrderSparePartItemBinding(
              (LinearLayout)rootView
            , tvProductName
            , tvProductQuantity
            , tvcstomerDetail
            , tvticketNumber
            );
            }
            // For example, if tvProductQuantity and tvticketNumber were both absent, only
            // R.id.tvProductQuantity reaches this point, because the second lookup already broke
            // out.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
