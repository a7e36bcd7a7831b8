/*
 * Holds a serial-number validation reply that Gson fills from JSON, using @field:SerializedName to
 * match upper-case keys such as SHORT_CODE and STATUS to the properties of the same name.
 */
package com.crm.kapturefieldservice.api.data.model.serialNumberValidation

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null.
 */
data class SerialNumberValidationResponse(

    @field:SerializedName("SHORT_CODE")
    var SHORT_CODE: String? = null,

    @field:SerializedName("MFG")
    var MFG: String? = null,

    @field:SerializedName("VENDOR_ID")
    var VENDOR_ID: String? = null,

    @field:SerializedName("UNIQUE_ID")
    var UNIQUE_ID: String? = null,

    @field:SerializedName("SERIAL_NUMBER")
    var SERIAL_NUMBER: String? = null,

    @field:SerializedName("STATUS")
    var STATUS: String? = null,

    @field:SerializedName("MESSAGE")
    var MESSAGE: String? = null
)
