package es.zenritec.coretemp.presentation.helpers

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Observers receive no callbacks until a value has been set at least once through setValue. With
 * once, as for the screen flow, each value set is delivered once, so an observer added again when
 * a screen comes back does not repeat the event that left it.
 */
class SafeLiveData<T>(private val once: Boolean = false) : MutableLiveData<T>() {

    private val valueSet = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The observer is wrapped, so any emission before the first setValue is dropped.
        super.observe(owner, Observer { t ->
            if (if (once) valueSet.compareAndSet(true, false) else valueSet.get()) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before the value is dispatched, so the wrapped observers see that
        // first value.
        valueSet.set(true)
        super.setValue(t)
    }
}
