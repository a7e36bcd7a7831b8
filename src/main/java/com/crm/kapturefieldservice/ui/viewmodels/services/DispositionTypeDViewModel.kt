/*
 * Backs a ticket disposition screen: it uploads images, disposes a ticket to the server, and
 * requests, verifies and resends an OTP, publishing each outcome through LiveData the UI observes.
 * Image upload has two paths. One posts multipart files in a single call. The other first asks for
 * per-file upload slots, then uploads each file to the returned url with its formData and gathers
 * the keys in listOfImagesToServer. Dispose, OTP fetch and OTP verify log in first when the stored
 * session is empty, saving the session, name and employeeId to preferences. Dispose reads the
 * first collected image key only when an earlier upload has already filled that list.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.ImageModel
import com.crm.kapturefieldservice.api.data.model.ImageUploadResponse
import com.crm.kapturefieldservice.api.data.model.OtpResponse
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.api.data.model.imageUpload.Files
import com.crm.kapturefieldservice.api.data.model.imageUpload.ImageUpload
import com.crm.kapturefieldservice.api.data.model.imageUpload.ImageUploadResponseForFileUpload
import com.crm.kapturefieldservice.api.data.model.imageUpload.formData
import com.crm.kapturefieldservice.api.data.model.login.LoginRequestModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DispositionTypeDViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository
) : ViewModel() {

    /**
     * Repositories come in through the constructor, but sharedPref is field-injected. It is only
     * set after construction, so reading it from an init block would throw on the unset lateinit.
     */
    @Inject
    lateinit var sharedPref: AppSharedPreferences
    /**
     * Writers are internal, and the getters below expose them read-only. Every write uses
     * postValue because most run on Dispatchers.IO. postValue delivers on the main thread, and if
     * several values are posted before delivery, only the last is seen.
     */
    internal val _error = MutableLiveData<String>()
    internal val _response = MutableLiveData<ImageUploadResponse?>()
    internal val _response1 = MutableLiveData<ImageUploadResponseForFileUpload?>()
    internal val _disposeResponse = MutableLiveData<String?>()
    /**
     * Set to false for every slot as a file-upload batch starts, and to true once the number of
     * collected keys equals the number of slots.
     */
    private val _image_upload_response = MutableLiveData<Boolean>()
    /**
     * Replaced by a new list at the start of each upload batch. prepareRequestForDisposeAPi reads
     * only its first entry.
     */
    var listOfImagesToServer = ArrayList<String>()
    /**
     * Overwritten with the ticket number each time a dispose request is built.
     */
    var ticketIDstr="";
    internal val _otpResponse = MutableLiveData<OtpResponse>()
    internal val _otpVerifyResponse = MutableLiveData<String>()

    val error: LiveData<String> get() = _error
    val response: LiveData<ImageUploadResponse?> get() = _response
    val response1: LiveData<ImageUploadResponseForFileUpload?> get() = _response1
    val disposeResponse: LiveData<String?> get() = _disposeResponse
    val imageResponse: LiveData<Boolean> get() = _image_upload_response
    val otpResponse: LiveData<OtpResponse> get() = _otpResponse
    val otpVerifyResponse: LiveData<String> get() = _otpVerifyResponse

    /**
     * Makes one multipart part named "file" per image whose file exists and skips missing files
     * without notice. For example, three images with one deleted path give two parts. An empty
     * input posts an error and sends nothing. If every file is missing, callUploadImageAPI
     * receives an empty list and does nothing, with no error posted.
     */
    fun convertImagesToMultipart(images: ArrayList<ImageModel>) {
        val listOfImageParts: ArrayList<MultipartBody.Part> = ArrayList<MultipartBody.Part>()
        if (images.isEmpty()) {
            _error.postValue("Please add a image")
        } else {
            for (i in images.indices) {
                val file: File = File(images[i].filepath)
                if (file.exists()) {
                    listOfImageParts.add(prepareFilePart("file", file))
                }
            }
            callUploadImageAPI(listOfImageParts)
        }
    }


    /**
     * Sends only a description of each existing file (its size, its name and a fixed image/jpg
     * type), not its bytes. The reply then supplies where to upload each one. An empty input posts
     * an error, but if no file exists, a request with an empty list is still sent.
     */
    fun convertImagesToFileAndUpload(images: ArrayList<ImageModel>) {
        val listOfImageParts: ArrayList<Files> = ArrayList<Files>()
        val existingImages = ArrayList<ImageModel>()
        if (images.isEmpty()) {
            _error.postValue("Please add a image")
        } else {
            for (i in images.indices) {
                // The index runs over the full images list, including entries whose files are
                // skipped here, so existing images are collected alongside listOfImageParts to
                // keep their positions aligned.
                val file: File = File(images[i]?.filepath)
                if (file.exists()) {
                    val filePart = Files("", file.length(), "", file.name, "", "image/jpg")
                    listOfImageParts.add(filePart)
                    existingImages.add(images[i])
                }
            }
            // Only the images whose files exist are passed along so each returned formData entry
            // can be matched to a local file by index.
            callUploadImageAsAFileAPI(ImageUpload("mobile-attachment", listOfImageParts), existingImages)
        }
    }

    /**
     * The media type is image/png whatever the file's actual format, and the part's filename is
     * the file's own name.
     */
    private fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        val mediaType = "image/png".toMediaTypeOrNull()
        val fileBody = file.asRequestBody(mediaType)
        return MultipartBody.Part.createFormData(partName, file.name, fileBody)
    }

    /**
     * partnerKey is written before the empty check, so it changes even when no upload runs.
     */
    private fun callUploadImageAPI(listOfImages: ArrayList<MultipartBody.Part>) {
        sharedPref.partnerKey = "mobile"
        if (listOfImages.isNotEmpty()) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    uploadImagePartsToServer(listOfImages)
                }
            }
        }
    }

    private fun callUploadImageAsAFileAPI(
        listOfImages: ImageUpload,
        fileUploadImages: ArrayList<ImageModel>
    ) {
        // Starts on viewModelScope and switches to IO for the network work. The coroutine is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            withContext(Dispatchers.IO) { uploadImagesAsFiles(listOfImages, fileUploadImages) }
        }
    }

    private suspend fun uploadImagesAsFiles(
        listOfImages: ImageUpload, fileUploadImages: ArrayList<ImageModel>
    ) {
        // Any ApiResponse other than Success posts an error and stops here.
        val response = (remoteDataRepository.uploadImages1(listOfImages) as? ApiResponse.Success)?.data ?: run {
            _error.postValue("Image upload failed")
            return
        }
        // Only a status of exactly "SUCCESS" continues. Any other status ends the method without
        // posting anything, so observers hear nothing.
        if (response.status.toString().equals("SUCCESS")) {
            println("##${response.toString()}")
            _response1.postValue(response)
            listOfImagesToServer=ArrayList<String>()
            var i = 0
            // Slot i is paired with fileUploadImages[i], so the match depends on the reply listing
            // slots in the order the files were sent. With two files, slot 0 uploads the first
            // file and slot 1 the second, and true is posted once both keys are in the list.
            while (i < response.response.size) {

                val formData=response.response[i].formData
                // Posted on every pass. The loop does not wait for uploads, because each call
                // below only launches a coroutine and returns.
                _image_upload_response.postValue(false)
                uploadImagesToGoogleCloud(
                    response.response[i].uploadUrl,
                    formData,
                    File(fileUploadImages[i].filepath)
                ) {
                    // Callbacks run as each launched upload finishes, in no fixed order, so the
                    // count decides completion. A failed upload never calls back, so true is never
                    // posted for that batch; only an error is.
                    listOfImagesToServer.add(it)
                    if (listOfImagesToServer.size == response.response.size) {
                        _image_upload_response.postValue(true)
                    }
                }
                i++
            }
        }
    }

    /**
     * Launches on viewModelScope's main dispatcher without switching to IO and returns before the
     * upload finishes. The result arrives only through the callback.
     */
    fun uploadImagesToGoogleCloud(
        url: String?,
        data: formData?,
        file: File?,
        callback: (String) -> Unit
    ) {
        println("#### url is $url")
        viewModelScope.launch {
            uploadToGoogleCloud(file, data, url, callback)
        }
    }

    private suspend fun uploadToGoogleCloud(
        file: File?,
        data: formData?,
        url: String?,
        callback: (String) -> Unit
    ) {
        // Succeeds only when url, formData and file are all non-null and the repository reports
        // Success. The value passed on is formData's key, not anything read from the upload
        // response.
        val uploadedFile: String? = if (url != null && data != null && file != null &&
            remoteDataRepository.uploadImagesToGoogleCloud(url, data, file) is ApiResponse.Success) data.key else null
        if (uploadedFile != null) {
            callback(uploadedFile)
        } else {
            _error.postValue("Image upload failed")
        }
    }

    /**
     * Resets the list first, so one successful call leaves exactly one url in it, however many
     * parts were sent.
     */
    private suspend fun uploadImagePartsToServer(listOfImages: ArrayList<MultipartBody.Part>) {
        listOfImagesToServer = ArrayList<String>()
        val response = remoteDataRepository.uploadImages(listOfImages)
        // Success here is HTTP 200. Only then is the uploaded file's url collected and the response
        // posted. Otherwise an error is posted.
        if (response is ApiResponse.Success && response.code == 200) {
            listOfImagesToServer.add(response.data.url)
            _response.postValue(response.data)
        } else {
            _error.postValue("Image upload failed")
        }
    }

    /**
     * Takes assignedTo first but hands it to disposeApiInBackground last, so keep the two
     * parameter orders straight when editing.
     */
    fun callDisposeApi(
        assignedTo: String,
        ticketId: String,
        updateStatus: String?,
        dispositionName: String?
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                disposeApiInBackground(ticketId, updateStatus, dispositionName, assignedTo)
            }
        }
    }


    /**
     * Built from stored credentials. The same object is also passed to getOtp and resendOtp.
     */
    internal fun prepareRequestForLoginApi(): LoginRequestModel {
        return LoginRequestModel(
            sharedPref.clientPartnerKey, sharedPref.userName, sharedPref.password
        )
    }

    /**
     * Fire-and-forget local update; callers get no result or error back.
     */
    fun updateCheckInStatus(checkIn: Boolean, ticketId: String) {
        viewModelScope.launch {
            localDataRepository.updateTicketCheckInSubStatus(checkIn, ticketId)
        }
    }

    /**
     * Fire-and-forget local update on viewModelScope, with no completion signal to the UI.
     */
    fun updateTicketIdSubStatus(assignedTo: String, subStatus: String, ticketId: String) {
        viewModelScope.launch {
            localDataRepository.updateTicketSubStatus(assignedTo, subStatus, ticketId)
        }
    }

    /**
     * Looks up the associate object whose display name matches dispositionName, with null searched
     * as "". With no match it returns a request of ten empty strings rather than failing.
     * Otherwise it may first store an uploaded image key as attr2, then builds
     * associate_object_ids followed by objN_attrM=value pairs for the attr1 fields, then the attr2
     * fields.
     */
    suspend fun prepareRequestForDisposeAPi(
        ticketResponse: TicketEntity?, updateStatus: String?, dispositionName: String?
    ): DisposeApiRequestModel {
        var disposeRequest =
            DisposeApiRequestModel("", "", "", "", "", "", "", "", "", "");
        val ticketAssociateObject =
            localDataRepository.getTicketAssociateObjectFromDisplayName(dispositionName ?: "")
        if (ticketAssociateObject == null) {
            return disposeRequest
        }
        // Stored before the value row is read below, so a freshly uploaded key is sent as attr2 in
        // this same request.
        if (listOfImagesToServer.isNotEmpty()) {
            localDataRepository.updateTicketAssociateObjectAttr2Value(
                ticketResponse?.serverId.toString(),
                ticketAssociateObject.id.toString(),
                listOfImagesToServer[0] ?: ""
            )
        }
        val employee: EmployeeEntity? =
            localDataRepository.getEmployee(ticketResponse?.empId.toString())
        // When cM_ID equals "14067" ignoring case, assignedTo is the ticket's assignedBy plus the
        // employee's parent name. Otherwise it is the stored employeeId plus userNameFromResponse.
        // Both forms are joined by "#", and a null ticket gives the text "null" before it.
        val assignedTo = (if (sharedPref.cM_ID
                .equals("14067", ignoreCase = true)
        ) ticketResponse?.assignedBy.toString() + "#" + (employee?.parentEmpName ?: "") else sharedPref.employeeId + "#" + sharedPref.userNameFromResponse)
        // toString on a null ticket or field yields the text "null", which is sent as is in these
        // fields.
        ticketIDstr = ticketResponse?.ticketNumber.toString()
        val nextFollowUpDate = ticketResponse?.nextFollowUpDate.toString()
        val ticketFolderId = ticketResponse?.folderId.toString()
        val objectFolderId = ticketAssociateObject.folderId.toString()
        val objectRecId = ticketAssociateObject.id.toString()
        var associateObjects = ""


        val ticketsAOFEntities: List<TicketsAssociateObjectFieldsEntity>? =
            localDataRepository.getAllTicketsAOFFromObjectId(objectRecId)
        if (ticketsAOFEntities != null) {
            if (ticketsAOFEntities.isNotEmpty()) {
                // A missing value row becomes a default entity. Values are taken only when the
                // row's associatedWithId and associatedObjectId match this ticket and object.
                val valueEntity =
                    localDataRepository.getTicketAssociateValue(
                        ticketResponse?.serverId.toString(), ticketAssociateObject.id.toString()
                    ) ?: TicketAssociateValueEntity()
                // Example: object id 5 with one attr1 field of objectId 9, id 3 and value A gives
                // associate_object_ids=5&obj9_attr3=A&.
                associateObjects = "associate_object_ids=" + ticketAssociateObject.id + "&"
                var i = 0
                while (i < ticketsAOFEntities.size) {
                    if (ticketsAOFEntities[i]?.columnName == "attr1") {
                        var value = ""
                        if (valueEntity.associatedWithId == ticketResponse?.serverId && valueEntity.associatedObjectId.toString() == ticketAssociateObject.id.toString()) {
                            value = valueEntity.attr1.toString()
                        }
                        val objectId =
                            ticketsAOFEntities[i]?.objectId.toString()
                        val attrId = ticketsAOFEntities[i]?.id.toString()
                        // Fields with no stored value add nothing. The string always keeps a
                        // trailing "&", even when only the id prefix is present.
                        if (!JUtils.isNullOrEmpty(value)) associateObjects =
                            associateObjects + "obj" + objectId + "_attr" + attrId + "=" + value + "&"
                    }
                    i++
                }
                // A second pass, so every attr2 pair comes after every attr1 pair whatever order
                // the fields are stored in.
                i = 0
                while (i < ticketsAOFEntities.size) {
                    if (ticketsAOFEntities[i]?.columnName == "attr2") {
                        var value = ""
                        if (valueEntity.associatedWithId == ticketResponse?.serverId && valueEntity.associatedObjectId.toString() == ticketAssociateObject.id.toString()) {
                            value = valueEntity.attr2.toString()
                        }
                        val objectId =
                            ticketsAOFEntities[i]?.objectId.toString()
                        val attrId = ticketsAOFEntities[i]?.id.toString()
                        if (!JUtils.isNullOrEmpty(value)) associateObjects =
                            associateObjects + "obj" + objectId + "_attr" + attrId + "=" + value + "&"
                    }
                    i++
                }
            }
        }


        // Arguments are positional, so what each value means rests on DisposeApiRequestModel's
        // parameter order. Reordering either side changes what is sent.
        return DisposeApiRequestModel(
            assignedTo,
            associateObjects,
            nextFollowUpDate,
            "APP",
            objectFolderId,
            updateStatus ?: "",
            "",
            ticketResponse?.serverId.toString(),
            ticketIDstr,
            ticketFolderId
        )
    }

    private suspend fun disposeApiInBackground(
        ticketId: String,
        updateStatus: String?,
        dispositionName: String?,
        assignedTo: String
    ) {
        // With no auth key, the code logs in first and stores the key, name and employeeId for
        // later calls. If login does not return "success", nothing is disposed and an error is
        // posted.
        if (sharedPref.getLoginSession().isBlank()) {
            val request = prepareRequestForLoginApi()
            val response =
                remoteDataRepository.login(request)
            // Login expects lowercase "success", while dispose checks "Success" and file upload
            // checks "SUCCESS". Each comparison is case-sensitive.
            if (response is ApiResponse.Success && response.data?.status.toString().equals("success")) {
                sharedPref.setLoginSession(response.data.session.toString())
                sharedPref.userNameFromResponse = response.data.employeeDetail?.name.toString()
                sharedPref.employeeId = response.data.employeeId.toString()
                val ticketResponse = localDataRepository.getTicket(ticketId)
                val requestData = prepareRequestForDisposeAPi(
                    ticketResponse, updateStatus, dispositionName
                )
                val response1: String? = (remoteDataRepository.disposeApi(requestData) as? ApiResponse.Success)?.data?.status
                // The local ticket is updated only when the server reports "Success".
                // remarks is the literal string "null".
                if (response1 == "Success") localDataRepository.updateTicketSubStatus(
                    subStatus = updateStatus.toString(),
                    ticketId = ticketId.toString(),
                    assignedTo = assignedTo
                )
                // Null when the call fails or carries no status, and that null is posted as the
                // dispose result rather than an error.
                _disposeResponse.postValue(response1)
            } else {
                _error.postValue("Login failed")
            }
        } else {
            // Same steps as after a fresh login, reusing the stored session and identity.
            val ticketResponse = localDataRepository.getTicket(ticketId)
            val requestData = prepareRequestForDisposeAPi(
                ticketResponse, updateStatus, dispositionName
            )
            println("#### requestData ${requestData}")
            val response: String? = (remoteDataRepository.disposeApi(requestData) as? ApiResponse.Success)?.data?.status
            if (response == "Success") localDataRepository.updateTicketSubStatus(
                subStatus = updateStatus.toString(),
                ticketId = ticketId.toString(),
                assignedTo = assignedTo
            )
            _disposeResponse.postValue(response)
        }
    }

    /**
     * Sends the login request, currentAppVersion and the ticket's serverId. A null ticket sends
     * the text "null".
     */
    fun callGetOtpApi(ticketsResponse: TicketEntity?, currentAppVersion: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getOtpInBackground(currentAppVersion, ticketsResponse)
            }
        }
    }

    private suspend fun getOtpInBackground(
        currentAppVersion: String, ticketsResponse: TicketEntity?
    ) {
        if (JUtils.isNullOrEmpty(sharedPref.getLoginSession())) {
            val request = prepareRequestForLoginApi()
            val response = remoteDataRepository.login(request)
            if (response is ApiResponse.Success && response.data?.status.toString().equals("success")) {
                sharedPref.setLoginSession(response.data.session.toString())
                sharedPref.userNameFromResponse = response.data.employeeDetail?.name.toString()
                sharedPref.employeeId = response.data.employeeId.toString()
                val response1 = remoteDataRepository.getOtp(request, currentAppVersion, ticketsResponse?.serverId.toString())
                // A failed OTP call posts null to otpResponse instead of an error.
                _otpResponse.postValue((response1 as? ApiResponse.Success)?.data)
            } else {
                _error.postValue("Login failed")
            }
        } else {
            val response = remoteDataRepository.getOtp(prepareRequestForLoginApi(), currentAppVersion, ticketsResponse?.serverId.toString())
            // Same call as after login, but with a fresh login request built from preferences;
            // failure again posts null.
            _otpResponse.postValue((response as? ApiResponse.Success)?.data)
        }
    }

    fun callVerifyOtp(ticketResponse: TicketEntity?, currentAppVersion: String, otpNumber: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                verifyOtpInBackground(ticketResponse, otpNumber, currentAppVersion)
            }
        }
    }

    private suspend fun verifyOtpInBackground(
        ticketResponse: TicketEntity?, otpNumber: String, currentAppVersion: String
    ) {
        if (JUtils.isNullOrEmpty(sharedPref.getLoginSession())) {
            val request = prepareRequestForLoginApi()
            val response = remoteDataRepository.login(request)
            if (response is ApiResponse.Success && response.data?.status.toString().equals("success")) {
                sharedPref.setLoginSession(response.data.session.toString())
                sharedPref.userNameFromResponse = response.data.employeeDetail?.name.toString()
                sharedPref.employeeId = response.data.employeeId.toString()
                // Reads status straight from the response body, so an error response or a missing
                // body posts null.
                val response1: String? = remoteDataRepository.verifyOtp(
                    ticketResponse?.serverId.toString(),
                    otpNumber,
                    currentAppVersion
                ).body()?.status
                _otpVerifyResponse.postValue(response1)
            } else {
                // Login failure goes to otpVerifyResponse as the text "Login failed", not to
                // error, so observers must tell it apart from a server status.
                _otpVerifyResponse.postValue("Login failed")
            }
        } else {
            val response1: String? = remoteDataRepository.verifyOtp(
                ticketResponse?.serverId.toString(),
                otpNumber,
                currentAppVersion
            ).body()?.status
            _otpVerifyResponse.postValue(response1)
        }
    }

    /**
     * Goes through ReSendOtpLauncher, which runs on IO and sends the customer's phone from the
     * ticket's customer details (resendOtp below has no phone to send).
     */
    fun callReSendOtpApi(ticketId: String, context: Context) {
        // The launcher gets this ViewModel and the context, and runs inside viewModelScope.
        viewModelScope.launch {
            ReSendOtpLauncher(ticketId, this@DispositionTypeDViewModel, context).run()
        }
    }

    /**
     * Sends the current app version from Helper and an empty string as the last argument. The
     * result goes to otpResponse like getOtp, null on any failure.
     */
    private suspend fun resendOtp(ticketId: String, context: Context) {
        val response = remoteDataRepository.resendOtp(
            prepareRequestForLoginApi(), Helper.getCurrentAppVersion(context), ticketId, ""
        )
        _otpResponse.postValue((response as? ApiResponse.Success)?.data)
    }


}
