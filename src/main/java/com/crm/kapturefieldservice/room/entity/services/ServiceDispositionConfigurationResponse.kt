/*
 * Gson response wrapper holding a status string and the list of disposition configuration rows.
 */
package com.crm.kapturefieldservice.room.entity.services

import com.google.gson.annotations.SerializedName

data class ServiceDispositionConfigurationResponse(
	@SerializedName("status") var status : String,
	@SerializedName("config") var config : ArrayList<ServiceDispositionConfigurationEntity> = arrayListOf()
)
