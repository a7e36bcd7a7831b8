/*
 * Requests, resends and verifies a one-time password for a ticket, and reports each outcome
 * through LiveData. Request and resend look up the ticket by id in the local repository and build
 * credentials from shared preferences. They call the remote repository on the IO dispatcher and
 * post the result to otpResponse or error. Verification sends the ticket's server id and the
 * entered code, and posts a single string to otpVerifyResponse. All posting uses postValue because
 * the work runs off the main thread.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.OtpResponse
import com.crm.kapturefieldservice.api.data.model.login.LoginRequestModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtpVerificationViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository
) : ViewModel() {

    /**
     * Field-injected rather than passed to the constructor; prepareRequestForLoginApi reads it, so
     * request and resend throw if they run before injection.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Shared by request and resend, so an observer cannot tell which call produced a given value.
     */
    private val _otpResponse = MutableLiveData<OtpResponse>()
    val otpResponse: LiveData<OtpResponse>
        get() = _otpResponse

    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error

    private val _otpVerifyResponse = MutableLiveData<String>()
    val otpVerifyResponse: LiveData<String>
        get() = _otpVerifyResponse

    /**
     * Reads the partner key, user name and password from preferences on every call, so changed
     * credentials take effect on the next request.
     */
    private fun prepareRequestForLoginApi(): LoginRequestModel {
        return LoginRequestModel(
            appSharedPreferences.clientPartnerKey,
            appSharedPreferences.getUserName(),
            appSharedPreferences.getPassword()
        )
    }

    fun callGetOtpAPi(ticketId: String?, context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A null ticket id ends the request silently, posting nothing, unlike resend,
                // which posts an error.
                if (ticketId == null) return@withContext
                val ticketEntity = localDataRepository.getTicket(ticketId)
                val credential = prepareRequestForLoginApi()

                val otpReq = remoteDataRepository.getOtp(
                    credential,
                    Helper.getCurrentAppVersion(context),
                    ticketEntity.serverId.toString(),
                )
                // Error and UnAuthorized are reported the same way through error; any other
                // ApiResponse variant posts nothing, so observers get no update.
                when (otpReq) {
                    is ApiResponse.Success -> {
                        _otpResponse.postValue(otpReq.data)
                    }

                    is ApiResponse.Error -> {
                        _error.postValue(otpReq.message)

                    }

                    is ApiResponse.UnAuthorized -> {
                        _error.postValue(otpReq.message)

                    }

                    else -> {}
                }
            }
        }
    }

    fun callReSendOtpApi(ticketId: String?, context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Each precondition that fails in resend posts a message to error and stops before
                // any network call.
                if (ticketId == null) {
                    _error.postValue(context.getString(R.string.Something_went_wrong))
                    return@withContext
                }
                val ticketEntity = localDataRepository.getTicket(ticketId)
                val fsmConfigDetails = localDataRepository.getPartnerResource()
                if (ticketEntity == null || fsmConfigDetails == null) {
                    _error.postValue(
                        context.getString(R.string.Something_went_wrong)
                    )
                    return@withContext
                }
                // Looks up customer details by the ticket's server id and the associate object id
                // from the partner configuration; attr2 of the result becomes the last argument to
                // resendOtp.
                val customerDetails = localDataRepository.getTicketAssociateValue(
                    ticketEntity.serverId.toString(),
                    fsmConfigDetails.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                )
                if (customerDetails == null) {
                    // A literal message rather than a string resource, so it is not localised.
                    _error.postValue("Customer Details Not Available")
                    return@withContext
                }
                val credential = prepareRequestForLoginApi()

                val otpReq = remoteDataRepository.resendOtp(
                    credential,
                    Helper.getCurrentAppVersion(context),
                    ticketEntity.serverId.toString(),
                    customerDetails.attr2.toString()
                )
                when (otpReq) {
                    is ApiResponse.Success -> {
                        _otpResponse.postValue(otpReq.data)
                    }

                    is ApiResponse.Error -> {
                        _error.postValue(otpReq.message)

                    }

                    is ApiResponse.UnAuthorized -> {
                        _error.postValue(otpReq.message)

                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Does not read stored credentials; the app version comes from the caller instead of being
     * looked up from a Context.
     */
    fun callVerifyOtp(ticketResponse: TicketEntity, currentAppVersion: String, otpNumber: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = remoteDataRepository.verifyOtp(
                    ticketResponse.serverId.toString(),
                    otpNumber,
                    currentAppVersion
                )
                // Outcomes map as follows: HTTP success with status "Success" posts "Success";
                // HTTP success with a reason posts that reason; any other HTTP success posts a
                // generic message; a non-success HTTP code posts "Please configure database.".
                // Observers must compare the value with "Success" to detect verification.
                if (response.isSuccessful) {
                    if (response.body()?.status == "Success") {
                        _otpVerifyResponse.postValue("Success")
                    } else if (response.body() != null && response.body()?.reason != null) {
                        _otpVerifyResponse.postValue(
                            response.body()?.reason
                        )
                    } else {
                        _otpVerifyResponse.postValue("Something went wrong")
                    }
                } else {
                    _otpVerifyResponse.postValue("Please configure database.")
                }

            }
        }
    }

}
