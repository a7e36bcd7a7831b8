/*
 * Sends a rate calculation request for an estimate on the IO dispatcher and publishes the result.
 * On a "Success" status the parsed response goes to the estimate LiveData; otherwise an error
 * message is posted. Each outcome is also logged with user details through AppLogger.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.ratecalculation.CalculateEstimatePriceResponse
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductRateCalculationPOJO
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.utils.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EstimateCartViewModel.rateCalculationApiForEstimateBody(productRateCalculationPOJO: ProductRateCalculationPOJO?): Unit {
    // postValue is used below because this block runs off the main thread.
    withContext(Dispatchers.IO) {
        // A null request object skips the call and posts nothing.
        productRateCalculationPOJO?.let {
            val response = remoteDataRepository.calculateEstimatePrice(productRateCalculationPOJO)
            if (response is ApiResponse.Success) {
                // A Success result with any code other than 200 falls through without posting or
                // logging.
                if (response.code == 200) {
                    if ((response.data as CalculateEstimatePriceResponse?)?.status.equals(
                            "Success",
                            true
                        )
                    ) {
                        AppLogger.sentryLoggerWithUserDetails(
                            "Product Calculation Api Success :ticket = "
                                + productRateCalculationPOJO.ticketId + " and response =  "
                                + response.data.toString() + " "
                        )
                        _calculateEstimateResponse.postValue(response.data)
                    } else {
                        // Reached when the call returned 200 but the status is null or anything
                        // other than "Success", ignoring case.
                        AppLogger.sentryLoggerWithUserDetails(
                            "Product Calculation Api Success With no data: ticket ="
                                + " ${(productRateCalculationPOJO?.ticketId)} and response = ${response.data.toString()} "
                        )
                        _error.postValue("No Data")
                    }
                }
            } else if (response is ApiResponse.Error) {
                AppLogger.sentryLoggerWithUserDetails("Product Calculation Api Error: ticket = ${(productRateCalculationPOJO.ticketId)} and response = $response")
                // The posted text appends the message carried by the ApiResponse error.
                _error.postValue("Something went wrong ${response.message}")
            }
        }
    }
}
