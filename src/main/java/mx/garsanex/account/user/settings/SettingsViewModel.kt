/*
 * Backs the settings screen: it exposes the about-section rules from the app configuration, runs
 * sign-out, and fires one-shot navigation events through LiveData. Sign-out first emits a progress
 * state on the caller's thread. It then calls the logout use case on the IO dispatcher. On success
 * it clears tracking identities, local account data and stored preferences, then switches to the
 * main dispatcher to emit success. An expired auth token is handled as a completed logout, while
 * any other error emits an error message instead. Every LiveData write assigns value directly, so
 * each emission has to happen on the main thread.
 */
package mx.garsanex.account.user.settings

import android.content.SharedPreferences
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.account.R
import mx.garsanex.account.user.CloseSessionUiModel
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.analytics.domain.SiftUseCase
import mx.garsanex.analytics.domain.events.LoginEvents
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.preferences.set
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.internationalization.rules.aboutConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.domain.ILogoutUseCase
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase
import mx.garsanex.storage.account.auth.facebook.domain.FacebookLogoutUseCase
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event

class SettingsViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val siftUseCase: SiftUseCase,
    private val segmentIdentifier: SegmentIdentifier,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val deleteOrderUseCase: DeleteOrderUseCase,
    private val deleteProductDiscoveryUseCase : DeleteProductDiscoveryUseCase,
    private val clearUserUseCase: ClearUserUseCase,
    private val logoutUseCase: ILogoutUseCase,
    private val facebookLogoutUseCase: FacebookLogoutUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val deleteVoucherCodeUseCase: DeleteVoucherCodeUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val sharedPreferences: SharedPreferences,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Read from the provider on the first getConfiguration call and reused for every later call.
     */
    private val configuration by lazy { configurationProvider.getConfiguration() }

    private val _aboutConfigRulesUiModelState = MutableLiveData<AboutConfigRules>()
    val aboutConfigRulesUiModelState: LiveData<AboutConfigRules> = _aboutConfigRulesUiModelState

    private val _closeSessionUiModelState = MutableLiveData<Event<CloseSessionUiModel>>()
    val closeSessionUiModelState: LiveData<Event<CloseSessionUiModel>> =
        _closeSessionUiModelState

    private val _navigateToAboutEvent = MutableLiveData<Event<Unit>>()
    val navigateToAboutEvent: LiveData<Event<Unit>> = _navigateToAboutEvent

    private val _navigateToDynamicURL = MutableLiveData<Event<Unit>>()
    val navigateToDynamicURL: LiveData<Event<Unit>> = _navigateToDynamicURL

    /**
     * Publishes the about-section rules derived from the configuration; because it sets the value
     * directly, it must be called on the main thread.
     */
    fun getConfiguration() {
        _aboutConfigRulesUiModelState.value = configuration.aboutConfigRules()
    }

    /**
     * Must be called on the main thread, since the progress state is emitted synchronously before
     * the coroutine is launched.
     */
    fun closeSession() {
        emitCloseSessionState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Both result branches end in an emission: success, the expired-token cleanup, or an
            // error state.
            when (val result = logoutUseCase.logout()) {
                is Result.Success -> closeSessionSuccess()
                is Result.Error -> closeSessionError(result.exception)
            }
        }
    }

    /**
     * Runs on the IO dispatcher, and every cleanup step finishes before success is emitted, so
     * observers only see success after local data has been cleared.
     */
    private suspend fun closeSessionSuccess() {
        resetRequiredAccountInfoPreference()
        siftUseCase.clearUserId()
        segmentIdentifier.cleanIdentify()

        locationAddressUseCase.deleteAddress()
        deleteOrderUseCase.deleteOrder()
        deleteProductDiscoveryUseCase.deleteProductDiscoveryRules()
        deleteCartUseCase.deleteCart()
        deleteVoucherCodeUseCase.deleteVoucherCode()
        facebookLogoutUseCase.logout()
        clearUserUseCase.clearUser()

        analyticsUseCase.trackEvent(LoginEvents.SignOut)

        // LiveData.setValue throws when called off the main thread, so the preference write and
        // the final emission are moved to the main dispatcher.
        withContext(coroutinesDispatchers.main) {
            // clear last application rating review date
            sharedPreferences["last_app_rating_review"] = 0L

            emitCloseSessionState(success = true)
        }
    }

    /**
     * Stores true under the account-info dialog flag, whatever value it held before.
     */
    private fun resetRequiredAccountInfoPreference() {
        sharedPreferences["IS_REQUIRED_ACCOUNT_INFO_DIALOG_SHOWED"] =
            true
    }

    private suspend fun closeSessionError(exception: Throwable) {
        exception.printStackTrace()

        // An expired token is treated as a finished logout rather than a failure, so the user
        // still ends up signed out locally.
        if (exception !is ExpiredAuthToken) {
            withContext(coroutinesDispatchers.main) {
                // Hides the progress indicator and shows the logout error string, leaving success
                // at its default.
                emitCloseSessionState(
                    showProgress = false,
                    showError = R.string.error_log_out
                )
            }
        } else {
            // The user is cleared here and again inside closeSessionSuccess, so clearUser runs
            // twice on this path.
            clearUserUseCase.clearUser()
            closeSessionSuccess()
        }
    }

    /**
     * Builds the full UI state on each call, so omitted arguments reset to their defaults; for
     * example, an error call also turns progress off.
     */
    private fun emitCloseSessionState(
        showProgress: Boolean = false,
        @StringRes showError: Int? = null,
        success: Boolean = Boolean.default_()
    ) {
        val model = CloseSessionUiModel(
            errorMessage = showError,
            showProgress = showProgress,
            success = success
        )
        _closeSessionUiModelState.value = Event(model)
    }

    /**
     * Both navigation methods only post a Unit event, and the observing screen decides where to
     * navigate.
     */
    fun openAboutFragment() {
        _navigateToAboutEvent.value = Event(Unit)
    }

    fun openDynamicURLFragment() {
        _navigateToDynamicURL.value = Event(Unit)
    }
}
