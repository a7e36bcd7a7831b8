/*
 * Holds a customer sync response whose "CUSTOMER" and "CONTACT" JSON arrays map straight onto Room
 * entity lists.
 */
package com.crm.kapturefieldservice.api.data.model.customer

import com.crm.kapturefieldservice.room.entity.ContactsEntity
import com.crm.kapturefieldservice.room.entity.CustomerEntity
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both lists default to empty, so a model built without arguments holds no rows rather than null.
 */
data class CustomerResponseModel(
    @SerializedName("CUSTOMER")
    var customer: ArrayList<CustomerEntity> = arrayListOf(),
    @SerializedName("CONTACT")
    var CONTACT: ArrayList<ContactsEntity> = arrayListOf()
)
