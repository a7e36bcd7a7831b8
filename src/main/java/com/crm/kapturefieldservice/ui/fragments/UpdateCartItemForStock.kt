package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity

/**
 * Syncs one stock entry into the cart. A quantity of 0 removes the product's cart row. Otherwise
 * an existing cart row takes the stock quantity, or a new row is saved.
 */
suspend fun updateCartItemForStock(estimateAddOrderDisplayFragment: EstimateAddOrderDisplayFragment, stock : EmployeeProductStockEntity){
    // Cart rows are looked up by product id as text, so the numeric id is converted first.
    val cartItemEntity = estimateAddOrderDisplayFragment.estimateAddOrderViewModel.localDataRepository.getSingleCartItemFromProductId(stock.productId.toString())
    // A zero quantity removes the product from the cart
    if(stock.quantity==0){
        if(cartItemEntity!=null){
            estimateAddOrderDisplayFragment.estimateAddOrderViewModel.deleteOneCartItem(cartItemEntity.productId.toString())
        }
    }else if(cartItemEntity!=null){
        println("####item available: ${stock.productId}")
        estimateAddOrderDisplayFragment.estimateAddOrderViewModel.updateOneCartItem(stock.quantity.toString(),stock.productId.toString())
    }else{
        println("####item not available: ${stock.productId}")
        estimateAddOrderDisplayFragment.estimateAddOrderViewModel.saveOneCartItem(stock,"","","",stock.quantity.toString())
    }

}
