/*
 * Uploads the given image parts. On success it posts the response, stores the returned URL in the
 * view model's list and writes the partner key. An error or unauthorized result posts its message
 * to the error stream.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

import com.crm.kapturefieldservice.api.data.model.ImageUploadResponse
import com.crm.kapturefieldservice.utils.ApiResponse

import okhttp3.MultipartBody

class UploadImageWorker(
    private val viewModel: DispositionTypeDViewModel,
    private val listOfImages: ArrayList<MultipartBody.Part>,
) {

    suspend fun run() {
        when (val response = viewModel.remoteDataRepository.uploadImages(listOfImages)) {
            is ApiResponse.Success -> {

                // The raw response is posted before the URL is stored. A null body adds the text
                // "null" to the list.
                viewModel._response.postValue(response.data)
                // Each successful call appends one entry, so across several uploads the list keeps
                // the URLs in the order the calls finished.
                viewModel.listOfImagesToServer.add((response.data as ImageUploadResponse?)?.url.toString())
                // This stores the current clientPartnerKey value as the partner key.
                viewModel.sharedPref.setPartnerKey(viewModel.sharedPref.clientPartnerKey)
            }
            is ApiResponse.Error -> viewModel._error.postValue(response.message)
            is ApiResponse.UnAuthorized -> viewModel._error.postValue(response.message)
            else -> {}
        }
    }
}
