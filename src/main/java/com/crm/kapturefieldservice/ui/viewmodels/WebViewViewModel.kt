/*
 * Fetches a feedback link for a locally stored ticket and publishes the result as one string on
 * response. The ticket's server id is read from the local repository and sent to the remote
 * repository. The reply is reduced to a link, a reason, an empty string or a fixed error message.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository
) : ViewModel() {

    @Inject lateinit var sharedPref: AppSharedPreferences


    private val _response = MutableLiveData<String>()
    val response: LiveData<String> get() = _response

    fun getFeedBackLink(ticketId: String) {
        viewModelScope.launch {
            // Both repository calls run on the IO dispatcher, which is why results are sent with
            // postValue rather than set directly.
            withContext(Dispatchers.IO) {
                try {
                    val ticketEntity = localDataRepository.getTicket(ticketId)
                    val feedBackUrlAPiResponse = remoteDataRepository.getFeedBackLink("json", "##FEEDBACK_LINK##", ticketEntity.serverId.toString())
println("###feedBackUrlAPiResponse: $feedBackUrlAPiResponse")
                    // Any other ApiResponse type posts nothing, so observers get no update for it.
                    if (feedBackUrlAPiResponse is ApiResponse.Success) {
                        // A null status fails this comparison and falls to the empty-string
                        // branch, while code 200 with status "success" passes because case is
                        // ignored.
                        if (feedBackUrlAPiResponse.code == 200 && feedBackUrlAPiResponse.data?.status.equals("Success", ignoreCase = true)) {
                            val feedBackUrl = feedBackUrlAPiResponse.data?.response?.feedbackLink
                            if (!feedBackUrl.isNullOrEmpty()) {
                                _response.postValue(feedBackUrlAPiResponse.data?.response?.feedbackLink)
                            } else {
                                // The reason may itself be null, in which case null is posted.
                                _response.postValue(feedBackUrlAPiResponse.data?.reason)
                            }
                        } else {
                            _response.postValue("")
                        }
                    }
                } catch (ex: Exception) {
println("####EX: ${ex.message}")
                    // This covers failures in both the local ticket lookup and the remote call.
                    _response.postValue("Feed back can not be Proceed")
                }
            }
        }
    }
}
