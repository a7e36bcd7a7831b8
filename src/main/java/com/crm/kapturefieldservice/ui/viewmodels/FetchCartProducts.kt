/*
 * Loads the cart stored for a server id, totals it with getPrice and posts the total with the
 * items. A null id or cart posts nothing.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.CartItemEntity

internal suspend fun EstimateCartViewModel.fetchCartProductsBody(serverId: String?): Unit {
    serverId?.let {
        var cartItems = localDataRepository.getCartItemForServerId(serverId)
        cartItems?.let {
            var price = getPrice(it)
            _cartItems.postValue(Pair(price, cartItems as ArrayList<CartItemEntity>))
        }
    }
}
