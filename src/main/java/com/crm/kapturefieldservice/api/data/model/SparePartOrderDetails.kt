/*
 * Holds one spare part order row: ticket and enquiry ids, customer contacts, invoice URL, and
 * product name, quantity, rate and amount, all nullable.
 */
package com.crm.kapturefieldservice.api.data.model

data class SparePartOrderDetails(

    var ticketId: String? = null,

    var enquiryId: Int? = null,

    var customerName: String? = null,

    var customerPhone: String? = null,

    var customerEmail: String? = null,

    var invoiceUrl: String? = null,

    var productName: String? = null,

    var productQuantity: Double? = null,

    var productRate: Double? = null,

    var productAmt: Double? = null,

    )
