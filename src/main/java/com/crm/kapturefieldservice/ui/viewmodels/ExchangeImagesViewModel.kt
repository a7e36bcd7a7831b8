/*
 * Declares a view model with no state or methods beyond its three injected dependencies: remote
 * and local data repositories plus an AppSharedPreferences instance.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import javax.inject.Inject

class ExchangeImagesViewModel @Inject constructor(val remoteDataRepository: RemoteDataRepository,
                                                  val localDataRepository: LocalDataRepository,
val appSharedPreferences: AppSharedPreferences) :ViewModel() {
}
