/*
 * Groups a task's form drafts with its task and ticket identifiers.
 */
package com.crm.kapturefieldservice.api.data.model.dataDraft

data class MobileDraftingDto (
        val taskId: String,
        val drafts: List<dataDraftModel>,
        val ticketId: String
        )
