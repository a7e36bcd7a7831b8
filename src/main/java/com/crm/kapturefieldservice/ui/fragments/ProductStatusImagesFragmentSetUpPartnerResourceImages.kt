/*
 * Reads the partner resource record from local storage, then on the main thread turns its image
 * flags into the fragment's enabled fields and shows or hides the job sheet, defected product and
 * serial number image sections. A missing record leaves every field and view unchanged. Any
 * exception in that block is printed and swallowed. Invoice, warranty and repaired flags are
 * stored but drive no views here.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProductStatusImagesFragment.setUpPartnerResourceImages() {
    val localRepository = viewModel.localDataRepository
    // The lookup runs on the caller's dispatcher; only the UI work below switches to Main, since
    // views must be touched on the main thread.
    val partnerResourceEntity = localRepository.getPartnerResource()
    withContext(Dispatchers.Main) {
        if (partnerResourceEntity != null) {
            try {
                // Each flag is true only for the exact string "1", so "0", "true" or any other
                // value leaves that section disabled.
                invoiceImageEnabled =
                    partnerResourceEntity.MOBILE_CRM_TICKET_INVOICE_IMAGE.equals("1")
                warrantyCardImageEnabled =
                    partnerResourceEntity.MOBILE_CRM_TICKET_WARRANTY_IMAGE.equals("1")
                repairedProductImageEnabled =
                    partnerResourceEntity.MOBILE_CRM_TICKET_REPAIRED_IMAGE.equals("1")
                jobSheetImageEnabled =
                    partnerResourceEntity.MOBILE_CRM_TICKET_JOB_SHEET_IMAGE.equals("1")
                productSerialNumberImage =
                    partnerResourceEntity.MOBILE_CRM_TICKET_SERIAL_NUMBER_IMAGE.equals("1")
                defectedProductImage =
                    partnerResourceEntity.MOBILE_CRM_TICKET_DEFECTED_IMAGE.equals("1")

                //For Product Replacement Type Disposition also allow to hide Job Sheet Field
                if (dispositionType != "" && dispositionType.length > 0 &&
                    dispositionType.equals("Product Replacement", true)
                ) {
                    // A "Product Replacement" disposition, matched ignoring case, hides the job
                    // sheet even when the partner flag is "1".
                    jobSheetImageEnabled = false
                }

                println("#### invoiceImageEnabled $invoiceImageEnabled")
                println("#### warrantyCardImageEnabled $warrantyCardImageEnabled")
                println("#### repairedProductImageEnabled $repairedProductImageEnabled")
                println("#### jobSheetImageEnabled $jobSheetImageEnabled")

                // This must run after the disposition override so the visibility reflects it.
                if (jobSheetImageEnabled) {
                    binding.tvJobSheet.visibility = View.VISIBLE
                    binding.rvJobSheetImages.visibility = View.VISIBLE
                    binding.viewImage3.visibility = View.VISIBLE
                    binding.ivCamera3.visibility = View.VISIBLE
                } else {
                    binding.tvJobSheet.visibility = View.GONE
                    binding.rvJobSheetImages.visibility = View.GONE
                    binding.viewImage3.visibility = View.GONE
                    binding.ivCamera3.visibility = View.GONE
                    // The select buttons here and below are only ever hidden, never made visible,
                    // so a later enabled flag does not bring them back.
                    binding.ivSelectJobSheetImage.visibility = View.GONE
                }

                if (defectedProductImage) {
                    binding.rvDefectedProduct.visibility = View.VISIBLE
                    binding.tvDefectedProduct.visibility = View.VISIBLE
                    binding.viewImage5.visibility = View.VISIBLE
                    binding.ivCamera5.visibility = View.VISIBLE
                } else {
                    binding.rvDefectedProduct.visibility = View.GONE
                    binding.tvDefectedProduct.visibility = View.GONE
                    binding.viewImage5.visibility = View.GONE
                    binding.ivCamera5.visibility = View.GONE
                    binding.ivDefectedProduct.visibility = View.GONE
                }

                if (productSerialNumberImage) {
                    binding.rvProductSerialNumber.visibility = View.VISIBLE
                    binding.tvProductSerialNumber.visibility = View.VISIBLE
                    binding.viewImage4.visibility = View.VISIBLE
                    binding.ivCamera4.visibility = View.VISIBLE
                } else {
                    binding.rvProductSerialNumber.visibility = View.GONE
                    binding.tvProductSerialNumber.visibility = View.GONE
                    binding.viewImage4.visibility = View.GONE
                    binding.ivCamera4.visibility = View.GONE
                    binding.ivProductSerialNumber.visibility = View.GONE
                }
            } catch (e: Exception) {
                // A failure part-way leaves the fields set before it updated and the remaining
                // views in their previous state.
                println("#### Exception is " + e.message)
            }
        }
    }
}
