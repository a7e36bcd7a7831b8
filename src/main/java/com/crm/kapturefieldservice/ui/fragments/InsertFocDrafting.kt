/*
 * Builds the drafting entity with createAndStoreFocValuesForDrafting, then inserts it through the
 * tickets DAO.
 */
package com.crm.kapturefieldservice.ui.fragments

suspend fun TotalChargesFragment.insertFocDrafting() {
    val entity = createAndStoreFocValuesForDrafting()
    viewModel.localDataRepository.ticketsDao.insertDataDrafting(entity)
}
