/*
 * One titled group of disposition buttons, each parsed by Gson straight into a
 * DispositionConfigurationEntity from JSON key "subButton".
 */
package com.crm.kapturefieldservice.api.data.model.dispositionconfig

import com.crm.kapturefieldservice.room.entity.DispositionConfigurationEntity
import com.google.gson.annotations.SerializedName

data class SubDispositionConfiguration(
    @SerializedName("title")
    val title: String,
    @SerializedName("subButton")
    var subButton: ArrayList<DispositionConfigurationEntity>
)
