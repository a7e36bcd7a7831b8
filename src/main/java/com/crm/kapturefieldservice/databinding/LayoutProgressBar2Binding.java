/*
 * Binds the layout_progress_bar2 layout to typed fields: a CardView root holding a line view, a
 * Lottie animation view and a text view. The inflate overloads create the tree and delegate to
 * bind. bind checks the three children in order and stops at the first one that is absent. clRoot
 * and rootView hold the same root CardView, so the public field and getRoot return one object.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.crm.kapturefieldservice.R;

    @SuppressWarnings("all")
    public final class LayoutProgressBar2Binding implements ViewBinding {

        // Views
        public final View lineView;
        public final LottieAnimationView loadingLottie;
        public final TextView uploadingTv;
        /**
         * Same instance as rootView. It lets callers reach the root card through a field as well
         * as through getRoot.
         */
        public final CardView clRoot;

        // Root view
        private final CardView rootView;

        // Constructor
        private LayoutProgressBar2Binding(
              CardView rootView
            , CardView clRoot
            , View lineView
            , LottieAnimationView loadingLottie
            , TextView uploadingTv
        ) {
            this.rootView = rootView;
            this.lineView = lineView;
            this.loadingLottie = loadingLottie;
            this.uploadingTv = uploadingTv;
            this.clRoot = clRoot;
        }

        // Accessor
        @Override
        public CardView getRoot() {
            return rootView;
        }

        
        // Static methods to create binding class
        
        @NonNull
        public static LayoutProgressBar2Binding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent, so the card's own layout params are not resolved against
            // any container.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static LayoutProgressBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent only shapes the layout params, because attaching is always done
            // separately. attachToParent true requires a non-null parent, or addView throws.
            View rootView = inflater.inflate(R.layout.layout_progress_bar2, parent, false);
            if (attachToParent) {
                parent.addView(rootView);
            }
            return bind(rootView);
        }
        
        @NonNull
        public static LayoutProgressBar2Binding bind(@NonNull View rootView) {
            
            int id;
            // Each check below records its ID in id first, so breaking out of this block leaves id
            // pointing at the missing child.
            missingId: {
            // This cast runs before any ID lookup. A root that is not a CardView fails here with
            // ClassCastException, never with the missing-view message.
            CardView clRoot = (CardView) rootView;
            id = R.id.line_view;
                View lineView = ViewBindings.findChildViewById(rootView, id);
                if (lineView == null) {
                    break missingId;
                }

            id = R.id.loadingLottie;
                LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
                if (loadingLottie == null) {
                    break missingId;
                }

            id = R.id.uploading_tv;
                TextView uploadingTv = ViewBindings.findChildViewById(rootView, id);
                if (uploadingTv == null) {
                    break missingId;
                }

            // The root is passed twice, once as rootView and once as clRoot, and both refer to the
            // same view.
            return new LayoutProgressBar2Binding(
              (CardView)rootView
            , clRoot
            , lineView
            , loadingLottie
            , uploadingTv
            );
            }
            // If, say, uploading_tv is absent, the two earlier lookups succeed, id holds
            // R.id.uploading_tv, and its resource name ends the message.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
