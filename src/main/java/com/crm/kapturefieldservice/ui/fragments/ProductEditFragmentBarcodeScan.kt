/*
 * Applies a scanned code to the product edit form on the main thread, then hides the scanner
 * preview. For one specific CM_ID the code is taken as a bare SKU, and the matching top-level
 * product is selected by name. Every other account expects a slash-separated QR payload of six
 * fields. Its second field is looked up among the child FG products, and on a match the fields are
 * stored in the fragment's scanned properties and shown in the detail views. A mismatch, a wrong
 * field count or a missing child list is reported with a toast or an alert instead.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import android.widget.Toast
import com.crm.kapturefieldservice.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    /**
     * Handle the scanned QR code value
     */
    internal suspend fun ProductEditFragment.handleScannedCode(extraString: String) {
        // Every step touches views or shows toasts, so switching to Dispatchers.Main lets callers
        // run this from a background coroutine.
        withContext(Dispatchers.Main) {

            // An empty code skips all matching but still reaches the preview hiding at the end.
            if (extraString.isNotEmpty()) {

                println("####extraString: $extraString")

                if (appSharedPreferences.CM_ID == "14067") {

                    if (productAdapter != null) {
                        // Matching uses exact string equality on skuCode, so null entries never
                        // match.
                        val fgProducts = productFERT.filter { it?.skuCode == extraString }
                        if (fgProducts.isNotEmpty()) {
                            // Each match is applied in turn, so with duplicate SKUs the last
                            // product's name stays in the dropdown.
                            for (fgProduct in fgProducts) {
                                if (fgProduct?.skuCode == extraString) {
                                    val adapter = productAdapter
                                    if (adapter != null) {
                                        // Passing false as the filter argument fills the dropdown
                                        // without opening its suggestion list.
                                        binding.ddProductItems.setText(fgProduct?.name, false)
                                        binding.tvSkuCode.text = extraString
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.SKU_Code_Didnt_matched),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {

                    if (listOfChildFgProducts != null && listOfChildFgProducts!!.isNotEmpty()) {
                        // For example, "R1/SKU9/V2/D1/499/SN7" splits into reference, SKU, vendor
                        // id, manufacture date, MRP and serial, in that order. Any other count,
                        // including a code with no slash, is rejected.
                        val extraRes = extraString.split("/").toTypedArray()

                        if (extraRes.isNotEmpty() && extraRes.size == 6) {
                            val childProduct =
                                listOfChildFgProducts?.find { it.skuCode == extraRes[1] }

                            println("####scanned product match $childProduct")
                            // The raw scan is kept even when no child product matches.
                            qrScannedValueString = extraString
                            if (childProduct != null) {

                                println("####extraRes: $extraString")

                                scannedReferenceCode = extraRes[0]
                                scannedSkuCode = extraRes[1]
                                scannedSkuVendorId = extraRes[2]
                                scannedManufactureDate = extraRes[3]
                                scannedSkuMRP = extraRes[4]
                                scannedSerialNumber = extraRes[5]



                                // If AfterTextChangedWatcher is attached here, this setText clears
                                // the detail fields, so they are filled only after it.
                                binding.ddProductItemsLevel5.setText(childProduct.name)

                                childProductAdapter?.notifyDataSetChanged()

                                binding.tvSkuCode.text = childProduct.skuCode
                                binding.tvmanufactureDate.text = scannedManufactureDate
                                binding.tvQrVendorId.text = scannedSkuVendorId
                                binding.tvSerialNumber.text = scannedSerialNumber
                                binding.tvMrp.text = scannedSkuMRP
                                binding.tvQrReference.text = scannedReferenceCode
                            } else {
                                showAlertMessages("Scanned product is not available")
                            }
                        } else {

                            Toast.makeText(requireContext(), "Wrong QR format", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "FG Products are not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Runs after every branch, including empty input and each failure, so the scanner
            // overlay closes.
            binding.frameLayoutSurfaceView.visibility = View.GONE
            binding.cameraPreview.visibility = View.GONE
        }
    }
