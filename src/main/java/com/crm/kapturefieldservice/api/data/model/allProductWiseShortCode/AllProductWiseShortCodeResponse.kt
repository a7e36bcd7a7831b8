/*
 * Holds the parsed reply that carries a list of short-code strings beside a status and message.
 */
package com.crm.kapturefieldservice.api.data.model.allProductWiseShortCode

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the upper-case key in its annotation; every field defaults to null,
 * so a missing key leaves it null.
 */
data class AllProductWiseShortCodeResponse(@SerializedName("SHORT_CODE_LIST")
                                           var SHORT_CODE_LIST : List<String> ?= null,

                                           @SerializedName("STATUS")
                                           var STATUS: String? = null,

                                           @SerializedName("MESSAGE")
                                           var MESSAGE: String? = null
                                          )
