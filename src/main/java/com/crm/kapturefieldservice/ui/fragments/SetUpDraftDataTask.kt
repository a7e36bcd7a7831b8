/*
 * Loads the ticket if missing, then looks up its product status images draft. A locked draft with
 * saved JSON is parsed and shown read-only on the main thread. Otherwise the progress dialog is
 * dismissed on the main thread.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.api.data.model.JobDone.ProductStatusImagesData
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.JUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ProductStatusImagesFragment.kt — extracted nested class
internal class SetUpDraftDataTask(
    private val fragment: ProductStatusImagesFragment,
) {
    suspend fun run() {
        // Reuses a ticket that an earlier step already loaded, because the lookup below
        // dereferences it with !!.
        if (fragment.ticket == null) {
            fragment.ticket = fragment.viewModel.localDataRepository.getTicket(fragment.ticketId)
        }
        // The draft is keyed by ticket number plus the product status images form key.
        fragment.productStatusImagesDraftData =
            fragment.viewModel.localDataRepository.ticketsDao.getDataDraftingUsingTicketNumberAndFormKey(
                fragment.ticket!!.ticketNumber ?: "", AppConstant.FormKey.PRODUCT_STATUS_IMAGES
            )
        // Only a non-editable draft with job-done JSON is shown read-only, and an editable or
        // absent draft falls to the else branch.
        if (fragment.productStatusImagesDraftData != null && !fragment.productStatusImagesDraftData!!.editable && fragment.productStatusImagesDraftData!!.jobDoneDataJson != null) {

            fragment.productStatusImagesData = JUtils.convertJsonToDataGson(
                fragment.productStatusImagesDraftData!!.jobDoneDataJson!!,
                ProductStatusImagesData::class.java
            ) as ProductStatusImagesData

            println("#### productStatusImagesDraftData is ${fragment.productStatusImagesDraftData}")
            if (fragment.productStatusImagesData != null) {
                println("#### productStatusImagesData is ${fragment.productStatusImagesData}")

                // make all views non editable
                withContext(Dispatchers.Main) {
                    // View changes run on the main dispatcher.
                    fragment.makeAllViewsNonEditable()
                    fragment.setUpProductStatusImagesScreenDataFromCache(fragment.productStatusImagesData)
                }
            }
            // Returning here skips the dismiss branch and the final log.
            return
        } else withContext(Dispatchers.Main) {
            fragment.progressDialog.dismiss()
        }

        println("#### productStatusImagesDraftData is ${fragment.productStatusImagesDraftData}")
    }
}
