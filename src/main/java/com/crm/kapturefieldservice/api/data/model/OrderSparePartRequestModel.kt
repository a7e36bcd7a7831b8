/*
 * Carries an optional start and end date as nullable strings.
 */
package com.crm.kapturefieldservice.api.data.model

data class OrderSparePartRequestModel(
    val startDate: String?,
    val endDate: String?,
)
