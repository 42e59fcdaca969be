package mx.garsanex.styling.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.livedata.EventObserver

fun <T, L : LiveData<T>> LifecycleOwner.liveDataObserve(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, body)

/**
 * Like liveDataObserve, but the value already held when the observer is registered is skipped, so
 * a recreated screen does not act again on a value it handled before. Later values all reach body.
 */
fun <T, L : LiveData<T>> LifecycleOwner.liveDataObserveNewValues(liveData: L, body: (T) -> Unit) {
    var heldValue: Any? = liveData.value
    liveData.observe(this) { value ->
        val isHeld = heldValue != null && value === heldValue
        heldValue = null
        if (!isHeld) body(value)
    }
}

/**
 * Each emission passes through EventObserver before reaching onEventUnconsumedContent.
 */
fun <T, L : LiveData<Event<T>>> LifecycleOwner.liveEventObserve(
    liveData: L,
    onEventUnconsumedContent: (T) -> Unit
) = liveData.observe(this, EventObserver(onEventUnconsumedContent))

@JvmName("liveDataObserveOn")
fun <T> liveDataObserve(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) =
    owner.liveDataObserve(liveData, body)

@JvmName("liveEventObserveOn")
fun <T> liveEventObserve(owner: LifecycleOwner, liveData: LiveData<Event<T>>, onEventUnconsumedContent: (T) -> Unit) =
    owner.liveEventObserve(liveData, onEventUnconsumedContent)

fun <T> LiveData<Event<T>>.liveEventObserve(owner: LifecycleOwner, onEventUnconsumedContent: (T) -> Unit) =
    owner.liveEventObserve(this, onEventUnconsumedContent)
