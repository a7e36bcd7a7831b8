/*
 * Reads two partner settings and the current ticket from local storage into fragment properties,
 * so code that reads them sees their values only after this completes.
 */
package com.crm.kapturefieldservice.ui.fragments

    /**
     * Load partner settings and the ticket for the current ticket number
     */
    internal suspend fun ProductEditFragment.loadTicketState() {
        // A missing setting is stored as an empty string, not null.
        enableParentLevelEditProduct =
            viewModel.localDataRepository.getPartnerResource().ENABLE_PARENT_LEVEL_EDIT_PRODUCT
                ?: ""

        updateTaskAndAssociateObjectDisabled =
            viewModel.localDataRepository.getPartnerResource().disable_Update_Task_And_Associate_Object
                ?: ""

        // The ticket comes from estimateCartViewModel's repository, not from viewModel's.
        ticketEntity = estimateCartViewModel.localDataRepository.getTicketUsingTicketNumber(ticketNumber)
    }
