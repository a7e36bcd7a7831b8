/*
 * Handles one decoded QR text from the scanner. It checks the text's format, matches its second
 * segment against the employee's product stock by SKU code and, when online, asks the view model
 * to check the spare's QR history. An accepted scan is kept on the fragment as the raw text plus
 * the matched stock entry, and every failure shows a Toast instead. The spare-mapping flag adds
 * one more check before the stock lookup: the SKU must appear as a value in the spare mapping map.
 * Whatever the outcome, the scanner frame and camera preview end up hidden.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import android.widget.Toast
import com.crm.kapturefieldservice.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun receiveDetections(fragment: AddOrderScanFragment, extraString: String?) {
    // Runs the body on the main thread because it changes view visibility and shows Toasts.
    withContext(Dispatchers.Main) {
        println("####extraString: $extraString")

        if (extraString != null) {
            if (extraString.isNotEmpty()) {
                // A valid code has exactly six slash-separated parts, and index 1 is taken as the
                // SKU code. For example, "p/SKU9/x/y/z/w" yields SKU9, while a code with five or
                // seven parts gets "Wrong QR format".
                val splitQrValues = extraString.split("/")

                if (splitQrValues.isNotEmpty()) {
                    if (splitQrValues.size == 6) {
                        if (fragment.isSpareMappingImplement) {
                            // Logic for spare mapping implementation
                            val matchingData = fragment.listOfSpareMappingProducts.entries.find {
                                // Only the map's values are compared, and the key is only printed.
                                // The first entry whose value equals the SKU is used.
                                it.value == splitQrValues[1]
                            }

                            if (matchingData != null) {
                                println("####productId: ${matchingData.key} skuCode: ${matchingData.value}")

                                // Passing the spare mapping check is not enough, because the SKU
                                // must also be in listOfEmployeeProductStocks or "Product Did not
                                // found" is shown.
                                val matchingOriginalProduct = fragment.listOfEmployeeProductStocks.find {
                                    it.skuCode == splitQrValues[1]
                                }

                                if (matchingOriginalProduct != null) {
                                    if (Helper.isNetworkAvailable(fragment.requireContext())) {
                                        // The full raw QR text is sent, not just the SKU, together
                                        // with the ticket id, CM ID and employee id.
                                        fragment.addOrderScanViewModel.callCheckSpareQrHistoryApi(
                                            fragment.ticketId,
                                            fragment.sharedPreferences.CM_ID,
                                            fragment.sharedPreferences.employeeId,
                                            extraString
                                        )
                                        // These fields are set only on this success path, so a
                                        // failed or offline scan leaves the values from any
                                        // earlier accepted scan in place.
                                        fragment.validScannedQrResponse = extraString
                                        fragment.validScannedProduct = matchingOriginalProduct

                                        // Handle visibility of UI elements
                                        fragment.binding.frameLayoutSurfaceView.visibility = View.GONE
                                        fragment.binding.cameraPreview.visibility = View.GONE
                                    } else {
                                        // When offline, no request is sent and the stored scan
                                        // fields stay unchanged.
                                        Toast.makeText(
                                            fragment.requireContext(),
                                            "Please Check internet connection",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        "Product Did not found",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    "SpareMapping Product did not found",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Logic for non-spare mapping implementation
                            val matchingProduct = fragment.listOfEmployeeProductStocks.find {
                                // Without spare mapping, the SKU is matched directly against the
                                // stock list.
                                it.skuCode == splitQrValues[1]
                            }

                            if (matchingProduct != null) {
                                if (Helper.isNetworkAvailable(fragment.requireContext())) {
                                    fragment.addOrderScanViewModel.callCheckSpareQrHistoryApi(
                                        fragment.ticketId,
                                        fragment.sharedPreferences.CM_ID,
                                        fragment.sharedPreferences.employeeId,
                                        extraString
                                    )
                                    fragment.validScannedQrResponse = extraString
                                    fragment.validScannedProduct = matchingProduct

                                    // Handle visibility of UI elements
                                    fragment.binding.frameLayoutSurfaceView.visibility = View.GONE
                                    fragment.binding.cameraPreview.visibility = View.GONE
                                } else {
                                    fragment.binding.frameLayoutSurfaceView.visibility = View.GONE
                                    fragment.binding.cameraPreview.visibility = View.GONE
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        "Please Check internet connection",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                fragment.binding.frameLayoutSurfaceView.visibility = View.GONE
                                fragment.binding.cameraPreview.visibility = View.GONE
                                Toast.makeText(
                                    fragment.requireContext(),
                                    "Product Did not found",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Wrong QR format", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), "Wrong QR format", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(fragment.requireContext(), "Please Try Again", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(fragment.requireContext(), "Please Try Again", Toast.LENGTH_SHORT).show()
        }

        // Hide the scanner views in every case
        fragment.binding.frameLayoutSurfaceView.visibility = View.GONE
        fragment.binding.cameraPreview.visibility = View.GONE
    }
}
