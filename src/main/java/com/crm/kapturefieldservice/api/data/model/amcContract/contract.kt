/*
 * Carries one AMC contract's terms as Gson reads them from JSON via each annotation's key: counts,
 * a frequency label, free spare parts and services mapped to integer counts, and prices and
 * margins with and without GST.
 */
package com.crm.kapturefieldservice.api.data.model.amcContract

import com.google.gson.annotations.SerializedName

/**
 * Counts and amcSlab default to zero, but every price, margin, map and string is nullable and
 * needs a null check.
 */
data class contract(
    @SerializedName("duration") val duration: Long = 0,
    @SerializedName("quantity") val quantity: Long = 0,
    @SerializedName("soldQuantity") val soldQuantity: Long = 0,
    @SerializedName("frequency") val frequency: String?,
    @SerializedName("freeSpareParts") val freeSpareParts: Map<String, Int>?,
    @SerializedName("freeServices") val freeServices: Map<String, Int>?,

    @SerializedName("raspPriceAmcWithoutGst") val raspPriceAmcWithoutGst: Double?,
    @SerializedName("ascAmcMargin") val ascAmcMargin: Double?,
    @SerializedName("raspAmcMargin") val raspAmcMargin: Double?,
    @SerializedName("amcCustomerPriceWithoutGst") val amcCustomerPriceWithoutGst: Double?,
    @SerializedName("amcCustomerPriceWithGst") val amcCustomerPriceWithGst: Double?,
    @SerializedName("ascAmcPriceWithoutGst") val ascAmcPriceWithoutGst: Double?,
    @SerializedName("amcSlab") val amcSlab: Long = 0,
    @SerializedName("name") val name: String?
)
