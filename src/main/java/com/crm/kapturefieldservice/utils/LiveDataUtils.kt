/*
 * Delivers one LiveData change to an observer, then unregisters it.
 */
package com.crm.kapturefieldservice.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtils {

    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(t: T) {
                observer.onChanged(t)
                // This removes the wrapper registered above, which is the only observer this
                // method adds.
                removeObserver(this)
            }
        })
    }

    /**
     * The rename is needed because this and the extension would otherwise share the same JVM
     * signature.
     */
    @JvmName("observeOnceOf")
    fun <T> observeOnce(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<T>) = liveData.observeOnce(lifecycleOwner, observer)
}
