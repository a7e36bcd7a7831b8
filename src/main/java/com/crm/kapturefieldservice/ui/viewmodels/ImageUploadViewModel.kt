/*
 * Compresses picked images, uploads them by one of three routes chosen by a partner flag, records
 * the resulting URLs against a ticket, and later sends those URLs to the server as the ticket's
 * attachments. processImages is the entry point: it compresses each file and then hands the list
 * to the signed cloud-form route, the Firebase route or the multipart route. Each route ends by
 * calling saveImagesInDb, which appends URLs to the ticket's stored attachment string under a
 * shared mutex. sendImagesToServer reads that string back and clears it after a successful attach.
 * Results and failures reach the UI only through the LiveData fields.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.imageUploader.ImageUploaderFactory
import com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface.ImageUploaderListener
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import com.crm.kapturefieldservice.api.data.model.ImageUploadResponse
import com.crm.kapturefieldservice.api.data.model.imageUpload.ImageUpload
import com.crm.kapturefieldservice.api.data.model.imageUpload.ImageUploadResponseForFileUpload
import com.crm.kapturefieldservice.api.data.model.imageUpload.Files
import com.crm.kapturefieldservice.api.data.model.imageUpload.formData
import com.crm.kapturefieldservice.api.data.model.images.TicketAttachmentResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.application.EventLogger
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.SendErrorLogUtils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import id.zelory.compressor.Compressor

import java.io.File
import java.net.URLEncoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Repositories give partner settings, the ticket DAO and the upload APIs; the shared preferences
 * supply the client partner key and the user details sent with error logs.
 */
class ImageUploadViewModel @Inject constructor(val remoteDataRepository: RemoteDataRepository,
                                               val localDataRepository: LocalDataRepository,
                                               val appSharedPreferences: AppSharedPreferences
) : ViewModel() {

    /**
     * Takes any failure message from every route, including raw exception messages and non-200
     * status strings from the signed upload.
     */
    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error

    /**
     * Posted only when every signed cloud upload in a batch has returned "200".
     */
    private val _response1 = MutableLiveData<ImageUploadResponseForFileUpload>()
    val response1: LiveData<ImageUploadResponseForFileUpload>
        get() = _response1

    /**
     * Posted once per multipart call with the server's upload response.
     */
    private val _response = MutableLiveData<ImageUploadResponse>()
    val response: LiveData<ImageUploadResponse>
        get() = _response

    /**
     * Posted once per image on the Firebase route, with the URL-encoded download path.
     */
    private val _response2 = MutableLiveData<String>()
    val response2: LiveData<String>
    get() = _response2

    /**
     * Carries the TICKET_ATTACHMENT flag from the final attach call.
     */
    private val _image_upload_response = MutableLiveData<Boolean>()
    val imageResponse: LiveData<Boolean> get() = _image_upload_response

    /**
     * Serialises the read-append-write in saveImagesInDb, so uploads that finish together do not
     * overwrite each other's URLs.
     */
    private val saveImagesMutex = Mutex()

    /**
     * Runs in viewModelScope because the compressor call suspends. Files that do not exist are
     * dropped silently, so the list passed on can be shorter than images, or empty.
     */
    fun processImages(images: List<ImageModel1>, context: Context, ticketNumber: String? = null) {
        viewModelScope.launch {
            // A null partner resource means no route can be chosen, so nothing is uploaded and an
            // error is posted.
            val partner = localDataRepository.getPartnerResource()
            val array = ArrayList<ImageModel1>()
            images.forEach {
                val file = File(it.filepath)
                try {
                    if (file.exists()) {
                        val compressedFile = Compressor.compress(context, file)
                        // If compression produced no file, the original is uploaded instead and
                        // the case is logged.
                        if (compressedFile.exists()) {
                            array.add(ImageModel1(Uri.fromFile(compressedFile),compressedFile.absolutePath))
                        } else {
                            array.add(ImageModel1(Uri.fromFile(file),file.absolutePath))
                            AppLogger.sentryLoggerWithUserDetails("Image not compressed file name ${file.name}")
                        }
                    }
                } catch (e: Exception) {
                    // The catch wraps both the existence check and the compression, so a failure
                    // on one image does not stop the loop over the rest.
                    AppLogger.sentryLoggerWithUserDetails(e.toString())
                    // Fall back to the original file when compression fails
                    if (file.exists()) {
                        array.add(ImageModel1(Uri.fromFile(file),file.absolutePath))
                    }
                }
            }

            // Each branch starts its own coroutine or callbacks and returns at once, so
            // processImages does not wait for any upload.
            if (partner != null) {
                // "1": signed form upload to cloud storage, "2": Firebase, otherwise multipart upload
                when (partner.MOBILE_CRM_ENABLE_GOOGLE_IMAGE_UPLOAD_V2) {
                    "1" -> {
                        convertImagesToFileAndUpload(array, ticketNumber)
                    }
                    "2" -> {
                        uploadImagesUsingFirebase(array, ticketNumber)
                    }
                    else -> {
                        convertImagesToMultipart(array, ticketNumber)
                    }
                }
            } else {
                _error.postValue("Please try again!")
            }

        }
    }

    /**
     * Starts one Firebase upload per image with no ordering between them. Each success and each
     * failure is reported on its own, so several errors or URLs can be posted for one batch.
     */
    private fun uploadImagesUsingFirebase(compressedImages: ArrayList<ImageModel1>, ticketNumber: String? = null) {
        compressedImages.forEach {
            ImageUploaderFactory.getImageUploader(ImageUploaderFactory.FIREBASE).uploadImageToCloud(appSharedPreferences.getClientPartnerKey(), null, it.image, null, object : ImageUploaderListener {
                override fun onStart() {
                    Log.i("FireBaseImageUploader", "Start time + ${Calendar.getInstance().time}")
                }

                override fun onUploadSuccess(localPath: Uri?, remotePath: String) {
                    Log.i("FireBaseImageUploader", "  => $remotePath")
                    Log.i("FireBaseImageUploader", "Download Link $remotePath End time + ${Calendar.getInstance().time}")

                    // If URL encoding throws, the raw remote path is kept and still saved and
                    // posted.
                    var encoded = remotePath
                    try {
                        encoded = URLEncoder.encode(remotePath)
                    } catch (e: java.lang.Exception) { }
                    // Without a ticket number the URL is only posted, not stored, so
                    // sendImagesToServer will not see it.
                    ticketNumber?.let { saveImagesInDb(ticketNumber, encoded) }
                    _response2.postValue(encoded)
                }

                override fun onUploadFailed(e: Exception) {
                    Log.e("FireBaseImageUploader", "Error + ${Calendar.getInstance().time}")
                    SendErrorLogUtils.sendErrorLogMailWithUserDetails(e, "Firebase Image", appSharedPreferences, "Upload Image Firebase Api hit Status : Failed", true)
                    _error.postValue(e.message)
                }
            })
        }

    }

    /**
     * Builds one multipart part per existing file and sends them all in a single request. Empty
     * input and input where no file exists both end with the same error.
     */
    fun convertImagesToMultipart(images: List<ImageModel1>, ticketNumber: String? = null) {
        viewModelScope.launch {
            val list = ArrayList<MultipartBody.Part>()

            if (images.isEmpty()) {
                _error.postValue("Please add a image")
                return@launch
            }

            for (i in 0 until images.size) {
                val file = File(images[i]?.filepath)
                if (file.exists()) {
                    list.add(prepareFilePart("file", file))
                }
            }

            if (list.isEmpty()) {
                _error.postValue("Please add a image")
                return@launch
            }

            // A null ticket number becomes an empty string, so the returned URL is stored under
            // the key "".
            callUploadImageAPI(list, ticketNumber ?: "")
        }
    }

    /**
     * Asks the server for signed upload slots, one per existing file, before any bytes are sent.
     */
    fun convertImagesToFileAndUpload(images: List<ImageModel1>, ticketNumber: String? = null) {
        viewModelScope.launch {
            val list = ArrayList<Files>()

            if (images.isEmpty()) {
                _error.postValue("Please add a image")
                return@launch
            }

            for (i in 0 until images.size) {
                val file = File(images[i].filepath)
                if (file.exists()) {
                    // Describes the file by its size, name and ticket, with type image/jpg; the
                    // empty strings are sent as they stand.
                    list.add(
                        Files(
                            "",
                            file.length(),
                            "",
                            file.name,
                            ticketNumber,
                            "image/jpg"
                        )
                    )
                }
            }

            val imagesListToUpload = ImageUpload(
                "mobile-attachment", list
            )
            // The filtered list keeps the same order as the Files entries, which lets
            // callUploadImageAsAFileAPI pair response i with file i. Unlike the multipart route,
            // an all-missing list is still sent.
            callUploadImageAsAFileAPI(imagesListToUpload,images.filter { File(it.filepath).exists() }, ticketNumber ?: "")
        }
    }

    /**
     * Every part is labelled image/png whatever the file holds, and it carries the file's own name
     * as the form filename.
     */
    fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        val requestFile: RequestBody =
            file.asRequestBody("image/png".toMediaTypeOrNull())

        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /* Calling multipart API */
    private fun callUploadImageAPI(
        listOfImages: ArrayList<MultipartBody.Part>,
        ticketNumber: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The call runs on the IO dispatcher. Other ApiResponse kinds fall to the empty
                // else branch and post nothing.
                when (val apiResponse: ApiResponse<ImageUploadResponse?> = remoteDataRepository.uploadImages(listOfImages)) {
                    is ApiResponse.Success -> {
                        println("#### apiResponse.data ${apiResponse.data}")
                            // Stores the single URL returned for the whole multipart request.
                            saveImagesInDb(ticketNumber, apiResponse.data?.url)
                            _response.postValue(apiResponse.data)

                    }
                    is ApiResponse.Error -> {
                        // Sends an error log with user details before exposing the message to the
                        // UI.
                        SendErrorLogUtils.sendErrorLogMailWithUserDetails(null, "S3 Image Error", appSharedPreferences, "Upload Image S3 Api hit Status : Failed", true)
                        _error.postValue(apiResponse.message)
                    }
                    is ApiResponse.UnAuthorized -> {
                        SendErrorLogUtils.sendErrorLogMailWithUserDetails(null, "S3 Image UnAuthorized", appSharedPreferences, "Upload Image S3 Api hit Status : Failed", true)
                        _error.postValue(apiResponse.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /* Multipart API end*/

    fun uploadImagesToGoogleCloud(
        url: String?,
        data: formData?,
        file: File?,
        callback: (id: String) -> Unit
    ) {
        // Posts one file to a signed form URL and reports the outcome only through callback: the
        // HTTP status code as text (for example "200"), "null" when url is null, or the exception
        // message.
        println("#### url is $url")

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // A new client is built for every file, with all four timeouts set from the
                    // same constant.
                    val okHttpClient = OkHttpClient.Builder()
                        .connectTimeout(
                            AppConstant.ApiTimeOut.timeOutSecond,
                            TimeUnit.SECONDS
                        )
                        .readTimeout(
                            AppConstant.ApiTimeOut.timeOutSecond,
                            TimeUnit.SECONDS
                        )
                        .writeTimeout(AppConstant.ApiTimeOut.timeOutSecond, TimeUnit.SECONDS)
                        .callTimeout(AppConstant.ApiTimeOut.timeOutSecond, TimeUnit.SECONDS)
                        .build()


                    val mediaType =
                        "text/plain".toMediaTypeOrNull()

                    // A null file gives a null body, and OkHttp rejects a POST without a body, so
                    // that case ends in the catch branch.
                    val fileRequestBody = file?.asRequestBody(
                        "application/octet-stream".toMediaTypeOrNull()
                    )

                    // The signed fields are written from data, and a null data or field becomes
                    // the text "null". The file part goes last, after all the policy fields.
                    val newRequestBody = fileRequestBody?.let {
                        MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("x-goog-date", data?.x_goog_date.toString())
                            .addFormDataPart("success_action_status",data?.success_action_status.toString())
                            .addFormDataPart("x-goog-algorithm", data?.x_goog_algorithm.toString())
                            .addFormDataPart("x-goog-meta-file-sender",data?.x_goog_meta_file_sender.toString())
                            .addFormDataPart("x-goog-credential", data?.x_goog_credential.toString())
                            .addFormDataPart("content-type",data?.content_type.toString())
                            .addFormDataPart("key", data?.key.toString())
                            .addFormDataPart("x-goog-signature", data?.x_goog_signature.toString())
                            .addFormDataPart("policy", data?.policy.toString())
                            .addFormDataPart("file", file?.name, it)
                            .build()
                    }

                    println("#### formData $data")
                    println("Request Body is $newRequestBody")

                    val request: Request? = url?.let {
                        Request.Builder()
                            .url(it)
                            .method("POST", newRequestBody)
                            .build()
                    }
                    // FirebasePerfOkHttpClient.execute runs the call synchronously on this IO
                    // thread and records it for performance monitoring.
                    val response =
                        request?.let { FirebasePerfOkHttpClient.execute(okHttpClient.newCall(it)) }
                    // use closes the response once the status code has been read.
                    callback(response?.use { it.code }.toString())
                }catch (e: Exception){
                    // The error log is tagged with the form data's text so the failing upload can
                    // be matched up.
                    println("Response Exception is ${e.message}")
                    SendErrorLogUtils.sendErrorLogMailWithUserDetails(e, data.toString(), appSharedPreferences, "Upload Image GCS Api hit Status : Failed", true)
                    callback(e.message.toString())
                }
            }
        }

    }

    /**
     * Each call starts its own coroutine, so callers return before the write happens. The mutex
     * then applies the writes one at a time.
     */
    private fun saveImagesInDb(ticketNumber: String, imageUrl: String?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                saveImagesMutex.withLock {
                    var imagesAttached: String? = localDataRepository.ticketsDao.getAttachedImages(ticketNumber)
                    // A stored value that is null, empty or the text "null" is replaced by the new
                    // URL followed by a comma. Any other value has a comma and the new URL
                    // appended to it.
                    imagesAttached = if (imagesAttached.isNullOrEmpty() || imagesAttached == "null" || imagesAttached == ""
                        )
                        "$imageUrl,"
                    else
                        "$imagesAttached,$imageUrl"
                    // The non-null assertion cannot fail, because both branches above build a
                    // string.
                    localDataRepository.ticketsDao.updateAttachedImages(imagesAttached!!, ticketNumber)
                }
            }
        }
    }

    /* Calling  API to upload image as a file*/
    private fun callUploadImageAsAFileAPI(
        listOfImages: ImageUpload,
        fileUploadImages: List<ImageModel1>,
        ticketNumber: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // One request returns a response entry per file, each with an upload URL, form
                // fields and a download URL.
                val apiResponse: ApiResponse<ImageUploadResponseForFileUpload?> =
                    remoteDataRepository.uploadImages1(listOfImages)
                // Shared by all the upload callbacks, which can run on different IO threads, so
                // the count is atomic.
                val count = AtomicInteger(0)
                println("#### apiResponse is $apiResponse")
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        apiResponse.data?.let { response ->
                            println("#### apiResponse.data size is ${apiResponse.data.response.size}")
                            // Response entry i is paired by position with fileUploadImages[i]. Its
                            // download URL is stored once that file's bytes upload with "200".
                            for (i in 0 until response.response.size) {
                                // Relies on fileUploadImages being in the same order as the Files
                                // list sent in the request.
                                val file = File(fileUploadImages[i].filepath)
                                try {
                                    if (response.response[i].formData != null) {
                                        uploadImagesToGoogleCloud(
                                            response.response[i].uploadUrl,
                                            response.response[i].formData,
                                            file
                                        ) {
                                            // Only a "200" status stores the download URL. Any
                                            // other callback text, such as "403", "null" or an
                                            // exception message, is posted as an error.
                                            if (it == "200") {
                                                saveImagesInDb(
                                                    ticketNumber,
                                                    response.response[i].downloadUrl
                                                )
                                                val done = count.incrementAndGet()
                                                println("####count is $done")
                                                // With three entries, _response1 is posted only when
                                                // the third success raises the count to 3. A single
                                                // failure means it is never posted for that batch.
                                                if (done == response.response.size)
                                                    _response1.postValue(response)
                                            } else {
                                                _error.postValue(it)
                                            }
                                        }
                                    } else {
                                        // An entry without form data cannot be uploaded, so it is
                                        // reported and the loop moves on to the next entry.
                                        println("#### apiResponse.data.response[i].formData is ${apiResponse.data.response[i].formData}")
                                        _error.postValue("Please try again!")
                                    }
                                } catch (e: Exception) {
                                    println("#### Exception here is ${e.message}")
                                    _error.postValue(e.message)
                                }
                            }

                        }
                    }
                    is ApiResponse.Error -> {
                        _error.postValue(apiResponse.message)
                    }
                    is ApiResponse.UnAuthorized -> {
                        _error.postValue(apiResponse.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sends the ticket's stored URL string to the attachment endpoint in one GET-style request.
     * The stored list is cleared only after a Success response, so on failure the URLs stay in
     * place for a retry.
     */
    fun sendImagesToServer(ticketId: String, partnerKey: String) {
        viewModelScope.launch {
            val attachedImageUrls = localDataRepository.ticketsDao.getAttachedImages(ticketId)
            // The stored string, trailing comma included, is put into the query without encoding.
            // The URL is built before the empty check and is also what gets logged and sent to the
            // event logger.
            var requestUrl =
                "https://${partnerKey}" + ".crm-tenant.example/ms/mobile/api/v1/ticket-attachment/?ticket_id=$ticketId" + "&attached_url=${attachedImageUrls}"
            try {
                if (!attachedImageUrls.isNullOrEmpty() && attachedImageUrls != "") {
                    AppLogger.sentryLoggerWithUserDetails("Image Attachment For Ticket Id : $ticketId \nFull Request Url : $requestUrl")
                    EventLogger.logEventWithParams(
                        AppConstant.EventNames.imageAttachment,
                        mapOf("ticket_id" to ticketId, "request_url" to requestUrl)
                    )
                    // Only the network call and the handling of its result run on IO. The DAO read
                    // above runs on the launching dispatcher.
                    withContext(Dispatchers.IO) {
                        val response = remoteDataRepository.uploadImagesToServer(requestUrl)
                        try {
                            AppLogger.sentryLoggerWithUserDetails("Image Attachment Response For Ticket Id : $ticketId \nResponse : $response")
                        }catch (e: Exception) {}

                        when (response) {
                            is ApiResponse.Success -> {
                                // A response body that is null posts null rather than false.
                                _image_upload_response.postValue((response.data as TicketAttachmentResponse?)?.TICKET_ATTACHMENT)
                                // Clearing to "" lets the next saveImagesInDb call start a fresh
                                // list, because it treats an empty value as nothing stored.
                                localDataRepository.ticketsDao.updateAttachedImages("", ticketId)
                            }
                            is ApiResponse.Error -> {
                                _error.postValue(response.message)
                            }
                            is ApiResponse.UnAuthorized -> {
                                _error.postValue(response.message)
                            }
                            else -> {}

                        }
                    }

                } else {
                    // Reached when no upload route has stored any URL for this ticket.
                    AppLogger.sentryLoggerWithUserDetails("No Images Found for : $ticketId ")
                    _error.postValue(" Image Upload Failed. Please Upload Again")
                }
            }catch (e: Exception) {
                // Exceptions are logged and posted to error.
                AppLogger.sentryLoggerWithUserDetails("Image Attachment Exception for Ticket Id : $ticketId \nException : ${e.message}")
                // Falls back to the generic failure text when the exception has no message.
                _error.postValue(e.message ?: " Image Upload Failed. Please Upload Again")
            }

        }
    }
}
