/*
 * Validates login input, calls the remote repository for login and check-in/check-out/attendance,
 * and reports each outcome as a string on LiveData. validateRequest gates login, which saves the
 * credentials to shared preferences before the network call and, on success, passes the body to
 * handleResponse to persist the session. markAttendance and checkInAtLogin send the same request
 * on the IO dispatcher, but only markAttendance records today's date in preferences. Results are
 * plain strings, so success shows up as text such as "Success" or a server status rather than as a
 * typed result.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import android.icu.text.SimpleDateFormat
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.APIResponse
import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.api.data.model.login.LoginRequestModel
import com.crm.kapturefieldservice.api.data.model.login.LoginResponseModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository
) :
    ViewModel() {

    /**
     * Field-injected after construction, so it must be set before any login or attendance call, or
     * the lateinit access throws.
     */
    @Inject
    lateinit var sharedPref: AppSharedPreferences

    /**
     * Carries validation messages, login errors and "Success". makeResponseNullOnPause clears it
     * by posting an empty string.
     */
    private val _response = MutableLiveData<String>()
    val response: LiveData<String> = _response

    private val _attendanceMarked = MutableLiveData<String>()
    val attendanceMarked: LiveData<String> = _attendanceMarked

    private val _checkIn = MutableLiveData<String>()
    val checkIn: LiveData<String> = _checkIn


    private val _globalAppConfig = MutableLiveData<String>()
    val globalAppConfig: LiveData<String> = _globalAppConfig

    /**
     * Fields are checked in the order partner key, user name, password, and only the first empty
     * one is reported. For example, an empty user name and an empty password post just "Please
     * enter user name.". login runs only when all three are non-empty.
     */
    fun validateRequest(loginRequestModel: LoginRequestModel) {
        when {
            loginRequestModel.partnerKey.isEmpty() -> {
                _response.postValue("Please enter partner key.")
            }

            loginRequestModel.userName.isEmpty() -> {
                _response.postValue("Please enter user name.")
            }

            loginRequestModel.password.isEmpty() -> {
                _response.postValue("Please enter password.")
            }

            else -> {
                login(loginRequestModel)
            }
        }
    }

    private fun login(loginRequestModel: LoginRequestModel) {
        viewModelScope.launch {
            try {
                // Credentials are stored before the request, so they stay in preferences even when
                // login fails. The partner key goes into both partnerKey and clientPartnerKey.
                sharedPref.partnerKey = loginRequestModel.partnerKey
                sharedPref.clientPartnerKey = loginRequestModel.partnerKey
                sharedPref.userName = loginRequestModel.userName
                sharedPref.password = loginRequestModel.password
                val response = remoteDataRepository.login(loginRequestModel)
                when (response) {
                    is ApiResponse.Success -> {
                        // If the success data is not a LoginResponseModel, the cast throws, and
                        // the catch below posts "Something went wrong".
                        handleResponse(response.data as LoginResponseModel)
                    }

                    is ApiResponse.Error -> {
                        _response.postValue(response.message)
                    }

                    is ApiResponse.UnAuthorized -> {
                        _response.postValue(response.errorMessage)
                    }

                    else -> Unit
                }
            } catch (e: Exception) {
                _response.postValue("Something went wrong")
            }
        }
    }

    private fun handleResponse(data: LoginResponseModel) {
        // The boolean from saveLoginInfo chooses between "Success" and the generic failure text.
        if(sharedPref.saveLoginInfo(data)) {
            _response.postValue("Success")
        } else {
            _response.postValue("Something went wrong")
        }
    }

    /**
     * Posts an empty string, not null, so observers receive "" and must treat it as no message.
     */
    fun makeResponseNullOnPause(){
        _response.postValue("")
    }

    fun markAttendance(checkInCheckOutAttendancePOJO: CheckInCheckOutAttendancePOJO){
        viewModelScope.launch {

            // The work runs on an IO thread, which is why results go out through postValue rather
            // than setValue.
            withContext(Dispatchers.IO){
                val apiResponse = remoteDataRepository.hitCheckInCheckOutAndAttendanceAPI(checkInCheckOutAttendancePOJO)
                println("#### apiResponse $apiResponse")
                if(apiResponse is ApiResponse.Success) {
                    // Both branches produce a yyyy-MM-dd string, so the stored value has the same
                    // form on every API level. LocalDate is used only from API 26 onward.
                    sharedPref.markedAttendanceTime =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            LocalDate.now().toString()
                        } else {
                            val currentDate = Calendar.getInstance()
                            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            formatter.format(currentDate.time)
                        }
                    println("####markAttendanceTime2 ${sharedPref.markedAttendanceTime}")
                    // Posts the server's status field. It is null when the body or its status is
                    // null.
                    _attendanceMarked.postValue((apiResponse.data as APIResponse?)?.status)
                }else {
                    _attendanceMarked.postValue("Something went wrong")
                }
            }

        }
    }
    /**
     * Sends the same request as markAttendance but leaves markedAttendanceTime unchanged and
     * reports through checkIn.
     */
    fun checkInAtLogin(checkInCheckOutAttendancePOJO: CheckInCheckOutAttendancePOJO){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val apiResponse = remoteDataRepository.hitCheckInCheckOutAndAttendanceAPI(checkInCheckOutAttendancePOJO)
                if(apiResponse is ApiResponse.Success) {
                    _checkIn.postValue((apiResponse.data as APIResponse?)?.status)
                }else {
                    _checkIn.postValue("Something went wrong")
                }
            }

        }
    }
}
