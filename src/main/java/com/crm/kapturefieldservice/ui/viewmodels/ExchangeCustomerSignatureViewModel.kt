/*
 * Declares a view model with no state or methods, holding only the two data repositories given to
 * its constructor.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import javax.inject.Inject

class ExchangeCustomerSignatureViewModel @Inject constructor(val remoteDataRepository: RemoteDataRepository,
                                                             val localDataRepository: LocalDataRepository) :ViewModel() {
}
