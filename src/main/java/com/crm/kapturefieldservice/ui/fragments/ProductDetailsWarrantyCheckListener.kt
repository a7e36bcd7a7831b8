/*
 * Handles the OK click of a warranty dialog on the product details screen. It shows the fragment's
 * progress dialog and passes the edited product fields and the chosen warranty status to the view
 * model. It then copies the manufacture date, the proof-of-purchase flag and the extended-warranty
 * days into app-wide constant holders, and finally dismisses the dialog.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.view.View

import com.crm.kapturefieldservice.customutility.OnSingleClickListener
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.ViewUtils

class ProductDetailsWarrantyCheckListener internal constructor(
    params: Map<String, String>,
    private val fragment: ProductDetailsFragment,
    private val warrantyStatus: String,
    private val dialog: Dialog
) : OnSingleClickListener("Ok_Button_clicked", params) {

    override fun onSingleClick(v: View?) {
        fragment.progressDialog.show()
        fragment.progressDialog.updateText("Updating data...")

        fragment.viewModel.updateValues(
            fragment.ticketdetails?.ticketNumber.toString(),
            fragment.binding.dateOfPurchaseValueTV.text.toString(),
            ViewUtils.getText(fragment.binding.serialNumberValueTv),
            Helper.convertDopFormatToManufactureDateFormat(fragment.binding.manufactureDateValueTv.text.toString()),
            fragment.binding.vendorIdValueTv.text.toString(),
            fragment.binding.uniqueIdValueTv.text.toString(),
            fragment.binding.productIdValueTv.text.toString(),
            warrantyStatus
        )

        AppConstant.ManufactureDate.MANUFACTURE_DATE =
            fragment.binding.manufactureDateValueTv.text.toString()
        AppConstant.ManufactureDate.PROOF_OF_PURCHASE =
            fragment.binding.proofOfPurchaseCB.isChecked

        // Days come from the extended-warranty dropdown, converted to Int, only when the
        // fragment's flag equals "1"; any other flag value stores 0.
        AppConstant.ExtendedWarrantyDays.EXTENDED_WARRANTY_DAYS =
            if (fragment.extendedWarrantyEnabled == "1")
                fragment
                    .getExtendedWarrantyDays(
                        fragment.binding.ddExtendedWarranty.selectedItem.toString()
                    )
                    .toInt()
            else 0

        dialog.dismiss()
    }
}
