/*
 * Drives the account-recovery screen. A recovery request is first checked by the exception
 * handler, and the email is sent to the password-recovery use case on the IO dispatcher only when
 * that check's pair does not report a problem. The outcome is handled back on the main dispatcher
 * and becomes a new RecoverAccountUiModel published through LiveData, and success is also recorded
 * in analytics.
 */
package mx.garsanex.account.auth.recovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.RecoverPasswordEvents
import mx.garsanex.analytics.domain.properties.PropertyMail
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.password.domain.IRecoverPasswordUseCase
import mx.garsanex.storage.account.auth.domain.RecoverAccountCredentials
import mx.garsanex.styling.livedata.Event

class RecoverAccountViewModel @Inject constructor(
    private val recoverPasswordUseCase: IRecoverPasswordUseCase,
    private val recoverAccountExceptionHandler: RecoverAccountExceptionHandler,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Holds the latest screen state; each emission replaces the whole model rather than changing
     * one flag.
     */
    private val _recoverAccountUiModelState = MutableLiveData<RecoverAccountUiModel>()

    val recoverAccountUiModelState: LiveData<RecoverAccountUiModel>
        get() = _recoverAccountUiModelState

    fun recoverAccount(recoverAccountCredentials: RecoverAccountCredentials) {
        // Shows progress before validation; every later emitUiState call defaults showProgress to
        // false, so an error or a success hides it again.
        emitUiState(showProgress = true)
        val validationResult =
            recoverAccountExceptionHandler.areInvalidRecoverAccountCredentials(recoverAccountCredentials)
        val isValid = validationResult.first
        val exception = validationResult.second
        // A true first value sends the handler's exception to the UI and skips the recovery
        // request entirely.
        if (isValid) {
            emitUiState(showError = Event(exception))
        } else {
            viewModelScope.launch(coroutinesDispatchers.io) {
                val recoverPasswordResult =
                    recoverPasswordUseCase.recoverPassword(recoverAccountCredentials.email)
                // LiveData.value may only be set on the main thread, so the result is handled
                // after switching back to the main dispatcher.
                withContext(coroutinesDispatchers.main) {
                    when (recoverPasswordResult) {
                        is Result.Success -> recoverAccountSuccess(
                            data = mapOf(recoverAccountCredentials.email to recoverPasswordResult.value)
                        )

                        is Result.Error -> recoverAccountError(resultError = recoverPasswordResult)
                    }
                }
            }
        }
    }

    /**
     * Expects a one-entry map from the email to the use case's string, so first() on the keys and
     * on the values gives the matching pair; an empty map throws NoSuchElementException.
     */
    fun recoverAccountSuccess(data: Map<String, String>) {
        val email = data.keys.first()
        trackPasswordReset(email)
        val successEvent = data.values.first()
        emitUiState(showSuccess = Event(successEvent))
    }

    fun recoverAccountError(resultError: Result.Error) {
        resultError.exception.printStackTrace()
        val exceptionEvent = Event(resultError.exception)
        emitUiState(showError = exceptionEvent)
    }

    /**
     * Omitted arguments fall back to no progress, no error and no success, so each call states the
     * full screen state.
     */
    private fun emitUiState(
        showProgress: Boolean = false,
        showError: Event<out Exception>? = null,
        showSuccess: Event<String>? = null
    ) {
        val recoverAccountUiModel = RecoverAccountUiModel(showProgress, showError, showSuccess)
        _recoverAccountUiModelState.value = recoverAccountUiModel
    }

    fun trackRecoverPasswordViewed() =
        analyticsUseCase.trackEvent(RecoverPasswordEvents.ForgottenPasswordViewed)

    private fun trackPasswordReset(email: String) =
        analyticsUseCase.trackEvent(RecoverPasswordEvents.PasswordReset(PropertyMail(email)))

}
