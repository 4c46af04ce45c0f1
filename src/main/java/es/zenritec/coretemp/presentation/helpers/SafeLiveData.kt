package es.zenritec.coretemp.presentation.helpers

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each value set through setValue is delivered once, to the first observer that receives it, so a
 * screen flow event is not repeated when a screen's view observes again on its return.
 */
class SafeLiveData<T> : MutableLiveData<T>() {

    private val valueSet = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The observer is wrapped, so any emission before a setValue, or after its delivery, is dropped.
        super.observe(owner, Observer { t ->
            if (valueSet.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before the value is dispatched, so a wrapped observer sees it.
        valueSet.set(true)
        super.setValue(t)
    }
}
