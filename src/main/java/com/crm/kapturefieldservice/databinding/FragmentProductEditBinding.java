/*
 * Wraps the views of the fragment_product_edit layout in typed, final fields, so callers reach
 * each view directly instead of calling findViewById themselves. Control flows one way: either
 * inflate method inflates the layout and passes its root to bind, which looks up every required
 * child by id and only then calls the private constructor. If any lookup fails, bind throws a
 * NullPointerException that names the first missing id, so a binding never exists with a partial
 * set of views. The toolbar field is itself a nested ToolbarBinding built from the view with the
 * toolbar id, and getRoot exposes the root ConstraintLayout.
 */
package com.crm.kapturefieldservice.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.kapturefieldservice.R;
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Turns off every compiler warning for the whole class, so unchecked-conversion and similar
 * warnings from the long view-lookup sequence in bind are not reported.
 */
@SuppressWarnings("all")
public final class FragmentProductEditBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the passed-in view to ConstraintLayout,
   * so a layout whose root is another type fails there with a ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the cameraPreview id; because the lookup result is assigned to a SurfaceView
   * variable, a view of an unrelated class under that id makes bind throw a ClassCastException.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final CardView cardProductItems;

  @NonNull
  public final CardView cardProductItemsLevel2;

  @NonNull
  public final CardView cardProductItemsLevel3;

  /**
   * Level 4 has only this card field; unlike levels 1, 2, 3 and 5, it has no dropdown, input
   * layout, label or row field in this class, so code that handles the levels in a loop cannot
   * treat level 4 like the others.
   */
  @NonNull
  public final CardView cardProductItemsLevel4;

  @NonNull
  public final CardView cardProductItemsLevel5;

  /**
   * Typed as the app's own MyAutoCompleteTextView, so the XML element under ddProductItems must be
   * that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final MyAutoCompleteTextView ddProductItems;

  @NonNull
  public final MyAutoCompleteTextView ddProductItemsLevel2;

  @NonNull
  public final MyAutoCompleteTextView ddProductItemsLevel3;

  @NonNull
  public final MyAutoCompleteTextView ddProductItemsLevel5;

  /**
   * Although named like a frame layout, this field is typed and looked up as a ConstraintLayout,
   * and the layout must declare that type under this id.
   */
  @NonNull
  public final ConstraintLayout frameLayoutSurfaceView;

  @NonNull
  public final ImageView imageViewCloseIcon;

  @NonNull
  public final TextInputLayout inputLayoutProductItems;

  @NonNull
  public final TextInputLayout inputLayoutProductItemsLevel2;

  @NonNull
  public final TextInputLayout inputLayoutProductItemsLevel3;

  @NonNull
  public final TextInputLayout inputLayoutProductItemsLevel5;

  @NonNull
  public final TextView level1ProductTv;

  @NonNull
  public final TextView level2ProductTv;

  @NonNull
  public final TextView level3ProductTv;

  @NonNull
  public final TextView level5ProductTv;

  /**
   * Field name is the camel-case form of the resource id linearLayout_display; the underscore
   * exists only in the id, which is why bind uses R.id.linearLayout_display for this field.
   */
  @NonNull
  public final LinearLayout linearLayoutDisplay;

  @NonNull
  public final LinearLayout llCurrentProduct;

  @NonNull
  public final LinearLayout llProductItem;

  @NonNull
  public final LinearLayout llProductItemLevel2;

  @NonNull
  public final LinearLayout llProductItemLevel3;

  @NonNull
  public final LinearLayout llProductItemLevel5;

  @NonNull
  public final LinearLayout llSelectedManufactureDate;

  @NonNull
  public final LinearLayout llSelectedMrp;

  @NonNull
  public final LinearLayout llSelectedQrReference;

  @NonNull
  public final LinearLayout llSelectedSKU;

  @NonNull
  public final LinearLayout llSelectedSerialNumber;

  @NonNull
  public final LinearLayout llSelectedVendorId;

  /**
   * Comes from the id productName_TV; it is a separate view from tvProductName and
   * tvProductNameHeading, which bind looks up under their own ids.
   */
  @NonNull
  public final TextView productNameTV;

  /**
   * Holds a nested binding rather than a View: its children are reached through this object, and
   * its root is the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCurrentProduct;

  @NonNull
  public final TextView tvCurrentSku;

  @NonNull
  public final TextView tvCurrentSkuHeading;

  @NonNull
  public final TextView tvManufactureDateLabel;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameHeading;

  @NonNull
  public final TextView tvQRrMrpLabel;

  @NonNull
  public final TextView tvQRrReferenceLabel;

  @NonNull
  public final TextView tvQRrVendorIdLabel;

  @NonNull
  public final TextView tvQrReference;

  @NonNull
  public final TextView tvQrVendorId;

  @NonNull
  public final TextView tvScanBarCode;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumberLabel;

  @NonNull
  public final TextView tvSkuCode;

  @NonNull
  public final TextView tvSkuCodeLabel;

  /**
   * Lower-case m follows the id tvmanufactureDate exactly; this is a different view from
   * tvManufactureDateLabel.
   */
  @NonNull
  public final TextView tvmanufactureDate;

  /**
   * Declared as a plain View, so any view class in the layout satisfies this lookup, and callers
   * get only the View API without a cast.
   */
  @NonNull
  public final View viewScanBarCode;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check there. The parameters are positional and share many types, so swapping two
   * arguments of the same type in bind would compile but wire the wrong views.
   */
  private FragmentProductEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView cameraPreview, @NonNull CardView cardProductItems,
      @NonNull CardView cardProductItemsLevel2, @NonNull CardView cardProductItemsLevel3,
      @NonNull CardView cardProductItemsLevel4, @NonNull CardView cardProductItemsLevel5,
      @NonNull MyAutoCompleteTextView ddProductItems,
      @NonNull MyAutoCompleteTextView ddProductItemsLevel2,
      @NonNull MyAutoCompleteTextView ddProductItemsLevel3,
      @NonNull MyAutoCompleteTextView ddProductItemsLevel5,
      @NonNull ConstraintLayout frameLayoutSurfaceView, @NonNull ImageView imageViewCloseIcon,
      @NonNull TextInputLayout inputLayoutProductItems,
      @NonNull TextInputLayout inputLayoutProductItemsLevel2,
      @NonNull TextInputLayout inputLayoutProductItemsLevel3,
      @NonNull TextInputLayout inputLayoutProductItemsLevel5, @NonNull TextView level1ProductTv,
      @NonNull TextView level2ProductTv, @NonNull TextView level3ProductTv,
      @NonNull TextView level5ProductTv, @NonNull LinearLayout linearLayoutDisplay,
      @NonNull LinearLayout llCurrentProduct, @NonNull LinearLayout llProductItem,
      @NonNull LinearLayout llProductItemLevel2, @NonNull LinearLayout llProductItemLevel3,
      @NonNull LinearLayout llProductItemLevel5, @NonNull LinearLayout llSelectedManufactureDate,
      @NonNull LinearLayout llSelectedMrp, @NonNull LinearLayout llSelectedQrReference,
      @NonNull LinearLayout llSelectedSKU, @NonNull LinearLayout llSelectedSerialNumber,
      @NonNull LinearLayout llSelectedVendorId, @NonNull TextView productNameTV,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCurrentProduct,
      @NonNull TextView tvCurrentSku, @NonNull TextView tvCurrentSkuHeading,
      @NonNull TextView tvManufactureDateLabel, @NonNull TextView tvMrp,
      @NonNull TextView tvProceed, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNameHeading, @NonNull TextView tvQRrMrpLabel,
      @NonNull TextView tvQRrReferenceLabel, @NonNull TextView tvQRrVendorIdLabel,
      @NonNull TextView tvQrReference, @NonNull TextView tvQrVendorId,
      @NonNull TextView tvScanBarCode, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvSerialNumberLabel, @NonNull TextView tvSkuCode,
      @NonNull TextView tvSkuCodeLabel, @NonNull TextView tvmanufactureDate,
      @NonNull View viewScanBarCode) {
    // Each assignment stores one already-checked reference; the fields are final, so the binding
    // keeps these exact views for its whole lifetime and never looks them up again.
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cardProductItems = cardProductItems;
    this.cardProductItemsLevel2 = cardProductItemsLevel2;
    this.cardProductItemsLevel3 = cardProductItemsLevel3;
    this.cardProductItemsLevel4 = cardProductItemsLevel4;
    this.cardProductItemsLevel5 = cardProductItemsLevel5;
    this.ddProductItems = ddProductItems;
    this.ddProductItemsLevel2 = ddProductItemsLevel2;
    this.ddProductItemsLevel3 = ddProductItemsLevel3;
    this.ddProductItemsLevel5 = ddProductItemsLevel5;
    this.frameLayoutSurfaceView = frameLayoutSurfaceView;
    this.imageViewCloseIcon = imageViewCloseIcon;
    this.inputLayoutProductItems = inputLayoutProductItems;
    this.inputLayoutProductItemsLevel2 = inputLayoutProductItemsLevel2;
    this.inputLayoutProductItemsLevel3 = inputLayoutProductItemsLevel3;
    this.inputLayoutProductItemsLevel5 = inputLayoutProductItemsLevel5;
    this.level1ProductTv = level1ProductTv;
    this.level2ProductTv = level2ProductTv;
    this.level3ProductTv = level3ProductTv;
    this.level5ProductTv = level5ProductTv;
    this.linearLayoutDisplay = linearLayoutDisplay;
    this.llCurrentProduct = llCurrentProduct;
    this.llProductItem = llProductItem;
    this.llProductItemLevel2 = llProductItemLevel2;
    this.llProductItemLevel3 = llProductItemLevel3;
    this.llProductItemLevel5 = llProductItemLevel5;
    this.llSelectedManufactureDate = llSelectedManufactureDate;
    this.llSelectedMrp = llSelectedMrp;
    this.llSelectedQrReference = llSelectedQrReference;
    this.llSelectedSKU = llSelectedSKU;
    this.llSelectedSerialNumber = llSelectedSerialNumber;
    this.llSelectedVendorId = llSelectedVendorId;
    this.productNameTV = productNameTV;
    this.toolbar = toolbar;
    this.tvCurrentProduct = tvCurrentProduct;
    this.tvCurrentSku = tvCurrentSku;
    this.tvCurrentSkuHeading = tvCurrentSkuHeading;
    this.tvManufactureDateLabel = tvManufactureDateLabel;
    this.tvMrp = tvMrp;
    this.tvProceed = tvProceed;
    this.tvProductName = tvProductName;
    this.tvProductNameHeading = tvProductNameHeading;
    this.tvQRrMrpLabel = tvQRrMrpLabel;
    this.tvQRrReferenceLabel = tvQRrReferenceLabel;
    this.tvQRrVendorIdLabel = tvQRrVendorIdLabel;
    this.tvQrReference = tvQrReference;
    this.tvQrVendorId = tvQrVendorId;
    this.tvScanBarCode = tvScanBarCode;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberLabel = tvSerialNumberLabel;
    this.tvSkuCode = tvSkuCode;
    this.tvSkuCodeLabel = tvSkuCodeLabel;
    this.tvmanufactureDate = tvmanufactureDate;
    this.viewScanBarCode = viewScanBarCode;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the
   * root's layout API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the inflated root is returned detached
   * and is not measured against any container's layout parameters.
   */
  @NonNull
  public static FragmentProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so the inflater never attaches the view; the parent, if
    // present, still supplies layout parameters for the root. Attaching is done explicitly on the
    // next lines, and when attachToParent is true the parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.fragment_product_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root may already sit
    // in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Expects the root of fragment_product_edit, or an equivalent tree with all these ids beneath
   * it; ViewBindings.findChildViewById searches the root's descendants and returns null when an id
   * is absent.
   */
  @NonNull
  public static FragmentProductEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out so the error can name it.
    int id;
    // Labeled block: normal completion ends in the return at its bottom, and any break skips
    // straight to the error code after it, with id still set to the id that failed.
    missingId: {
      id = R.id.cameraPreview;
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // view is reported. For example, if cardProductItemsLevel3 is absent, cameraPreview through
      // cardProductItemsLevel2 succeed, id is set to R.id.cardProductItemsLevel3, and the
      // exception names that id; later views are never checked.
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cardProductItems;
      CardView cardProductItems = ViewBindings.findChildViewById(rootView, id);
      if (cardProductItems == null) {
        break missingId;
      }

      id = R.id.cardProductItemsLevel2;
      CardView cardProductItemsLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (cardProductItemsLevel2 == null) {
        break missingId;
      }

      id = R.id.cardProductItemsLevel3;
      CardView cardProductItemsLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (cardProductItemsLevel3 == null) {
        break missingId;
      }

      // Required like every other lookup, even though this class stores only the card for level 4;
      // removing this view from the layout makes bind throw.
      id = R.id.cardProductItemsLevel4;
      CardView cardProductItemsLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (cardProductItemsLevel4 == null) {
        break missingId;
      }

      id = R.id.cardProductItemsLevel5;
      CardView cardProductItemsLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (cardProductItemsLevel5 == null) {
        break missingId;
      }

      id = R.id.ddProductItems;
      // findChildViewById is generic, so its result is cast to the declared variable type here; a
      // wrong XML class under this id fails with a ClassCastException, not the missing-view
      // message.
      MyAutoCompleteTextView ddProductItems = ViewBindings.findChildViewById(rootView, id);
      if (ddProductItems == null) {
        break missingId;
      }

      id = R.id.ddProductItemsLevel2;
      MyAutoCompleteTextView ddProductItemsLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ddProductItemsLevel2 == null) {
        break missingId;
      }

      id = R.id.ddProductItemsLevel3;
      MyAutoCompleteTextView ddProductItemsLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ddProductItemsLevel3 == null) {
        break missingId;
      }

      id = R.id.ddProductItemsLevel5;
      MyAutoCompleteTextView ddProductItemsLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (ddProductItemsLevel5 == null) {
        break missingId;
      }

      id = R.id.frameLayoutSurfaceView;
      ConstraintLayout frameLayoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.imageViewCloseIcon;
      ImageView imageViewCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseIcon == null) {
        break missingId;
      }

      id = R.id.inputLayoutProductItems;
      TextInputLayout inputLayoutProductItems = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutProductItems == null) {
        break missingId;
      }

      id = R.id.inputLayoutProductItemsLevel2;
      TextInputLayout inputLayoutProductItemsLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutProductItemsLevel2 == null) {
        break missingId;
      }

      id = R.id.inputLayoutProductItemsLevel3;
      TextInputLayout inputLayoutProductItemsLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutProductItemsLevel3 == null) {
        break missingId;
      }

      id = R.id.inputLayoutProductItemsLevel5;
      TextInputLayout inputLayoutProductItemsLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutProductItemsLevel5 == null) {
        break missingId;
      }

      id = R.id.level1ProductTv;
      TextView level1ProductTv = ViewBindings.findChildViewById(rootView, id);
      if (level1ProductTv == null) {
        break missingId;
      }

      id = R.id.level2ProductTv;
      TextView level2ProductTv = ViewBindings.findChildViewById(rootView, id);
      if (level2ProductTv == null) {
        break missingId;
      }

      id = R.id.level3ProductTv;
      TextView level3ProductTv = ViewBindings.findChildViewById(rootView, id);
      if (level3ProductTv == null) {
        break missingId;
      }

      id = R.id.level5ProductTv;
      TextView level5ProductTv = ViewBindings.findChildViewById(rootView, id);
      if (level5ProductTv == null) {
        break missingId;
      }

      // Looks up the underscored id linearLayout_display and stores the result in the camel-case
      // local that becomes the linearLayoutDisplay field.
      id = R.id.linearLayout_display;
      LinearLayout linearLayoutDisplay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDisplay == null) {
        break missingId;
      }

      id = R.id.llCurrentProduct;
      LinearLayout llCurrentProduct = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentProduct == null) {
        break missingId;
      }

      id = R.id.llProductItem;
      LinearLayout llProductItem = ViewBindings.findChildViewById(rootView, id);
      if (llProductItem == null) {
        break missingId;
      }

      id = R.id.llProductItemLevel2;
      LinearLayout llProductItemLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (llProductItemLevel2 == null) {
        break missingId;
      }

      id = R.id.llProductItemLevel3;
      LinearLayout llProductItemLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (llProductItemLevel3 == null) {
        break missingId;
      }

      id = R.id.llProductItemLevel5;
      LinearLayout llProductItemLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (llProductItemLevel5 == null) {
        break missingId;
      }

      id = R.id.llSelectedManufactureDate;
      LinearLayout llSelectedManufactureDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedManufactureDate == null) {
        break missingId;
      }

      id = R.id.llSelectedMrp;
      LinearLayout llSelectedMrp = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedMrp == null) {
        break missingId;
      }

      id = R.id.llSelectedQrReference;
      LinearLayout llSelectedQrReference = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedQrReference == null) {
        break missingId;
      }

      id = R.id.llSelectedSKU;
      LinearLayout llSelectedSKU = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedSKU == null) {
        break missingId;
      }

      id = R.id.llSelectedSerialNumber;
      LinearLayout llSelectedSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedSerialNumber == null) {
        break missingId;
      }

      id = R.id.llSelectedVendorId;
      LinearLayout llSelectedVendorId = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedVendorId == null) {
        break missingId;
      }

      // Uses the id productName_TV; renaming that id in XML without changing this line would make
      // bind throw a missing-view error for an id that no longer exists.
      id = R.id.productName_TV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the toolbar is represented by its own binding class, not
      // by a single widget type.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children. Any exception it throws is not
      // caught here, so a fault inside the toolbar layout surfaces from this call rather than from
      // this class's missing-id message.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.tvCurrentProduct;
      TextView tvCurrentProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProduct == null) {
        break missingId;
      }

      id = R.id.tvCurrentSku;
      TextView tvCurrentSku = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSku == null) {
        break missingId;
      }

      id = R.id.tvCurrentSkuHeading;
      TextView tvCurrentSkuHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSkuHeading == null) {
        break missingId;
      }

      id = R.id.tvManufactureDateLabel;
      TextView tvManufactureDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvManufactureDateLabel == null) {
        break missingId;
      }

      id = R.id.tvMrp;
      TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNameHeading;
      TextView tvProductNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameHeading == null) {
        break missingId;
      }

      id = R.id.tvQRrMrpLabel;
      TextView tvQRrMrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQRrMrpLabel == null) {
        break missingId;
      }

      id = R.id.tvQRrReferenceLabel;
      TextView tvQRrReferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQRrReferenceLabel == null) {
        break missingId;
      }

      id = R.id.tvQRrVendorIdLabel;
      TextView tvQRrVendorIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQRrVendorIdLabel == null) {
        break missingId;
      }

      id = R.id.tvQrReference;
      TextView tvQrReference = ViewBindings.findChildViewById(rootView, id);
      if (tvQrReference == null) {
        break missingId;
      }

      id = R.id.tvQrVendorId;
      TextView tvQrVendorId = ViewBindings.findChildViewById(rootView, id);
      if (tvQrVendorId == null) {
        break missingId;
      }

      id = R.id.tvScanBarCode;
      TextView tvScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBarCode == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberLabel;
      TextView tvSerialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvSkuCode;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.tvSkuCodeLabel;
      TextView tvSkuCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvmanufactureDate;
      TextView tvmanufactureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvmanufactureDate == null) {
        break missingId;
      }

      id = R.id.viewScanBarCode;
      // Final lookup; reaching the return below means every required view, including the toolbar's
      // own binding, was found.
      View viewScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (viewScanBarCode == null) {
        break missingId;
      }

      // The cast makes the root's type a hard requirement, and the argument order must match the
      // constructor's parameter order one by one.
      return new FragmentProductEditBinding((ConstraintLayout) rootView, cameraPreview,
          cardProductItems, cardProductItemsLevel2, cardProductItemsLevel3, cardProductItemsLevel4,
          cardProductItemsLevel5, ddProductItems, ddProductItemsLevel2, ddProductItemsLevel3,
          ddProductItemsLevel5, frameLayoutSurfaceView, imageViewCloseIcon, inputLayoutProductItems,
          inputLayoutProductItemsLevel2, inputLayoutProductItemsLevel3,
          inputLayoutProductItemsLevel5, level1ProductTv, level2ProductTv, level3ProductTv,
          level5ProductTv, linearLayoutDisplay, llCurrentProduct, llProductItem,
          llProductItemLevel2, llProductItemLevel3, llProductItemLevel5, llSelectedManufactureDate,
          llSelectedMrp, llSelectedQrReference, llSelectedSKU, llSelectedSerialNumber,
          llSelectedVendorId, productNameTV, toolbar, tvCurrentProduct, tvCurrentSku,
          tvCurrentSkuHeading, tvManufactureDateLabel, tvMrp, tvProceed, tvProductName,
          tvProductNameHeading, tvQRrMrpLabel, tvQRrReferenceLabel, tvQRrVendorIdLabel,
          tvQrReference, tvQrVendorId, tvScanBarCode, tvSerialNumber, tvSerialNumberLabel,
          tvSkuCode, tvSkuCodeLabel, tvmanufactureDate, viewScanBarCode);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it back into the package:id/name form, for example ending in
    // id/tvProceed when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the missing view, so callers see which id the layout
    // lacks instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
