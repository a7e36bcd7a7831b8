/*
 * Holds one message string, which stays empty unless a value is passed.
 */
package com.crm.kapturefieldservice.api.data.model

data class ErrorResponseModel(
    val message:String=""
)
