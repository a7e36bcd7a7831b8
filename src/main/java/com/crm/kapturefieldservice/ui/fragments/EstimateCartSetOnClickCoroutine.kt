/*
 * Runs the estimate dispose call on the IO dispatcher, suspending the caller until it returns.
 */
package com.crm.kapturefieldservice.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EstimateCartSetOnClickCoroutine(private val fragment: EstimateCartFragment) {

            suspend operator fun invoke() {
                withContext(Dispatchers.IO) {
                    EstimateCartDisposeCoroutine(fragment).invoke()
                }
            }
}
