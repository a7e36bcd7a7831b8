package com.crm.kapturefieldservice.application

/**
 * The device's last known location, sent with requests that carry lat_long.
 */
object DataWareHouse {
    private var latitude: String = ""
    private var longitude: String = ""

    fun setLatitude(latitude: String) {
        this.latitude = latitude
    }

    fun setLongitude(longitude: String) {
        this.longitude = longitude
    }

    fun getLatLong(): String = "$latitude,$longitude"
}
