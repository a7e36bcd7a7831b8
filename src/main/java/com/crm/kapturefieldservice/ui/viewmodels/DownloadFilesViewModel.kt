/*
 * Fetches the manuals for one product on the IO dispatcher and publishes them through a LiveData
 * for the screen to observe. A failed call or a response with a non-success status posts an empty
 * list, so observers can tell "no manuals" apart from "not loaded yet", when no value has arrived.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.productManual.ProductManualsItems
import com.crm.kapturefieldservice.api.data.model.productManual.ProductManualsResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DownloadFilesViewModel @Inject constructor
(
    val remoteDataRepository:RemoteDataRepository,
    val sharedPreferences: AppSharedPreferences,
    val localDataRepository: LocalDataRepository
) : ViewModel() {
    // Written only from callProductManualApi. The read-only view below is what observers get.
    private val _response: MutableLiveData<ArrayList<ProductManualsItems>> = MutableLiveData()
     val response: LiveData<ArrayList<ProductManualsItems>>
        get() = _response
    fun callProductManualApi(productsId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                when (val response = remoteDataRepository.productManualResponse(productsId)) {
                    is ApiResponse.Success -> {
                        // Both the HTTP code and the body status must match. A null body gives a
                        // null status, which fails the case-insensitive comparison.
                        if (response.code == 200 && (response.data as ProductManualsResponse?)?.status.equals("Success", ignoreCase = true)) {
                            // postValue is needed because this runs on an IO thread. setValue must
                            // be called on the main thread.
                            _response.postValue((response.data as ProductManualsResponse?)?.productManuals)
                        } else {
                            _response.postValue( ArrayList())
                        }
                    }
                    else -> {
                        // Any non-Success ApiResponse, such as an error, is reported the same way
                        // as a rejected status.
                        _response.postValue( ArrayList())
                    }
                }
            }

        }
    }
}
