/*
 * Moves the job-done rate calculation onto the IO dispatcher, and suspends the caller until
 * calculateApisForJobDoneWorker has posted its result.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EstimateCartViewModel.calculateApisForJobDoneLauncher(rateCalculationBody: RateCalculationPOJO?) {
    withContext(Dispatchers.IO) {
        calculateApisForJobDoneWorker(rateCalculationBody)
    }
}
