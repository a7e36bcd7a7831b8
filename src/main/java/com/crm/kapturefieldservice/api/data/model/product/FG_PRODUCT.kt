/*
 * Describes one product record with its ids, name, SKU code, parent link, level and a nested set
 * of extra fields.
 */
package com.crm.kapturefieldservice.api.data.model.product

data class FG_PRODUCT (

    val id : Int? = 0,
    val cmId : Int? = 0,
    val serverId : Int? = 0,
    val name : String? = null,
    val parentId : Int? = 0,
    val skuCode : String? = null,
    val parentProductName : String? = null,
    val level : Int? =0,
    val additional_fields : additional_fields
)
