/*
 * Immutable pair of a label and its labelId, both declared as non-null strings.
 */
package com.crm.kapturefieldservice.api.data.model.serializedDataTypeA

data class SerializedDataTypeA(
    val label : String,
    val labelId : String,
)
