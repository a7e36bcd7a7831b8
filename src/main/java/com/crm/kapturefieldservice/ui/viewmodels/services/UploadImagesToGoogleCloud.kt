/*
 * Sends one file as a multipart form POST to a given URL on the IO dispatcher. It builds the form
 * from signed storage-policy fields (x-goog-*, key, policy and others) plus the file, and reports
 * the HTTP status code as a string through the callback. The callback therefore runs inside the IO
 * context, not on the caller's thread. Each call logs its URL, code and duration through
 * AppLogger. Any exception is sent as an error report with formData and sharedPref, and the
 * callback then receives the exception message.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

import com.crm.kapturefieldservice.api.data.model.imageUpload.formData
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.SendErrorLogUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

suspend fun DispositionTypeDViewModel.uploadImagesToGoogleCloudOnIo(
    file: File?,
    formData: formData?,

    url: String?,
    callback: (String) -> Unit
) = withContext(Dispatchers.IO) {
    try {
        var body: RequestBody? = null
        // A new client is built on every call, and connect, read, write and whole-call timeouts
        // all use the same number of seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(AppConstant.ApiTimeOut.timeOutSecond, TimeUnit.SECONDS)
            .readTimeout(AppConstant.ApiTimeOut.timeOutSecond, TimeUnit.SECONDS)
            .writeTimeout(AppConstant.ApiTimeOut.timeOutSecond, TimeUnit.SECONDS)
            .callTimeout(AppConstant.ApiTimeOut.timeOutSecond, TimeUnit.SECONDS)

            .build()
        val mediaType = "text/plain".toMediaTypeOrNull()
        // When file is null, body stays null. OkHttp rejects a POST without a body, so the
        // resulting exception goes to the catch below.
        if (file != null) {
            val fileBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())

            // Each nullable field is turned into text with toString(), so a missing field or a
            // null formData is sent as the literal "null". The file part is added last, after all
            // policy fields.
            body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

                .addFormDataPart("x-goog-date", formData?.x_goog_date.toString())
                .addFormDataPart(
                    "success_action_status",
                    formData?.success_action_status.toString()
                )
                .addFormDataPart("x-goog-algorithm", formData?.x_goog_algorithm.toString())
                .addFormDataPart(
                    "x-goog-meta-file-sender",
                    formData?.x_goog_meta_file_sender.toString()
                )
                .addFormDataPart("x-goog-credential", formData?.x_goog_credential.toString())
                .addFormDataPart("content-type", formData?.content_type.toString())
                .addFormDataPart("key", formData?.key.toString())
                .addFormDataPart("x-goog-signature", formData?.x_goog_signature.toString())
                .addFormDataPart("policy", formData?.policy.toString())
                .addFormDataPart("file", file.name, fileBody)
                .build()
        }

        println("#### formData ${formData}")

        println("Request Body is $body")
        val timeStart = System.currentTimeMillis()
        // A null url produces no request and no response, so the callback later receives "null".
        val request: Request? = if (url != null) {
            Request.Builder().url(url).method("POST", body).build()
        } else {
            null
        }
        val response: Response? = if (request != null) {
            // Runs the call synchronously on this IO thread and lets Firebase Performance trace
            // it.
            FirebasePerfOkHttpClient.execute(client.newCall(request))
        } else {
            null
        }
        val timeElapsed = System.currentTimeMillis() - timeStart
        // Use OkHttp's own request/response timestamps when a response exists
        val timeInMillis = response?.let { it.receivedResponseAtMillis - it.sentRequestAtMillis } ?: timeElapsed
        AppLogger.appLogger("Api :${url} \n Response Code is ${response?.code} and Response Body is ${response?.body} \n TimeInMillis : ${timeInMillis} ms")

        println("Response Code: ${response?.code}")
        println("Response Body: ${response?.body?.string()}")
        // The caller compares this string with "200". Other codes such as "403" arrive as their
        // digits.
        callback(response?.code.toString())
    } catch (e: java.lang.Exception) {
        println("Response Exception is ${e?.message}")
        // The last argument is passed as true.
        SendErrorLogUtils.sendErrorLogMailWithUserDetails(
            e,
            formData.toString(),
            sharedPref,
            "Upload Image Api hit Status : Failed",
            true
        )
        callback(e?.message.toString())
    }
}
