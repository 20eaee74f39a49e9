package app.analytics2

import androidx.lifecycle.Observer

/**
 * Passes a value on only while the event is pending, and clears the flag as it does, so each value
 * set on the SingleLiveEvent reaches one observer once.
 */
class SingleEventObserver<T>(
    private val event: SingleLiveEvent<T>,
    private val observer: Observer<in T>
) : Observer<T> {
    override fun onChanged(value: T) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
