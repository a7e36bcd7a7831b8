/*
 * Maps a JSON object of upload form values, where each @SerializedName keeps a hyphenated key,
 * such as x-goog-signature, that a Kotlin property name cannot hold.
 */
package com.crm.kapturefieldservice.api.data.model.imageUpload

import com.google.gson.annotations.SerializedName

/**
 * The key, policy, success_action_status and x-goog-* fields match the form fields of a Google
 * Cloud Storage signed POST policy.
 */
data class formData(

    @SerializedName("x-goog-date")
    val x_goog_date: String?,

    @SerializedName("success_action_status")
    val success_action_status: String?,

    @SerializedName("x-goog-algorithm")
    val x_goog_algorithm: String?,

    @SerializedName("x-goog-meta-file-sender")
    val x_goog_meta_file_sender: String?,

    @SerializedName("x-goog-credential")
    val x_goog_credential: String?,

    @SerializedName("content-type")
    val content_type: String?,

    @SerializedName("key")
    val key: String?,

    @SerializedName("x-goog-signature")
    val x_goog_signature: String?,

    @SerializedName("policy")
    val policy: String?
)
