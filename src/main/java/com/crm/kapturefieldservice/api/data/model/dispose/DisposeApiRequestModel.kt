/*
 * Carries ten read-only, non-null strings for a dispose request. Unlike the dispose-and-order
 * model, it has no order, image, session, username or pass fields.
 */
package com.crm.kapturefieldservice.api.data.model.dispose

data class DisposeApiRequestModel(
        val assignTo: String,
        val associateFieldData: String,
        val callBackTime: String,
        val requestFrom: String,
        val selectedFolderList: String,
        val subStatus: String,
        val taskDetail: String,
        val taskId: String,
        val ticketId: String,
        val updateFolderId: String)
