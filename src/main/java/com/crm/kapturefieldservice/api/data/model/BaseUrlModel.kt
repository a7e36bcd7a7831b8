/*
 * Injectable holder of a fixed base URL, which Dagger can build with no arguments.
 */
package com.crm.kapturefieldservice.api.data.model

import javax.inject.Inject

class BaseUrlModel @Inject constructor() {
    val baseUrl = "https://baseurl.vendorhost.example"
}
