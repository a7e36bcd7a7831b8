/*
 * Requests upload targets for a batch of images from the repository, then posts each local file to
 * its returned upload URL along with that entry's form fields. Response entry i is paired with
 * fileUploadImages[i] and its download URL is appended to listOfImagesToServer, so both lists must
 * be in the same order. The response data goes to _response1 only after every entry's callback
 * reports "200". A non-200 callback, missing formData or an exception posts to _error instead, and
 * Error and UnAuthorized results post their message.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

import com.crm.kapturefieldservice.api.data.model.ImageModel
import com.crm.kapturefieldservice.api.data.model.imageUpload.ImageUpload
import com.crm.kapturefieldservice.utils.ApiResponse

import java.io.File

suspend fun DispositionTypeDViewModel.uploadImageAsAFile(
    listOfImages: ImageUpload,
    fileUploadImages: ArrayList<ImageModel>
) {
    val apiResponse = remoteDataRepository.uploadImages1(listOfImages)
    // Counts successful upload callbacks across the loop. With 3 entries, three "200" callbacks
    // bring it to 3 and publish the data. If one returns "403", it stops at 2 and nothing is
    // published.
    var count = 0
    println("#### apiResponse is $apiResponse")
    when (apiResponse) {
        is ApiResponse.Success -> {
            apiResponse?.data?.let { lData ->
                println("#### apiResponse.data size is ${lData.response.size}")

                // Download URLs are collected before each upload is attempted, so an entry that
                // later fails still leaves its URL in listOfImagesToServer.
                for (i in 0 until lData.response.size) {
                    listOfImagesToServer.add(lData.response[i].downloadUrl.toString())
                    // Requires fileUploadImages to have at least as many entries as the response.
                    // This line sits before the try, so an index past its end is not caught here.
                    val file = File(fileUploadImages[i].filepath)
                    try {
                        // Without formData the signed form cannot be built, so the entry posts a
                        // retry message and never adds to count.
                        if (apiResponse.data.response[i].formData != null) {

                            uploadImagesToGoogleCloud(
                                apiResponse.data.response[i].uploadUrl,
                                apiResponse.data.response[i].formData!!,
                                file
                            ) {

                                // Publish the response only once every file upload has returned "200"
                                if (it == "200") {
                                    count += 1
                                    println("####count is $count")
                                    if (count == apiResponse.data.response.size) {
                                        _response1.postValue(apiResponse.data)
                                    }
                                } else {
                                    _error.postValue(it)
                                }


                            }
                        } else {
                            println("#### apiResponse.data.response[i].formData is ${apiResponse.data.response[i].formData}")
                            _error.postValue("Please try again!")
                        }
                    } catch (e: java.lang.Exception) {
                        println("#### Exception here is ${e?.message}")
                        // The loop carries on with the next entry after an exception, so later
                        // files are still attempted.
                        _error.postValue(e?.message)
                    }
                }
            }

        }

        is ApiResponse.Error -> _error.postValue(apiResponse.message)
        is ApiResponse.UnAuthorized -> _error.postValue(apiResponse.message)
        else -> {}
    }

}
