/*
 * Immutable holder pairing message and status strings with a ProductExtraFieldMap.
 */
package com.crm.kapturefieldservice.api.data.model.extraFieldConfig

data class ExtraFieldApiResponse(
    val message: String,
    val productExtraFieldMap: ProductExtraFieldMap,
    val status: String
)
