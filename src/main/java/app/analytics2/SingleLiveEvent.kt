/*
 * A MutableLiveData that flags each new value as pending and wraps every observer registered
 * through observe in a SingleEventObserver, which is given this instance.
 */
package app.analytics2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData as f0_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T>  : f0_2<T>() {

    val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(
            owner,
            SingleEventObserver(this, observer)
        )
    }

    /**
     * postValue also ends in setValue on the main thread, so posted values are flagged as well.
     */
    override fun setValue(t: T?) {
        this.pending.set(true)
        super.setValue(t)
    }



}
