/*
 * Hands the injected local data repository to callers and adds no state or methods of its own.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import javax.inject.Inject

class UserProfileViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository
) : ViewModel()
