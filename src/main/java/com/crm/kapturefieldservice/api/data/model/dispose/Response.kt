/*
 * Holds the nested response object; `serverId` stays null when the JSON omits it.
 */
package com.crm.kapturefieldservice.api.data.model.dispose

import com.google.gson.annotations.SerializedName

data class Response(

        @field:SerializedName("serverId")
        var serverId: Int? = null
)
