/*
 * Carries extra product details as optional strings: service charges, product type and fg_spare.
 */
package com.crm.kapturefieldservice.api.data.model.product

data class additional_fields(

    val service_charges : String? = null,
    val product_type : String? = null,
    val fg_spare : String? = null
)
