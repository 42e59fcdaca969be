/*
 * Runs the session-expired screen: it clears the signed-out account's local data and tells the
 * view when to close or where to go next. Both outputs are LiveData holding Event wrappers, which
 * the view observes through read-only getters. closeSession runs the logout and delete use cases
 * one after another on the IO dispatcher. It then switches to the main dispatcher to write
 * preferences and post the close event. navigateToCancel may read the stored zip code on IO before
 * posting its chosen action on main.
 */
package mx.garsanex.android.session

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.SiftUseCase
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.preferences.set
import mx.garsanex.mobile.features.auth.auth.domain.ILogoutUseCase
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase
import mx.garsanex.storage.account.auth.facebook.domain.FacebookLogoutUseCase
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event

class SessionExpiredViewModel @Inject constructor(
    private val siftUseCase: SiftUseCase,
    private val sharedPreferences: SharedPreferences,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val deleteProductDiscoveryUseCase: DeleteProductDiscoveryUseCase,
    private val deleteOrderUseCase: DeleteOrderUseCase,
    private val deleteVoucherCodeUseCase: DeleteVoucherCodeUseCase,
    private val facebookLogoutUseCase: FacebookLogoutUseCase,
    private val clearUserUseCase: ClearUserUseCase,
    private val logoutUseCase: ILogoutUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {
    /**
     * Only this class writes these backing fields; observers get them through the LiveData getters
     * below.
     */
    private val _closeSessionUiState = MutableLiveData<Event<Unit>>()
    private val _navigateToSessionExpiredActions = MutableLiveData<Event<SessionExpiredActions>>()

    val closeSessionUiState: LiveData<Event<Unit>>
        get() = _closeSessionUiState
    val navigateToSessionExpiredActions: LiveData<Event<SessionExpiredActions>>
        get() = _navigateToSessionExpiredActions

    fun closeSession() {
        // Each step finishes before the next starts, so an exception from any step skips all later
        // steps, including the close event.
        viewModelScope.launch(coroutinesDispatchers.io) {
            logoutUseCase.logout()
            resetRequiredAccountInfoPreference()
            siftUseCase.clearUserId()
            locationAddressUseCase.deleteAddress()
            deleteCartUseCase.deleteCart()
            deleteProductDiscoveryUseCase.deleteProductDiscoveryRules()
            deleteOrderUseCase.deleteOrder()
            deleteVoucherCodeUseCase.deleteVoucherCode()
            facebookLogoutUseCase.logout()
            clearUserUseCase.clearUser()

            // LiveData.value may only be set on the main thread, so the event is posted after
            // switching dispatchers.
            withContext(coroutinesDispatchers.main) {
                // Writes zero under this key through the imported set operator extension on
                // SharedPreferences.
                sharedPreferences["last_app_rating_review"] = 0L
                _closeSessionUiState.value = Event(Unit)
            }
        }
    }

    private fun resetRequiredAccountInfoPreference() {
        // Writes true under this key through the same set extension.
        sharedPreferences["IS_REQUIRED_ACCOUNT_INFO_DIALOG_SHOWED"] = true
    }

    fun navigateToLogin() {
        // Posted directly, so it must be called from the main thread.
        _navigateToSessionExpiredActions.value = Event(SessionExpiredActions.Login)
    }

    fun navigateToCancel(isZipcode: Boolean) {
        // When isZipcode is false, Cancel is emitted at once and the zip code lookup is skipped.
        // When it is true, only the lookup's result is emitted.
        if (!isZipcode) {
            _navigateToSessionExpiredActions.value = Event(SessionExpiredActions.Cancel)
            return
        }

        // The zip code is read off the main thread, and the chosen action is posted back on main.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val zipCode = locationAddressUseCase.getZipCode()
            // Without a stored zip code the user is sent to pick one
            val actions =
                if (zipCode.isNotBlank()) SessionExpiredActions.Cancel else SessionExpiredActions.ZipCode
            withContext(coroutinesDispatchers.main) {
                _navigateToSessionExpiredActions.value = Event(actions)
            }
        }
    }
}
