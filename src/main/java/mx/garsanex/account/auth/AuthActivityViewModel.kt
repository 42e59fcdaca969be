/*
 * Decides which auth screen comes first and which navigation action to emit when auth ends, and
 * publishes each decision as a one-shot Event through two LiveData streams. initFragment chooses
 * the entry point from the referral code and the requested entry. closeAuth reads the stored zip
 * code on the io dispatcher, swaps in zip code entry when none is stored, then hops to the main
 * dispatcher to post. The other navigate methods set the value directly, so they must be called on
 * the main thread.
 */
package mx.garsanex.account.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.styling.livedata.Event

class AuthActivityViewModel @Inject constructor(private val locationAddressUseCase: LocationAddressUseCase,
                                                private val coroutinesDispatchers: CoroutinesDispatchers)
    : ViewModel() {

    private val _navigateToAuthEntryPoint = MutableLiveData<Event<AuthEntryPoint>>()
    val navigateToAuthEntryPoint: LiveData<Event<AuthEntryPoint>>
        get() = _navigateToAuthEntryPoint

    private val _navigateToAuthActions = MutableLiveData<Event<AuthActions>>()
    val navigateToAuthActions: LiveData<Event<AuthActions>>
        get() = _navigateToAuthActions

    /**
     * A non-empty referral code forces email verification even when SIGN_IN was requested: ("ABC",
     * SIGN_IN) gives VERIFICATION_EMAIL, while ("", SIGN_IN) gives SIGN_IN.
     */
    fun initFragment(referralCode: String, authAction: AuthEntryPoint) {
        if (referralCode.isNotEmpty() || authAction == AuthEntryPoint.VERIFICATION_EMAIL) {
            navigateToAuthEntryPoint(AuthEntryPoint.VERIFICATION_EMAIL)
            return
        }

        navigateToAuthEntryPoint(AuthEntryPoint.SIGN_IN)
    }


    fun closeAuth(authAction: AuthActions) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val zipCode = locationAddressUseCase.getZipCode()

            // Without a stored zip code the user is asked for one first
            val authActions = when {
                zipCode.isBlank() -> {
                    AuthActions.OpenZipCode
                }

                else -> {
                    authAction
                }
            }

            navigateToAuthActions(authActions)
        }
    }

    fun navigateToHome() {
        _navigateToAuthActions.value = Event(AuthActions.OpenHome)
    }

    fun navigateToHomeOnResult() {
        _navigateToAuthActions.value = Event(AuthActions.OpenHomeOnResult)
    }

    fun navigateToAccount() {
        _navigateToAuthActions.value = Event(AuthActions.OpenAccount)
    }

    /**
     * Setting LiveData.value off the main thread throws, and closeAuth calls this from the io
     * dispatcher, so the write is moved to the main dispatcher.
     */
    private fun navigateToAuthActions(authAction: AuthActions): Job = viewModelScope.launch(coroutinesDispatchers.main) {
        _navigateToAuthActions.value = Event(authAction)
    }

    private fun navigateToAuthEntryPoint(authEntryPoint: AuthEntryPoint) {
        _navigateToAuthEntryPoint.value = Event(authEntryPoint)
    }

    /**
     * Only the exact key "auth_entry_session_expired_extra" goes through closeAuth with OpenHome,
     * so it is still redirected to zip code entry when none is stored. Any other string, including
     * an empty one, emits Back.
     */
    fun navigateTo(authEntryPoint: String) {
        when(authEntryPoint) {
            "auth_entry_session_expired_extra" -> {
                closeAuth(AuthActions.OpenHome)
            }
            else -> {
                navigateToBack()
            }
        }
    }

    private fun navigateToBack() {
        _navigateToAuthActions.value = Event(AuthActions.Back)
    }
}
