/*
 * Request body linking AMC contract ids to a ticket and its product ids.
 */
package com.crm.kapturefieldservice.api.data.model

data class AMC_BodyPOJO(
    val amcContractId: Int,
    val employeeAMCContractId: Int,
    val ticketId: String,
    val productId: List<Long>
)
