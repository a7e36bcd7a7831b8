/*
 * Carries a ticket id, product id, purchase date and manufacture year-month, all nullable.
 */
package com.crm.kapturefieldservice.api.data.model

data class UpdateTaskAndAssociateObjectPojo(
    val ticketId: String?,
    val productId: Int?,
    val dateOfPurchase: String?,
    val manufactureYearMonth: String?
)
