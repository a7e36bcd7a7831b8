/*
 * Backs the customer check-in screen. It updates ticket data in the local repository, sends
 * check-in attendance through the remote repository, tests whether the technician is inside a
 * geofence around the customer, and fetches nature-of-complaint and BOM master lists into local
 * storage. Most operations run in coroutines and report their outcome as a plain string posted to
 * one of four LiveData streams instead of returning it, so observers must compare strings to tell
 * success from failure. Several steps first load the partner resource, whose associate-object ids
 * select which ticket associate value row to read or change. The NOC and BOM fetches read the
 * client partner key from the injected preferences, so field injection must finish before they
 * run.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.APIResponse
import com.crm.kapturefieldservice.api.data.model.BomMasterApiResponse
import com.crm.kapturefieldservice.api.data.model.NatureOfComplaintApiResponse
import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.api.data.model.login.LoginRequestModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerCheckInViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository
) : ViewModel() {

    /**
     * Field-injected after construction. Reading it before injection throws
     * UninitializedPropertyAccessException; in the NOC and BOM fetches that lands in their catch
     * and posts their failure message.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    private val TAG = "CustomerCheckInViewModel"

    /**
     * Receives the outcome of updateTicketStatus: "Success", "Please configure database.", "Ticket
     * Associate Value not found" or "Something went wrong".
     */
    private val _response = MutableLiveData<String>()
    val response : LiveData<String>
        get() = _response

    /**
     * Receives the status field of the attendance API response, or "Something went wrong".
     */
    private val _attendanceMarked = MutableLiveData<String>()
    val attendanceMarked : LiveData<String>
        get() = _attendanceMarked


    /**
     * Receives "Success", "Data Updation Failed", "Noc data not available" or "Noc api failed"
     * from the NOC fetch.
     */
    private val _nocDataUpdateResponse = MutableLiveData<String>()
    val nocDataUpdateResponse : LiveData<String>
        get() = _nocDataUpdateResponse


    /**
     * Receives "Success", "Data Updation failed", "Bom Master is not available" or "Bom Api
     * failed" from the BOM fetch.
     */
    private val _bomMasterUpdationResponse = MutableLiveData<String>()
    val bomMasterUpdationResponse : LiveData<String>
    get() = _bomMasterUpdationResponse

    /**
     * Nothing is posted from here, so a failure shows only as a console line and callers get no
     * signal.
     */
    fun updateTicketCheckInStatus(checkIn:Boolean,ticketId:String){
        viewModelScope.launch {
            try {
                localDataRepository.updateTicketCheckInSubStatus(checkIn,ticketId)
            } catch (e: Exception) {
                println("#### Exception in Updating Ticket Check_IN Status "+e.message)
            }
        }
    }

    fun updateTicketStatus(ticketStatus: String, ticketId: String){
        viewModelScope.launch {
            try {
                // If no local ticket matches ticketId, the coroutine ends quietly and response is
                // not posted.
                val ticketDetails = localDataRepository.getTicket(ticketId)?:return@launch
                val partnerResource = localDataRepository.getPartnerResource()
                // Posts the configuration message when there is no partner resource or the
                // ticket's server id renders as an empty string.
                if (partnerResource == null || !ticketDetails.serverId.toString().isNotEmpty()){
                    _response.postValue("Please configure database.")
                    return@launch
                }
                // The customer-details row is keyed by server id plus the customer-details
                // associate object id. It is read only to confirm that it exists before the update
                // below.
                val ticketAssociateValueEntity = localDataRepository.getTicketAssociateValue(
                    ticketDetails.serverId.toString(),
                    partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                )
                if (ticketAssociateValueEntity == null){
                    _response.postValue("Ticket Associate Value not found")
                    return@launch
                }
                // Passes ticketStatus to the repository update for the same server id and
                // associate object id that were just checked.
                localDataRepository.updateTicketAssociateObjectAttr11Value(
                    ticketDetails.serverId.toString(),
                    partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                    ticketStatus
                )
                _response.postValue("Success")
            }catch (e:Exception){
                _response.postValue("Something went wrong")
            }
        }
    }


    /**
     * Runs on the IO dispatcher, so results go out through postValue. An exception is logged
     * and posts a failure message to attendanceMarked.
     */
    suspend fun markCheckIn(checkInCheckOutAttendancePOJO: CheckInCheckOutAttendancePOJO?){
        withContext(Dispatchers.IO){
            try {
                // A null argument fails the !! and reaches the catch, which posts "Something went
                // wrong".
                val responses = remoteDataRepository.hitCheckInCheckOutAndAttendanceAPI(
                    checkInCheckOutAttendancePOJO!!
                )
                when(responses){
                    is ApiResponse.Success->{
                        // Only the status string is forwarded. A success with no body posts null
                        // rather than a failure message.
                        val data1 = responses.data as APIResponse?
                        _attendanceMarked.postValue(data1?.status)
                    }

                    else->{
                        // Every non-success ApiResponse variant posts the same text as an
                        // exception, so observers cannot tell the two apart.
                        _attendanceMarked.postValue("Something went wrong")
                    }
                }
            }catch (e:Exception){
                Log.e(TAG, "Error in markCheckIn()",e )
                _attendanceMarked.postValue("Something went wrong")
            }
        }
    }

    private fun prepareRequestForLoginApi(): LoginRequestModel {
        return LoginRequestModel(
            appSharedPreferences.getClientPartnerKey(),
            appSharedPreferences.getUserName(),
            appSharedPreferences.getPassword()
        )
    }

    /**
     * Returns true when the straight-line distance from the technician to the customer is at most
     * geoFenceDistance metres. For example, 120 m against "150" gives true, and against "100"
     * gives false. Any exception thrown inside gives false instead of propagating.
     */
    fun checkGeoLocation(technicianLatLng: LatLng,geoFenceDistance:String,customerLat:String,customerLong:String): Boolean {
        return try {
            val geoDistance = JUtils.toFloat(geoFenceDistance)
            val latitude = JUtils.toDouble(customerLat)
            val longitude = JUtils.toDouble(customerLong)
            if (latitude == null && longitude == null) return false

            val customerLatLng = LatLng(latitude, longitude)

            // distanceBetween writes the distance in metres into the first element of the array it
            // is given, so one element is enough.
            val distance = FloatArray(1)
            Location.distanceBetween(technicianLatLng.latitude, technicianLatLng.longitude, customerLatLng.latitude, customerLatLng.longitude, distance)
            distance[0] <= geoDistance
        }catch (e:Exception){
            false
        }
    }

    /**
     * Reads the product-details associate value row for the ticket and sends it as text to
     * AppLogger with the ticket number. Nothing is posted to LiveData, and an exception ends the
     * work without any report.
     */
    fun sendTicketAssociateValueDataToSentry(ticketDetails : TicketEntity){
        viewModelScope.launch {
           withContext(Dispatchers.IO){
               try {
                   val partnerResource = localDataRepository.getPartnerResource()
                   partnerResource?.let {
                       // Loads the partner resource a second time. The id falls back to an empty
                       // string when the resource or the id is null.
                       val gettingProductDetailsAssocId =
                           localDataRepository.getPartnerResource()?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID
                               ?: ""
                       val ticketAssociateValueList = localDataRepository.getTicketAssociateValue(ticketDetails.serverId.toString(),gettingProductDetailsAssocId)
                       AppLogger.sentryLoggerWithUserDetails("TicketAssociateValue - Product Details At Customer Check IN for ticket Number ${ticketDetails.ticketNumber}: $ticketAssociateValueList")
                   }
               }catch (e:Exception){

               }
           }
        }
    }

    /**
     * Calls the nature-of-complaint endpoint for productId, stores a non-empty result locally, and
     * posts the outcome to nocDataUpdateResponse.
     */
    fun getAndSaveNocDataUsingProductId(productId: String){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                try {
                    // The client partner key forms the host prefix and productId is the last path
                    // segment.
                    val url = "https://${appSharedPreferences.getClientPartnerKey()}.workorders.example/ms/mobile/api/v1/noauth/nature-of-complaint/${productId}"
                    val response = remoteDataRepository.getAndSaveNocDataUsingProductId(url)
                    when(response){
                        is ApiResponse.Success->{
                            val responses =(response.data as NatureOfComplaintApiResponse?)?.NATURE_OF_COMPLAINT
                            // A null body, a null list and an empty list all post "Noc data not
                            // available" and store nothing.
                            if (responses != null && responses.isNotEmpty()){
                                val ids = localDataRepository.insertNatureOfComplaint(responses)
                                println("#### ids are $ids")
                                // An empty id list returned by the insert counts as a failed
                                // write.
                                if (ids.isNotEmpty()) {
                                    _nocDataUpdateResponse.postValue("Success")
                                } else {
                                    _nocDataUpdateResponse.postValue("Data Updation Failed")
                                }
                            }else{
                                _nocDataUpdateResponse.postValue("Noc data not available")
                                println("#### response is ${response.data}")
                            }
                        }
                        else->{
                            _nocDataUpdateResponse.postValue("Noc api failed")
                        }
                    }
                }catch (e:Exception){
                    println("#### exception is ${e.message}")
                    _nocDataUpdateResponse.postValue("Noc api failed")
                }
            }
        }
    }

    /**
     * Only the ticket's server id comes in. The SKU code is looked up from that ticket's
     * product-details associate row before the BOM master endpoint is called, and a non-empty
     * result is stored locally.
     */
    fun getAndSaveBomDataUsingServerIdAndFgSkuCode(serverId: String){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val partnerResource = localDataRepository.getPartnerResource()
                    // The !! throws when there is no partner resource. The catch below absorbs it
                    // and posts a failure.
                    val bomMasterProductAssociateID =
                        partnerResource!!.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                    // When the associate id string is empty, nothing is posted, so observers of
                    // bomMasterUpdationResponse get no update.
                    if (bomMasterProductAssociateID.isNotEmpty()) {
                        val ticketAssociateValueEntity =
                            localDataRepository.getTicketAssociateValue(
                                serverId,
                                bomMasterProductAssociateID
                            )
                        // Without the product-details associate row there is no SKU to query, and
                        // "Bom Master is not available" is posted.
                        if (ticketAssociateValueEntity != null) {
                            // attr5 of the product-details row supplies the SKU code that is
                            // appended to the URL.
                            val fgSkuCode = ticketAssociateValueEntity.attr5.toString()
                            val url =
                                "https://${appSharedPreferences.getClientPartnerKey()}.workorders.example/ms/stock-service/product/api/v1/noauth/bom-master-product/" + fgSkuCode
                            val response =
                                remoteDataRepository.getAndSaveBomDataUsingServerIdAndFgSkuCode(url)

                            when (response) {
                                is ApiResponse.Success -> {
                                    val responseData =
                                        (response.data as BomMasterApiResponse?)?.bomMaster
                                    // A null body, a null list and an empty list are all treated
                                    // as no BOM master available.
                                    if (responseData != null && responseData.isNotEmpty()) {
                                        val ids =
                                            localDataRepository.insertBomMaster(responseData)
                                        if (ids.isNotEmpty()) {
                                            println("#### ids are $ids")
                                            _bomMasterUpdationResponse.postValue("Success")
                                        } else {
                                            _bomMasterUpdationResponse.postValue("Data Updation failed")
                                            // Unlike the NOC fetch, failures on this path are also
                                            // reported to AppLogger together with the URL.
                                            AppLogger.sentryLoggerWithUserDetails("BOM master failed api, (Data Updation failed) URL: $url")
                                        }
                                    } else {
                                        _bomMasterUpdationResponse.postValue("Bom Master is not available")
                                        AppLogger.sentryLoggerWithUserDetails("Bom Master is not available, api URL: $url")
                                        println("#### response is ${response.data}")
                                    }
                                }

                                else -> {
                                    _bomMasterUpdationResponse.postValue("Bom Api failed")
                                    // The whole ApiResponse is included in the log text so the
                                    // failing variant can be seen.
                                    AppLogger.sentryLoggerWithUserDetails("Bom Api failed, URL: $url  || Response : $response")
                                    println("#### response is $response")
                                }
                            }
                        } else {
                            _bomMasterUpdationResponse.postValue("Bom Master is not available")
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions, including the one from a missing partner resource, post the same
                    // "Bom Api failed" as a non-success response.
                    println("#### exception is ${e.message}")
                    _bomMasterUpdationResponse.postValue("Bom Api failed")
                }
            }
        }
    }

}
