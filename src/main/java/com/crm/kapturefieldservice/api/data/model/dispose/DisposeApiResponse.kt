/*
 * Maps a dispose reply by Gson's SerializedName keys. `response` starts as an empty Response, so
 * it stays non-null unless the JSON sets it to null.
 */
package com.crm.kapturefieldservice.api.data.model.dispose

import com.google.gson.annotations.SerializedName

data class DisposeApiResponse(

        @field:SerializedName("reason")
        var reason: String? = null,

        @field:SerializedName("response")
        var response: Response? = Response(),

        @field:SerializedName("status")
        var status: String? = null
)
