/*
 * Carries a single optional flag read from the TICKET_ATTACHMENT JSON key.
 */
package com.crm.kapturefieldservice.api.data.model.images

import com.google.gson.annotations.SerializedName

data class TicketAttachmentResponse(
    @SerializedName("TICKET_ATTACHMENT")
    var TICKET_ATTACHMENT: Boolean? = null,

)
