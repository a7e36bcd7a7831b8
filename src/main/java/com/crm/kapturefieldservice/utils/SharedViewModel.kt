/*
 * Holds string state shared between screens. sharedValue is read-only to observers and changes
 * only through setSharedValue, while focStatus is exposed mutable to any holder.
 */
package com.crm.kapturefieldservice.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val _sharedValue = MutableLiveData<String>()

    val sharedValue: LiveData<String>
        get() = _sharedValue

    val focStatus = MutableLiveData<String>()

    // Function to update the shared value
    fun setSharedValue(newValue: String) {
        // LiveData value assignment must run on the main thread.
        _sharedValue.value = newValue
    }
}
