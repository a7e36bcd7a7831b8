/*
 * Groups the fifteen values of a dispose-and-order request as mutable, non-null strings. None of
 * them has a default, so every caller must supply all fifteen.
 */
package com.crm.kapturefieldservice.api.data.model.dispose

data class DisposeAndOrderApiRequestModel(
        var assign_to: String,
        var associate_field_data: String,
        var call_back_time: String,
        var request_from: String,
        var selected_folder_list: String,
        var sub_status: String,
        var task_detail: String,
        var task_id: String,
        var ticket_id: String,
        var update_folder_id: String,
        var order_info: String,
        var attached_images: String,
        var session_create_key: String,
        var username: String,
        var pass: String
)
