package com.brilalin.bizplay.collabo.viewmodel

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value at most once, and only to one observer. A new observer does not receive a
 * value that was already consumed.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        // Observe the internal MutableLiveData
        super.observe(owner, { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be set before super.setValue, because observers are notified synchronously
        // inside that call.
        pending.set(true)
        super.setValue(t)
    }


    @MainThread
    fun dispatchEmpty() {
        // Fires the event with Unit as its payload: every caller's event is a SingleLiveEvent<Unit>,
        // whose Kotlin observers take a non-null value.
        @Suppress("UNCHECKED_CAST")
        value = Unit as T
    }
}
