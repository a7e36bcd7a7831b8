/*
 * Models a draft fetch response, mapping the "drafts" array directly onto Room DataDraftingEntity
 * rows.
 */
package com.crm.kapturefieldservice.api.data.model.dataDraft

import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, and list entries may be null too, so callers must
 * check both levels.
 */
data class dataDraftModelResponse (
    @SerializedName("message"    ) var message    : String?                = null,
    @SerializedName("status"     ) var status     : String?                = null,
    @SerializedName("drafts"     ) var drafts     : List<DataDraftingEntity?>? = null
        )
