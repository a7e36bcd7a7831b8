/*
 * Immutable value of twenty string slots, extraField1 to extraField20, with generated equality and
 * copy.
 */
package com.crm.kapturefieldservice.api.data.model.extraFieldConfig

/**
 * Every slot is a required constructor parameter without a default, so building one needs all
 * twenty values.
 */
data class ProductExtraFieldMap(
    val extraField1: String,
    val extraField2: String,
    val extraField3: String,
    val extraField4: String,
    val extraField5: String,
    val extraField6: String,
    val extraField7: String,
    val extraField8: String,
    val extraField9: String,
    val extraField10: String,
    val extraField11: String,
    val extraField12: String,
    val extraField13: String,
    val extraField14: String,
    val extraField15: String,
    val extraField16: String,
    val extraField17: String,
    val extraField18: String,
    val extraField19: String,
    val extraField20: String
)
