package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import android.widget.Toast
import com.crm.kapturefieldservice.api.data.model.CartDetails
import com.crm.kapturefieldservice.api.data.model.ratecalculation.CalculateEstimatePriceResponse
import com.crm.kapturefieldservice.databinding.FragmentTotalChargesBinding
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.EstimateCartAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment

class TotalChargesFragment : DaggerFragment() {

    lateinit var binding: FragmentTotalChargesBinding

    private var isCalculateHit: Boolean = false

    lateinit var progressDialog: ProgressBar
    private var ticketDetails: TicketEntity = TicketEntity()

    private val cartItemListFromCalculateEstimateResponse: MutableList<CartItemEntity> = ArrayList()
    private val cartItemsForFOc: MutableList<CartDetails> = ArrayList()

    val cartAdapter = EstimateCartAdapter()

    private val originalCartItemList: MutableList<CartItemEntity> = ArrayList()

    private var lastDiscount: String? = null

    /**
     * Always dismisses the progress dialog first, whatever the outcome. A null response, or a
     * status other than "Success" (case-insensitive), shows a single placeholder row. The FROOTLE
     * discount step at the end runs on both paths.
     */
    private fun handleEstimateResponse(data: CalculateEstimatePriceResponse?) {
        progressDialog.dismiss()
        if (data != null && data.status.equals("Success", true)) {
            isCalculateHit = true
            println("####response: $data")

            // Extra fields apply only to installation calls under warranty. Otherwise they are
            // blanked so values from an earlier response do not linger.
            if (ticketAssociateValue?.attr8.equals(
                    "Installation Call",
                    true
                ) && ticketAssociateValue?.attr6.equals("Under Warranty", true)
            ) {
                checkExtraFieldsAreAvailable(ticketAssociateValue?.attr5 ?: "")
            } else {
                binding.ddExtraField1.setText("")
                binding.ddExtraField2.setText("")
                binding.ddExtraField3.setText("")
            }

            // Both lists are cleared so that repeated responses do not pile up entries.
            cartItemListFromCalculateEstimateResponse.clear()
            cartItemsForFOc.clear()

            var totalPriceWithTax = 0.0
            // For FROOTLE the spare total is shown from the selected rates straight away, before
            // the estimate lines are read.
            if (ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.FROOTLE)) {
                for (item in cartAdapter.selectedItems) {
                    totalPriceWithTax += item.rate
                }
                binding.tvTotalSpareChargesValue.setText(totalPriceWithTax.toString())
                binding.etDiscount.setText(lastDiscount)
            }


            val tempEstPrice = data.estimatePrice
            if (tempEstPrice != null) {

                if (tempEstPrice.sparePartProducts != null && tempEstPrice.sparePartProducts.isNotEmpty()) {

                    // skuCode and stock are taken from the matching original item, or default to
                    // "0" and 0 when there is no match. The response productId is converted with
                    // toInt().
                    tempEstPrice.sparePartProducts.forEach { product ->

                        val cartItem: CartItemEntity? =
                            originalCartItemList.firstOrNull { it.productId == product.productId.toInt() }
                        cartItemListFromCalculateEstimateResponse.add(
                            CartItemEntity(
                                productName = product.name,
                                rate = product.priceWithTax ?: 0.0,
                                qty = product.quantity,
                                productId = product.productId.toInt(),
                                skuCode = cartItem?.skuCode ?: "0",
                                stock = cartItem?.stock ?: 0
                            )
                        )
                        // The FOC list keeps productId in its response form, not converted.
                        cartItemsForFOc.add(

                            CartDetails(
                                productName = product.name,
                                productId = product.productId,
                                qty = product.quantity,
                                rate = product.priceWithTax ?: 0.0
                            )

                        )
                    }
                    // Replace original cart items with their recalculated versions where available
                    val modifiedCartItems = originalCartItemList.map { item ->
                        cartItemListFromCalculateEstimateResponse.firstOrNull { it.productId == item.productId }
                            ?: item
                    }.toMutableList()

                    // For this CM_ID, only recalculated items that also appear in selectedItems
                    // with focProduct exactly true or false reach the adapter. Unselected items,
                    // or items with a null flag, are left out. Each flag is also stored through
                    // the view model, and a null productId is sent as 0.
                    if (sharedPreferences.CM_ID == "1000144") {
                        // Carry the FOC flag of the selected items over to the recalculated items
                        val cartItemlist: MutableList<CartItemEntity> = mutableListOf()

                        modifiedCartItems.forEach { modifiedCartItem -> // response
                            cartAdapter.selectedItems.forEach { cartItem -> // Current List

                                if (cartItem.productId == modifiedCartItem.productId && cartItem.focProduct == true) {

                                    modifiedCartItem.focProduct = true
                                    cartItemlist.add(modifiedCartItem)

                                    totalChargesViewModel.updateSparesFocToCartItems(
                                        modifiedCartItem.productId ?: 0, true
                                    )
                                } else if (cartItem.productId == modifiedCartItem.productId && cartItem.focProduct == false) {

                                    modifiedCartItem.focProduct = false
                                    cartItemlist.add(modifiedCartItem)

                                    totalChargesViewModel.updateSparesFocToCartItems(
                                        modifiedCartItem.productId ?: 0, false
                                    )
                                }
                            }
                        }
                        cartAdapter.addData(cartItemlist)

                    } else {

                        if (ClientUtils.matchCmIdToClient(
                                sharedPreferences.CM_ID,
                                Partner.FROOTLE
                            )
                        ) {
                            // For FROOTLE the locally selected rate replaces the recalculated
                            // rate, and the spare total is rebuilt from those rates.
                            totalPriceWithTax = 0.0
                            modifiedCartItems.forEach { modifiedCartItem ->
                                cartAdapter.selectedItems.forEach { cartItem ->
                                    if (cartItem.productId == modifiedCartItem.productId) {
                                        modifiedCartItem.rate = cartItem.rate
                                        totalPriceWithTax += modifiedCartItem.rate
                                    }
                                }
                            }
                        }

                        cartAdapter.addData(modifiedCartItems)
                    }

                    //Rate Added Together
                    cartAdapter.selectedItems.forEach {
                        totalPriceWithTax += it.rate
                    }

                    binding.tvTotalSpareChargesValue.setText(totalPriceWithTax.toString())
                    binding.etDiscount.setText(lastDiscount)

                    binding.tvServiceCharges.setText(tempEstPrice.serviceCharge)
                    val totalPrice = tempEstPrice.total

                    totalPrice.toString()

                    val serviceCharges: String = tempEstPrice.serviceCharge ?: "0.0"
                    val totalCharges: String =
                        tempEstPrice.totalPlusServiceCharge?.toString() ?: "0.0"
                    binding.tvServiceCharges.setText(serviceCharges)
                    // Round-tripping through Double normalises the text, e.g. "250" shows as
                    // "250.0".
                    binding.tvTotalCharges.setText((totalCharges.toDouble()).toString())
                } else {
                    if (!tempEstPrice.serviceCharge.isNullOrEmpty()) {
                        binding.tvTotalCharges.setText(tempEstPrice.totalPlusServiceCharge)
                        binding.tvServiceCharges.setText(tempEstPrice.serviceCharge)
                    } else {

                        binding.tvTotalCharges.setText("0.0")
                    }
                }
            } else {
                binding.tvTotalCharges.setText("0.0")
            }

            // FOC needs both an enabled call type (attr8) and a subStatus of exactly "RIP". This
            // match is case-sensitive, unlike the other status checks here.
            val isFocEnabled =
                ticketAssociateValue?.attr8?.let { callType -> isFocEnabled(callType) } == true && ticketDetails.subStatus.equals(
                    "RIP"
                )

            if (isFocEnabled) {
                println("####callType: ${ticketAssociateValue?.attr8}")
                Toast.makeText(
                    requireContext(), "Call Type: ${ticketAssociateValue?.attr8 ?: "Missing"}",
                    Toast.LENGTH_SHORT
                ).show()
                // The text must parse as a number here. The checkbox appears only when the total
                // is above zero.
                if (binding.tvTotalCharges.text.toString().toDouble() > 0.0) {
                    binding.focCheckbox.visibility = View.VISIBLE
                }
            } else {
                if (ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.FROOTLE)) {
                    val discount = if (binding.etDiscount.text.isNullOrEmpty()) 0.0
                    else binding.etDiscount.text.toString().toDouble()

                    val additionalCharges = if (binding.etAdditionalCharges.text.isNullOrEmpty()) {
                        0.0
                    } else {
                        binding.etAdditionalCharges.text.toString().toDouble()
                    }

                    // tempEstPrice can be null at this point, because this runs after the
                    // null-estimate branch as well.
                    val fieldServiceCharges = if (tempEstPrice?.serviceCharge == null) {
                        0.0
                    } else {
                        tempEstPrice.serviceCharge.toDouble()
                    }

                    // Spares, service and additional charges are summed here, with the discount
                    // taken off at the end. For example, 500.0 + 150.0 + 50.0 = 700.0.
                    val totalAmount = (totalPriceWithTax + fieldServiceCharges + additionalCharges)
                    binding.tvTotalCharges.setText("$totalAmount")
                    binding.etDiscount.setText(lastDiscount)
                }

            }

        } else {
            val dummyList = arrayListOf(CartItemEntity(productName = "Null"))
            cartAdapter.addData(dummyList)
        }

        // The discount is applied last, to whatever total the branches above wrote. For example, a
        // total of 700.0 with lastDiscount "100" becomes 600.0. A discount above the total sets it
        // to 0.0 and clears isCalculateHit, so the estimate counts as not calculated.
        if (ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.FROOTLE)) {
            // total charges = totalCharges - Discount field value

            val discount = if (JUtils.isNullOrEmpty(lastDiscount)) 0.0 else JUtils.toDouble(
                lastDiscount
            )
            val totalCharges: Double = JUtils.toDouble(binding.tvTotalCharges.text.toString())

            if (discount > totalCharges) {
                Toast.makeText(requireContext(), "Discount Amount is more than Total Amount", Toast.LENGTH_SHORT).show()
                binding.tvTotalCharges.setText("0.0")

                isCalculateHit = false

            } else {
                binding.tvTotalCharges.setText((JUtils.toDouble(binding.tvTotalCharges.text.toString()) - discount).toString())
            }

        }
    }

    /**
     * The observer is bound to the view lifecycle, so it stops when the view is destroyed.
     */
    private fun observeCartItems(viewModel: EstimateCartViewModel) {
        viewModel.cartItems.observe(viewLifecycleOwner) { items ->
            onCartItemsChanged(items)

        }
    }

}
