/*
 * Lowers the locally stored stock for each cart item of a ticket, writing the new stock per SKU.
 * The stock is held against the current employee, or against the employee's parent for two CM ids.
 * Items come from the cart stored for the ticket's server id. A null ticket, a null or empty cart,
 * or a quantity of zero or less changes nothing.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.AppConstant

internal suspend fun EstimateCartViewModel.deductLocalStock(ticketResponse: TicketEntity?): Unit {
    ticketResponse?.let {
        var cartItems = localDataRepository.getCartItemForServerId(ticketResponse.serverId.toString())
        var employee = localDataRepository.getEmployee(appSharedPreferences.employeeId)
        // Falls back to an empty string when no employee row is stored for the saved employee id.
        var parentId = employee?.let { it.parentEmpId.toString() } ?: ""
        cartItems?.let {
            if (it.isNotEmpty()) {
                for (cartItem in cartItems!!) {
                    if (cartItem.quantity.toString().toInt() > 0) {
                        // For these two CM ids the stock is held against the parent employee
                        if (appSharedPreferences.cM_ID == "1000196" ||
                            appSharedPreferences.cM_ID == "1000219"
                        ) {
                            // In Scan mode the cart item's stock value is written as it is,
                            // without subtracting the quantity.
                            if (AppConstant.AllocateType.spareAllocateType.equals("Scan", true)) {
                                println("####cartItems: " + cartItem.skuCode + " and parentId: " + parentId)
                                localDataRepository.deductLocalStock(
                                    cartItem.stock.toString(),
                                    cartItem.skuCode.orEmpty(),
                                    parentId
                                )
                            } else {
                                println("####deduciton manually")
                                // Example: a stock of 10 and a quantity of 3 write 7 for the SKU
                                // under the parent id.
                                var stock =
                                    cartItem.stock.toString().toInt() - cartItem.quantity.toString()
                                        .toInt()
                                localDataRepository.deductLocalStock(
                                    stock.toString(),
                                    cartItem.skuCode.orEmpty(),
                                    parentId
                                )
                            }
                        } else {
                            // This is the same subtraction as the manual branch, but the stock row
                            // is keyed by the logged-in employee's id.
                            var stock =
                                cartItem.stock.toString().toInt() - cartItem.quantity.toString()
                                    .toInt()
                            localDataRepository.deductLocalStock(
                                stock.toString(),
                                cartItem.skuCode.orEmpty(),
                                appSharedPreferences.employeeId
                            )
                        }

                    }
                }
            }
        }
    }
}
