/*
 * Models the ticket configuration response, mapping two upper-case JSON keys through Gson onto
 * lists of Room entity types.
 */
package com.crm.kapturefieldservice.api.data.model.configuration

import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both lists default to empty, so Kotlin emits a no-argument constructor; Gson can use it, leaving
 * a list empty when its key is absent.
 */
data class TicketConfigurationResponseModel (

    @SerializedName("TICKET_ASSOCIATE_OBJECT")
    var TICKETASSOCIATEOBJECT: ArrayList<TicketAssociateObjectEntity> = arrayListOf(),

    @SerializedName("TICKET_ASSOCIATE_OBJECT_FIELDS")
    var TICKETASSOCIATEOBJECTFIELDS: ArrayList<TicketsAssociateObjectFieldsEntity> = arrayListOf(),

    )
