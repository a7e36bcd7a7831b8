/*
 * Sends a rate-calculation body to the job-done endpoint and reports the outcome through LiveData:
 * "Success" goes to _calculateResponse, and every other response posts a fixed message to _error.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO
import com.crm.kapturefieldservice.utils.ApiResponse

internal suspend fun EstimateCartViewModel.calculateApisForJobDoneWorker(rateCalculationBody: RateCalculationPOJO?) {
    println("#### rateCalculationBody $rateCalculationBody")
    // A null body returns without a network call or any post.
    if (rateCalculationBody == null) {
        return
    }
    when (val response = remoteDataRepository.rateCalculationForJobDone(rateCalculationBody)) {
        is ApiResponse.Success -> {
            _calculateResponse.postValue("Success")
        }
        else -> { // for failed conditions
            _error.postValue("Something went wrong")
        }
    }
}
