/*
 * Handles one scanned QR string on the main thread. A string that splits into exactly six
 * "/"-separated parts has its second part matched against skuCode in finalProductsEntity. On a
 * match with network available, the spare QR history API is called and the scan and its matching
 * products are stored in the fragment's fields. Every other outcome only shows a toast. On every
 * path the scanner frame and camera preview are hidden at the end.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import android.widget.Toast

import com.crm.kapturefieldservice.utils.Helper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EstimateAddOrderDisplayFragment.receiveDetections(extraString: String?) {
    // Toasts and view visibility must be touched on the main thread, so this holds even when the
    // caller runs on a background dispatcher.
    withContext(Dispatchers.Main) {
        println("####extraString: $extraString")

        if (extraString != null) {
            if (extraString.isNotEmpty()) {
                val splitList = extraString.split("/")
                // For example, "a/SKU1/b/c/d/e" gives six parts with "SKU1" as the SKU. Five or
                // seven parts fall to the wrong-format toast. The isNotEmpty check is already
                // implied by size == 6.
                if (splitList.isNotEmpty() && splitList.size == 6) {
                    val qrProduct = finalProductsEntity.filter { it.skuCode == splitList[1] }
                    if (qrProduct.isNotEmpty()) {
                        if (Helper.isNetworkAvailable(requireContext())) {
                            viewModel.callCheckSpareQrHistoryApi(
                                ticketId,
                                sharedPreferences.CM_ID,
                                sharedPreferences.employeeId,
                                ticketAssociateValueEntity?.attr5 ?: "",
                                extraString
                            )
                            // These fields are updated only when the API call is made, so an
                            // offline or unmatched scan leaves the previous scan's values in
                            // place.
                            validScannedQrResponse = ""
                            validScannedQrResponse = extraString
                            validScannedProduct.clear()
                            validScannedProduct.addAll(qrProduct)
                        }else{
                            Toast.makeText(requireContext(), "Please Check internet connection", Toast.LENGTH_SHORT)
                                .show()
                        }

                    } else {
                        Toast.makeText(requireContext(), "Product Did not found", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(requireContext(), "Wrong QR format", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "Please Try Again", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(requireContext(), "Please Try Again", Toast.LENGTH_SHORT).show()
        }
        // Reached after every branch, so the scanner closes even after a failed scan.
        binding.frameLayoutSurfaceView.visibility = View.GONE
        binding.cameraPreview.visibility = View.GONE
    }

}
