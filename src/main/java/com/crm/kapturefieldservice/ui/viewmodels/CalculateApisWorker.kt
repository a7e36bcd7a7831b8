/*
 * Posts a rate calculation, and only on a successful response stores the new sub-status and
 * assignee on the local ticket before signalling success; any other response posts a generic
 * error.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO
import com.crm.kapturefieldservice.utils.ApiResponse

internal suspend fun EstimateCartViewModel.calculateApisWorker(rateCalculationBody: RateCalculationPOJO?, assignedTo: String, subStatus: String, ticketId: String) {
    // A null body does nothing: no request, no local update and no post.
    if (rateCalculationBody == null) {
        return
    }
    when (val response = remoteDataRepository.rateCalculation(rateCalculationBody)) {
        is ApiResponse.Success -> {
            // Runs only after remote success, so a failed call leaves the local ticket untouched.
            localDataRepository.updateTicketSubStatus(assignedTo, subStatus, ticketId)
            _calculateResponse.postValue("Success")
        }
        else -> { // for failed conditions
            _error.postValue("Something went wrong")
        }
    }
}
