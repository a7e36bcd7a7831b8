/*
 * Holds per-screen mobile UI settings that Gson reads from JSON, where each @SerializedName key
 * names one screen's block. Each screen block defaults to a new instance of its type, so a missing
 * key still gives an object, but an explicit JSON null leaves that property null.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor. The property
 * SubDispositionScreen is read from the lowercase key subDispositionScreen.
 */
data class MobileUIConfig(

    @SerializedName("clientName")
    var clientName: String? = null,

    @SerializedName("splashScreen")
    var splashScreen: SplashScreen? = SplashScreen(),

    @SerializedName("loginScreen")
    var loginScreen: LoginScreen? = LoginScreen(),

    @SerializedName("dataSyncScreen")
    var dataSyncScreen: DataSyncScreen? = DataSyncScreen(),

    @SerializedName("homeScreen")
    var homeScreen: HomeScreen? = HomeScreen(),

    @SerializedName("stockScreen")
    var stockScreen: StockScreen? = StockScreen(),

    @SerializedName("customerDetailsScreen")
    var customerDetailsScreen: CustomerDetailsScreen? = CustomerDetailsScreen(),

    @SerializedName("checkInScreen")
    var checkInScreen: CheckInScreen? = CheckInScreen(),

    @SerializedName("dispositionScreen")
    var dispositionScreen: DispositionScreen? = DispositionScreen(),

    @SerializedName("subDispositionScreen")
    var SubDispositionScreen: SubDispositionScreen? = SubDispositionScreen(),

    @SerializedName("repairTypeScreen")
    var repairTypeScreen: RepairTypeScreen? = RepairTypeScreen(),

    @SerializedName("addOrderScreen")
    var addOrderScreen: AddOrderScreen? = AddOrderScreen(),


)
