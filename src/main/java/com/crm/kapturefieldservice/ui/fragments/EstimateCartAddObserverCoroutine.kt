/*
 * Looks up the product record for each cart item by its SKU and hands the items to the fragment's
 * cart adapter. The products are handed over too, but only when every item resolved to one.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.ProductEntity

class EstimateCartAddObserverCoroutine(
    private val pair: Pair<String, java.util.ArrayList<com.crm.kapturefieldservice.room.entity.CartItemEntity>>,
    private val fragment: EstimateCartFragment
) {

        suspend operator fun invoke() {
            val pair1 = pair
            val productEntities = java.util.ArrayList<ProductEntity>()

            for (cartItemEntity in pair1.second) {
                // Items whose SKU has no stored product are skipped, so productEntities can end up
                // shorter than the list. For example, 3 items with 2 matches gives sizes 3 and 2.
                val productEntity = fragment.viewModel.localDataRepository.getProductEntityBySku(cartItemEntity.skuCode.toString())
                if (productEntity != null) productEntities.add(productEntity)
            }

            // Products are only attached when every cart item resolved to one; otherwise the total is reset
            if (pair1.second!!.size == productEntities.size) {
                fragment.cartAdapter.addData(pair1.second!!)
                fragment.cartAdapter.addProductEntities(productEntities)
            } else {
                fragment.cartAdapter.addData(pair1.second!!)
                // The items are still shown, but with no products attached the total field reads
                // 0.0.
                fragment.binding.etTotalPrice.setText(0.0.toString())
            }
        }


    }
