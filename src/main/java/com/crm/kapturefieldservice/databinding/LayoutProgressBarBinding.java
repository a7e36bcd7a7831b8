/*
 * Binds the layout_progress_bar layout to typed fields: a ConstraintLayout root containing a
 * CardView and a ProgressBar. The inflate overloads build the tree and pass it to bind, which
 * verifies both children and constructs the holder. The root is exposed twice, through getRoot and
 * through the public clRoot field, and both refer to one ConstraintLayout. Any missing child makes
 * bind throw rather than return a partly filled binding.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

    @SuppressWarnings("all")
    public final class LayoutProgressBarBinding implements ViewBinding {

        // Views
        public final CardView cardView;
        public final ProgressBar progressWheel;
        /**
         * Same object as rootView, cast in bind.
         */
        public final ConstraintLayout clRoot;

        // Root view
        private final ConstraintLayout rootView;

        // Constructor
        private LayoutProgressBarBinding(
              ConstraintLayout rootView
            , CardView cardView
            , ConstraintLayout clRoot
            , ProgressBar progressWheel
        ) {
            this.rootView = rootView;
            this.cardView = cardView;
            this.progressWheel = progressWheel;
            this.clRoot = clRoot;
        }

        // Accessor
        @Override
        public ConstraintLayout getRoot() {
            return rootView;
        }

        
        // Static methods to create binding class
        
        @NonNull
        public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent and no attaching, so the returned root is detached and has no
            // parent-derived layout params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflation never attaches through the inflater. The parent only supplies layout
            // params, and addView below attaches when requested. In that case the parent must not
            // be null.
            View rootView = inflater.inflate(R.layout.layout_progress_bar, parent, false);
            if (attachToParent) {
                parent.addView(rootView);
            }
            return bind(rootView);
        }
        
        @NonNull
        public static LayoutProgressBarBinding bind(@NonNull View rootView) {
            
            int id;
            // The labeled block lets any failed lookup jump straight to the error code with id
            // still naming the view that was missing.
            missingId: {
            id = R.id.cardView;
                CardView cardView = ViewBindings.findChildViewById(rootView, id);
                if (cardView == null) {
                    break missingId;
                }

            // The cast comes after the cardView lookup. A layout missing cardView is therefore
            // reported as a missing view before a wrong root type could throw ClassCastException.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;
            id = R.id.progress_wheel;
                ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
                if (progressWheel == null) {
                    break missingId;
                }

            // rootView and clRoot are the same ConstraintLayout instance.
            return new LayoutProgressBarBinding(
              (ConstraintLayout)rootView
            , cardView
            , clRoot
            , progressWheel
            );
            }
            // Runs only after a break. For example, a missing progress_wheel leaves id at
            // R.id.progress_wheel, and the thrown message ends with that resource name.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
