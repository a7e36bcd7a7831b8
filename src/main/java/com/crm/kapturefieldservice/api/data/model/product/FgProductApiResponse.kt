/*
 * Wraps a nullable list of FG_PRODUCT records from one response.
 */
package com.crm.kapturefieldservice.api.data.model.product

data class FgProductApiResponse(
    val FG_PRODUCT: List<FG_PRODUCT>?
)
