/*
 * Fills the total-charges screen from a pair of a total string and cart items. It looks up a
 * product entity for each item's SKU, hands both lists to cartAdapter, and picks the total text by
 * CM_ID, focStatus and the ticket's warranty attribute. The warranty check reads
 * ticketAssociateValue, so that value must already be loaded.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.utils.AppConstant

private suspend fun TotalChargesFragment.loadCartProducts(it: Pair<String, java.util.ArrayList<CartItemEntity>>) {
    var i = 0
    val cartItemsWithCompleteInfo: java.util.ArrayList<ProductEntity> = java.util.ArrayList<ProductEntity>()
    // Products are fetched one SKU at a time in cart order, so the product list stays
    // index-aligned with the cart items.
    while (it.second.size > i) {
        val sku = it.second[i].skuCode.toString()
        val productEntity = viewModel.localDataRepository.getProductEntityBySku(sku)
        cartItemsWithCompleteInfo.add(productEntity)
        i++
    }
    if (it.second.size == cartItemsWithCompleteInfo.size) {
        binding.cvOrderSummary.visibility = View.VISIBLE
        binding.tvOrderSummary.visibility = View.VISIBLE
        cartAdapter.addData(it.second)
        cartAdapter.addProductEntities(cartItemsWithCompleteInfo)
        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            if (focStatus == AppConstant.FOC_STATUS_TYPE.approve) {
                binding.tvServiceCharges.text = 0.0.toString()
                binding.tvTotalCharges.text = 0.0.toString()
            } else {
                binding.tvServiceCharges.text = addOrderData.serviceCharge.toString()
                binding.tvTotalCharges.text = addOrderData.totalCharge.toString()
            }
        } else {
            // Cart & Order Summary
            binding.tvTotalCharges.text = it.first
        }
    } else {
        binding.cvOrderSummary.visibility = View.GONE
        binding.tvOrderSummary.visibility = View.GONE
        binding.tvTotalCharges.text = 0.0.toString()
    }
    // This runs last, so an "Under Warranty" ticket (any case) shows 0.0 whatever was set above; a
    // null ticketAssociateValue becomes "null" and does not match.
    if (ticketAssociateValue?.attr6.toString().equals("Under Warranty", ignoreCase = true)) {
        binding.tvTotalCharges.text = "0.0"
    }
}
