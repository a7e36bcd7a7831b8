/*
 * Defines the Room table for AMC product rows, whose own columns sit beside the flattened columns
 * of two embedded objects.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AMCProducts")
data class AMC_ProductEntity(
    @PrimaryKey(autoGenerate = false) val id: Long = 0,
    @ColumnInfo(name = "serverAMCProductCreatorId") val creatorId: Long = 0,
    @ColumnInfo(name = "serverAMCProductContractId") val contractId: Long = 0,
    @ColumnInfo(name = "serverAMCProductQuantity") val quantity: Long = 0,
    @ColumnInfo(name = "serverAMCProductSoldQuantity") val soldQuantity: Long = 0,
    @ColumnInfo(name = "serverAMCProductProductId") val productId: Long = 0,
    @Embedded val contractInfo: contractInfo,
    @ColumnInfo(name = "serverAMCProductCreateDate") val createDate: String,
    @Embedded val contract: contract
)
