/*
 * Makes each value set here reach observers at most once. setValue raises a pending flag, and
 * every observer is wrapped so that the first wrapper to clear the flag forwards the value. Later
 * observers, and re-delivery after a configuration change, find the flag already cleared and get
 * nothing.
 */
package com.pelnetor.reward.framework.base.vm

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.taobao.tao.log.TLog
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // This only warns. The second observer is still added, but it competes for the same flag,
        // so at most one observer receives each value.
        if (hasActiveObservers()) {
            TLog.logw("app", TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver a value only once after it was set
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, because that call dispatches to the
        // wrappers straight away and they test the flag.
        mPending.set(true)
        super.setValue(value)
    }


    @MainThread
    fun call() {
        // Setting null still raises the flag, so observers receive null as a one-shot signal that
        // carries no payload.
        value = null
    }

}
