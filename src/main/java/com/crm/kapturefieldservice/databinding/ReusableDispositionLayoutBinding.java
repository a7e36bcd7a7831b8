/*
 * Binds the reusable_disposition_layout layout to typed fields: a ConstraintLayout root holding an
 * image view, two text views and a plain view. Both inflate overloads create the tree and call
 * bind. bind finds the four children in a fixed order and stops at the first one absent. Because
 * every field is final and set once in the private constructor, a binding instance always points
 * at the same views for its whole life.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

    @SuppressWarnings("all")
    public final class ReusableDispositionLayoutBinding implements ViewBinding {

        // Views
        public final ImageView ivTitle;
        public final TextView tvTitle;
        public final TextView tvTitleDescription;
        /**
         * Typed only as View, so callers can use just the base View methods without casting.
         */
        public final View viewTitle;

        // Root view
        private final ConstraintLayout rootView;

        // Constructor
        private ReusableDispositionLayoutBinding(
              ConstraintLayout rootView
            , ImageView ivTitle
            , TextView tvTitle
            , TextView tvTitleDescription
            , View viewTitle
        ) {
            this.rootView = rootView;
            this.ivTitle = ivTitle;
            this.tvTitle = tvTitle;
            this.tvTitleDescription = tvTitleDescription;
            this.viewTitle = viewTitle;
        }

        // Accessor
        @Override
        public ConstraintLayout getRoot() {
            return rootView;
        }

        
        // Static methods to create binding class
        
        @NonNull
        public static ReusableDispositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
            // Uses no parent and no attaching, so the returned root has no parent layout params
            // and is not yet in any hierarchy.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ReusableDispositionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent is used only to produce layout params. The separate addView attaches the
            // root when asked. With attachToParent true and a null parent, addView throws.
            View rootView = inflater.inflate(R.layout.reusable_disposition_layout, parent, false);
            if (attachToParent) {
                parent.addView(rootView);
            }
            return bind(rootView);
        }
        
        @NonNull
        public static ReusableDispositionLayoutBinding bind(@NonNull View rootView) {
            
            int id;
            // Every lookup stores its ID in id first. Breaking out of the block therefore leaves
            // id equal to the ID of the child that was not found.
            missingId: {
            // Lookup order is ivTitle, tvTitle, tvTitleDescription, viewTitle. Only the earliest
            // missing child is ever reported.
            id = R.id.ivTitle;
                ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
                if (ivTitle == null) {
                    break missingId;
                }

            id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

            id = R.id.tvTitleDescription;
                TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvTitleDescription == null) {
                    break missingId;
                }

            id = R.id.viewTitle;
                View viewTitle = ViewBindings.findChildViewById(rootView, id);
                if (viewTitle == null) {
                    break missingId;
                }

            // The ConstraintLayout cast fails with ClassCastException if the root is another type,
            // even when all four children exist.
            return new ReusableDispositionLayoutBinding(
              (ConstraintLayout)rootView
            , ivTitle
            , tvTitle
            , tvTitleDescription
            , viewTitle
            );
            }
            // For example, a layout that lacks only viewTitle passes the first three checks, and
            // the exception message ends with the resource name of R.id.viewTitle.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
