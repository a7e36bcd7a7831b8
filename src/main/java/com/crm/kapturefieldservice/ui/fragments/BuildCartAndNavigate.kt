/*
 * Turns the fragment's scanned QR products into cart rows and stock rows, stores the cart, passes
 * the stock rows to the order adapter and then navigates to the product status images screen for
 * the ticket. Rows are built only when there are scanned products, a ticket detail and a partner
 * resource. Otherwise both lists stay empty, yet the empty cart is still inserted, the adapter
 * still gets an empty list and navigation still happens. Each row's rate is either the product's
 * own rate or zero, depending on the CM ID and the ticket's associate value.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity

/**
 * Reads listOfQrProducts, ticketDetail, sharedPreferences and ticketId from the fragment and runs
 * its steps in order, so the cart insert comes before the adapter update and navigation.
 */
suspend fun buildCartAndNavigate(fragment: AddOrderScanFragment) {
    // The two lists are filled side by side, with one entry each per scanned product that share
    // the same id, batch, rate and quantity.
    var listOfCartItems = ArrayList<CartItemEntity>()
    var listOfStockItems = ArrayList<EmployeeProductStockEntity>()

    listOfCartItems.clear()

    if (fragment.listOfQrProducts.isNotEmpty()) {

        if (fragment.ticketDetail != null) {
            val partnerResource = fragment.addOrderScanViewModel.localDataRepository.getPartnerResource()

            if (partnerResource != null) {
                // Object id under which the ticket's product details are stored as an associate
                // value. It is passed as a string together with the ticket's server id.
                val objectId = partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID

                val ticketProductDetailsObject = fragment.addOrderScanViewModel
                    .localDataRepository
                    .getTicketAssociateValue(
                        fragment.ticketDetail.serverId.toString(),
                        objectId.toString()
                    )

                // These CM IDs get a zero rate for products under warranty
                if (fragment.sharedPreferences.CM_ID == "1000196" || fragment.sharedPreferences.CM_ID == "1000219") {
                    // A null associate object gives a null attr6, and String?.equals returns false
                    // when null is compared with a non-null string, so a missing object falls to
                    // the normal-rate branch. The match ignores case, so "Under Warranty" also
                    // counts.
                    if (ticketProductDetailsObject?.attr6.equals("under warranty", ignoreCase = true)) {
                        for (stockItem in fragment.listOfQrProducts) {
                            // The rate is written as 0.00 whatever the product's own rate is. The
                            // three empty strings and false fill the cart fields that no scan
                            // value supplies.
                            listOfCartItems.add(
                                CartItemEntity(
                                    stockItem.id, stockItem.batch, stockItem.empId, stockItem.name,
                                    stockItem.orderId, stockItem.productId, 0.00, stockItem.serverId,
                                    stockItem.skuCode, stockItem.stock, stockItem.ticketId, "", "",
                                    "", false, stockItem.quantity, stockItem.qrValue
                                )
                            )
                            listOfStockItems.add(
                                EmployeeProductStockEntity(
                                    stockItem.id, stockItem.batch, stockItem.empId, stockItem.name,
                                    stockItem.orderId, stockItem.productId, 0.00, stockItem.serverId,
                                    stockItem.skuCode, stockItem.stock, stockItem.ticketId, stockItem.quantity
                                )
                            )
                        }
                    } else {
                        for (stockItem in fragment.listOfQrProducts) {
                            // A null product rate becomes 0.00, while a rate of 120.5 stays 120.5.
                            listOfCartItems.add(
                                CartItemEntity(
                                    stockItem.id, stockItem.batch, stockItem.empId, stockItem.name,
                                    stockItem.orderId, stockItem.productId, stockItem.rate ?: 0.00,
                                    stockItem.serverId, stockItem.skuCode, stockItem.stock,
                                    stockItem.ticketId, "", "", "", false, stockItem.quantity,
                                    stockItem.qrValue
                                )
                            )
                            listOfStockItems.add(
                                EmployeeProductStockEntity(
                                    stockItem.id, stockItem.batch, stockItem.empId, stockItem.name,
                                    stockItem.orderId, stockItem.productId, stockItem.rate ?: 0.00,
                                    stockItem.serverId, stockItem.skuCode, stockItem.stock,
                                    stockItem.ticketId, stockItem.quantity
                                )
                            )
                        }
                    }
                } else {
                    // For every other CM ID the warranty value is not consulted, and rows are
                    // built the same way as in the normal-rate branch above.
                    for (stockItem in fragment.listOfQrProducts) {
                        listOfCartItems.add(
                            CartItemEntity(
                                stockItem.id, stockItem.batch, stockItem.empId, stockItem.name,
                                stockItem.orderId, stockItem.productId, stockItem.rate ?: 0.00,
                                stockItem.serverId, stockItem.skuCode, stockItem.stock,
                                stockItem.ticketId, "", "", "", false, stockItem.quantity,
                                stockItem.qrValue
                            )
                        )
                        listOfStockItems.add(
                            EmployeeProductStockEntity(
                                stockItem.id, stockItem.batch, stockItem.empId, stockItem.name,
                                stockItem.orderId, stockItem.productId, stockItem.rate ?: 0.00,
                                stockItem.serverId, stockItem.skuCode, stockItem.stock,
                                stockItem.ticketId, stockItem.quantity
                            )
                        )
                    }
                }
            }
        }
    }

    // The cart is stored before the adapter changes and before navigation leaves this screen.
    fragment.addOrderScanViewModel.localDataRepository.insertCartItems(listOfCartItems)
    fragment.addOrderAdapter.addData(listOfStockItems)

    // Navigation action
    fragment.findNavController().navigate(
        AddOrderScanFragmentDirections.actionAddOrderScanFragmentToProductStatusImagesFragment(fragment.ticketId)
    )
}
