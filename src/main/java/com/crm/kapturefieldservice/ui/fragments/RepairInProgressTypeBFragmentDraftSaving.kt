/*
 * Deletes stored cart items, then saves the fragment's current cart list.
 */
package com.crm.kapturefieldservice.ui.fragments

internal suspend fun RepairInProgressTypeBFragment.saveDraftCartItems() {
    viewModel.localDataRepository.deleteCartItems()
    viewModel.saveCartItems(addOrderData.cartItemList)
}
