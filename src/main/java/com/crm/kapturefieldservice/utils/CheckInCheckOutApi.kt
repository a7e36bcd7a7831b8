/*
 * Builds and sends a check-out attendance record for one ticket. hitCheckOutApi reads the position
 * cached in LocationUtils, so a location refresh must have completed beforehand. It sends nothing
 * while that cache still holds 0,0; otherwise returnCheckOutPOJO builds the payload and the view
 * model sends it.
 */
package com.crm.kapturefieldservice.utils

import android.icu.text.SimpleDateFormat
import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel

class CheckInCheckOutApi(
    sharedPreferences: AppSharedPreferences, utilViewModel: UtilViewModel,
    ticketDetail: TicketEntity
) {

    var sharedPref = sharedPreferences
    var viewModel = utilViewModel
    var ticketDetails: TicketEntity = ticketDetail


    fun hitCheckOutApi() {

        val latlng = LocationUtils.getMyCurrentLocation()

        println("#### latlng in BR is $latlng")

        // Exactly 0,0 is the cache's initial and reset value, so it is read as no fix.
        if (latlng.latitude == 0.0 && latlng.longitude == 0.0) {
            println("Permissions not granted")
        } else {

            val checkOutPojo = returnCheckOutPOJO(
                latitude = latlng.latitude.toString(),
                longitude = latlng.longitude.toString()
            )

            println("#### checkOutPojo $checkOutPojo")


            viewModel.hitCheckOutApi(checkOutPojo)
        }
    }

    private fun returnCheckOutPOJO(
        latitude: String,
        longitude: String,
    ): CheckInCheckOutAttendancePOJO {
        // A check-out record leaves checkInTime empty and stamps checkOutTime with the device's
        // current local time, e.g. year-month-day hours:minutes:seconds.
        return CheckInCheckOutAttendancePOJO(
            mappedCustomerId = ticketDetails.mappedCustomerId.toInt(),
            checkInTime = "",
            checkOutTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                System.currentTimeMillis()
            ),
            type = "CHO",
            referenceId = AppUtils.fetchReferenceIdForAddCheckinApi(
                "CHO",
                ticketDetails.ticketNumber
            ),
            ticketId = ticketDetails.ticketNumber.toString(),
            latitude = latitude,
            longitude = longitude,
            subStatus = ticketDetails.subStatus
        )
    }


}
