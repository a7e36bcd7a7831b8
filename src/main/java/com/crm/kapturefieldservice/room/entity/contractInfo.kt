/*
 * Maps the action_taken_by and action_remarks columns onto a Room data class, where
 * action_taken_by defaults to 0.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo

data class contractInfo(
    @ColumnInfo(name = "action_taken_by")
val action_taken_by:Long=0,
    @ColumnInfo(name = "action_remarks")
val action_remarks:String,




    )
