package com.crm.kapturefieldservice.api.data.model.partner

import com.crm.kapturefieldservice.room.entity.PartnerResourceEntity

/**
 * Null when the "PARTNERRESOURCE" key is missing from the response.
 */
data class PartnerResourceApiResponse(
    val PARTNERRESOURCE: PartnerResourceEntity? = null
)
