/*
 * Wraps the home screen's JSON uiConfig object, renamed here to homeScreenUiConfig.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class HomeScreen(
    @SerializedName("uiConfig") var homeScreenUiConfig: HomeScreenUiConfig? = HomeScreenUiConfig()
)
