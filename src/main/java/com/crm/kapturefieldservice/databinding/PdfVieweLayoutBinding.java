/*
 * Binds the pdf_viewe_layout layout to typed fields: a ConstraintLayout root holding a Button and
 * a WebView. The inflate overloads create the tree and forward its root to bind. bind requires
 * both children and returns an immutable holder, or throws naming the first one it could not find.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;

    @SuppressWarnings("all")
    public final class PdfVieweLayoutBinding implements ViewBinding {

        // Views
        public final Button downloadPdfBtn;
        public final WebView pdfViewer;

        // Root view
        private final ConstraintLayout rootView;

        // Constructor
        private PdfVieweLayoutBinding(
              ConstraintLayout rootView
            , Button downloadPdfBtn
            , WebView pdfViewer
        ) {
            this.rootView = rootView;
            this.downloadPdfBtn = downloadPdfBtn;
            this.pdfViewer = pdfViewer;
        }

        // Accessor
        @Override
        public ConstraintLayout getRoot() {
            return rootView;
        }

        
        // Static methods to create binding class
        
        @NonNull
        public static PdfVieweLayoutBinding inflate(@NonNull LayoutInflater inflater) {
            // The root is inflated detached, with no parent to resolve its layout params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static PdfVieweLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent only gives the root its layout params. Attaching is done by addView
            // below, which needs a non-null parent whenever attachToParent is true.
            View rootView = inflater.inflate(R.layout.pdf_viewe_layout, parent, false);
            if (attachToParent) {
                parent.addView(rootView);
            }
            return bind(rootView);
        }
        
        @NonNull
        public static PdfVieweLayoutBinding bind(@NonNull View rootView) {
            
            int id;
            // Each lookup writes its ID to id before testing for null. The break therefore carries
            // the failing ID out of this block to the error path.
            missingId: {
            // The button is checked first. If both children are missing, the error names
            // download_pdf_btn.
            id = R.id.download_pdf_btn;
                Button downloadPdfBtn = ViewBindings.findChildViewById(rootView, id);
                if (downloadPdfBtn == null) {
                    break missingId;
                }

            id = R.id.pdfViewer;
                WebView pdfViewer = ViewBindings.findChildViewById(rootView, id);
                if (pdfViewer == null) {
                    break missingId;
                }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // both lookups succeed.
            return new PdfVieweLayoutBinding(
              (ConstraintLayout)rootView
            , downloadPdfBtn
            , pdfViewer
            );
            }
            // Reached only through a break from the block above. The resource name is read from
            // the root's resources, so the ID must exist in the app's resource table.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
