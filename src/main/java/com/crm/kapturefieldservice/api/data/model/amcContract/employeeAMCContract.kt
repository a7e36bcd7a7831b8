/*
 * Describes one entry in the employeeAMCContract list of amcContractResponse, linking a contract
 * and product to its creator, with quantity and sold quantity, a creation date string, action
 * details in contractInfo, and the nested contract terms.
 */
package com.crm.kapturefieldservice.api.data.model.amcContract

import com.google.gson.annotations.SerializedName

data class employeeAMCContract(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("creatorId") val creatorId: Long = 0,
    @SerializedName("contractId") val contractId: Long = 0,
    @SerializedName("quantity") val quantity: Long = 0,
    @SerializedName("soldQuantity") val soldQuantity: Long = 0,
    @SerializedName("productId") val productId: Long = 0,
    @SerializedName("contractInfo") val contractInfo: contractInfo?,
    @SerializedName("createDate") val createDate: String?,
    @SerializedName("contract") val contract: contract?
)
