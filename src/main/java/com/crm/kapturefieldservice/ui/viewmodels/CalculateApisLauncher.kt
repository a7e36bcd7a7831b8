/*
 * Runs calculateApisWorker on the IO dispatcher and passes the body, assignee, sub-status and
 * ticket id through unchanged; the caller suspends until the worker returns.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EstimateCartViewModel.calculateApisLauncher(rateCalculationBody: RateCalculationPOJO?, assignedTo: String, subStatus: String, ticketId: String) {
    withContext(Dispatchers.IO) {
        calculateApisWorker(rateCalculationBody, assignedTo, subStatus, ticketId)
    }
}
