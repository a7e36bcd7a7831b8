/*
 * Declares a ViewModel that receives the remote and local repositories through constructor
 * injection and has no state or methods of its own.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import javax.inject.Inject

class BeyondRepairViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository,
) : ViewModel()
