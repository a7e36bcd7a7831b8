/*
 * Binds the item_country layout to typed fields, so callers reach its image view and text view
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds the two children by ID, casts the root to RelativeLayout and returns a holder whose
 * fields never change. bind can also wrap a view tree that was inflated elsewhere.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

    @SuppressWarnings("all")
    public final class ItemCountryBinding implements ViewBinding {

        // Views
        public final ImageView ivCountry;
        public final TextView tvCountry;

        // Root view
        private final RelativeLayout rootView;

        // Constructor
        private ItemCountryBinding(
              RelativeLayout rootView
            , ImageView ivCountry
            , TextView tvCountry
        ) {
            this.rootView = rootView;
            this.ivCountry = ivCountry;
            this.tvCountry = tvCountry;
        }

        // Accessor
        @Override
        public RelativeLayout getRoot() {
            return rootView;
        }

        
        // Static methods to create binding class
        
        @NonNull
        public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
            // A null parent with no attaching means the root gets no layout params from a parent
            // and stays detached until the caller adds it.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent goes to the inflater only so it can build the root's layout params.
            // Attaching is always false here and is done by addView below when asked. Passing
            // attachToParent true with a null parent therefore throws at addView.
            View rootView = inflater.inflate(R.layout.item_country, parent, false);
            if (attachToParent) {
                parent.addView(rootView);
            }
            return bind(rootView);
        }
        
        @NonNull
        public static ItemCountryBinding bind(@NonNull View rootView) {
            
            int id;
            // Each lookup stores its ID in id before the null check. The first missing child
            // breaks out of this block, so id names that view when the error is built below.
            missingId: {
            id = R.id.ivCountry;
                ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
                if (ivCountry == null) {
                    break missingId;
                }

            id = R.id.tvCountry;
                TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
                if (tvCountry == null) {
                    break missingId;
                }

            // The cast throws ClassCastException if the inflated root is not a RelativeLayout,
            // even though both children were found.
            return new ItemCountryBinding(
              (RelativeLayout)rootView
            , ivCountry
            , tvCountry
            );
            }
            // Reached only through a break. For example, if the layout lacks tvCountry, id still
            // holds R.id.tvCountry and the message names that resource.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
