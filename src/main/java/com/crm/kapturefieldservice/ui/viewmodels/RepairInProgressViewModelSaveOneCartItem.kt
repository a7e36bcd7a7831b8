/*
 * Builds a cart row from a stock entry plus the chosen section, defect and repair codes and
 * quantity, then inserts it through the local repository.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity

internal suspend fun RepairInProgressViewModel.saveOneCartItemCoroutine(
    selectedItem: EmployeeProductStockEntity,
    quantity: String,
    sectionCode: String,
    defectCode: String,
    repairCode: String
) {
    val cartItem = CartItemEntity(
        sectionCode = sectionCode,
        defectCode = defectCode, repairCode = repairCode,
        quantity = quantity.toInt(),
        batch = selectedItem.batch, employeeId = selectedItem.employeeId,
        name = selectedItem.name, id = selectedItem.id,
        orderId = selectedItem.orderId, productId = selectedItem.productId,
        rate = selectedItem.rate?.toDouble() ?: 0.0, serverId = selectedItem.serverId,
        skuCode = selectedItem.skuCode, stock = selectedItem.stock, ticketId = selectedItem.ticketId
    )
    localDataRepository.insertOneCartItem(cartItem)

}
