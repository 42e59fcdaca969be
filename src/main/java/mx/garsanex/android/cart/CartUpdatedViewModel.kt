/*
 * Passes cart-update data to observers. loadCheckoutUnavailableLines publishes the given lines,
 * and continueAction publishes a bare signal, each wrapped in an Event on its own LiveData. Both
 * methods assign value directly, so they must run on the main thread.
 */
package mx.garsanex.android.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.styling.livedata.Event

class CartUpdatedViewModel @Inject constructor() : ViewModel() {

    private val _checkoutUnavailableLinesUiModel =
        MutableLiveData<Event<List<CheckoutUnavailableLine>>>()
    val checkoutUnavailableLinesUiModel: LiveData<Event<List<CheckoutUnavailableLine>>>
        get() = _checkoutUnavailableLinesUiModel

    private val _continueAction = MutableLiveData<Event<Any>>()
    val continueAction: LiveData<Event<Any>>
        get() = _continueAction

    fun loadCheckoutUnavailableLines(checkoutUnavailableLines: List<CheckoutUnavailableLine>) {
        _checkoutUnavailableLinesUiModel.value =
            Event(checkoutUnavailableLines)
    }

    fun continueAction() {
        // The new Any() carries no data; observers react only to the emission itself.
        _continueAction.value = Event(Any())
    }
}
