/*
 * Clears the local cart items on the caller's dispatcher, then loads any saved draft on the main
 * thread.
 */
package com.crm.kapturefieldservice.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepairInProgressTypeBFragment.deleteCartItemsThenSetUpDraft() {
    viewModel.localDataRepository.deleteCartItems()
    withContext(Dispatchers.Main){
        setUpDraftDataIfExists()
    }
}
