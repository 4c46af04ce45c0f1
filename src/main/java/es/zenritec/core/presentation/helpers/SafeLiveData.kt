package es.zenritec.core.presentation.helpers

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that delivers each value set through [setValue] only once,
 * to the first observer that receives it.
 */
class SafeLiveData<T> : MutableLiveData<T>() {
    /**
     * Set by setValue and cleared by the first observer that sees it.
     */
    private val pendingValue = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several observers, only the first one notified after each setValue gets the value.
        // The others, and re-observations after a config change, see nothing.
        super.observe(owner, Observer<T> { t ->
            if (pendingValue.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pendingValue.set(true)
        super.setValue(value)
    }
}
