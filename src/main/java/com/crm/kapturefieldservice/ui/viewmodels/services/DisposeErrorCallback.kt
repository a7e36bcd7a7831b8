/*
 * Posts each error message it receives to the view model's error stream.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

class DisposeErrorCallback(
    private val viewModel: DispositionTypeDViewModel,
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel._error.postValue(it)
    }
}
