/*
 * Drives the change-password screen. changePassword validates the credentials synchronously, then
 * calls the use case on the IO dispatcher and returns to main to publish the outcome. All output
 * goes through emitUiState, which replaces the whole ChangePasswordUiModel in one LiveData, so
 * observers see progress, then an error or a success.
 */
package mx.garsanex.account.auth.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.password.domain.IChangePasswordUseCase
import mx.garsanex.storage.account.auth.domain.ChangePasswordCredentials
import mx.garsanex.styling.livedata.Event

class ChangePasswordViewModel @Inject constructor(
    private val sharedChangePasswordUseCase: IChangePasswordUseCase,
    private val changePasswordExceptionHandler: ChangePasswordExceptionHandler,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _changePasswordUiModelState = MutableLiveData<ChangePasswordUiModel>()
    val changePasswordUiModelState: LiveData<ChangePasswordUiModel>
        get() = _changePasswordUiModelState


    fun changePassword(changePasswordCredentials: ChangePasswordCredentials) {
        // Progress is published before validation, so invalid input still emits a brief progress
        // state that the error immediately replaces.
        emitUiState(showProgress = true)

        val (isInvalid, exception) = changePasswordExceptionHandler
            .areInvalidChangePasswordCredentials(changePasswordCredentials)
        if (isInvalid) {
            emitUiState(showError = Event(exception))
            return
        }

        // The use case runs off the main thread, and the outcome is applied on main because
        // LiveData's value setter must be called there.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result: Result<String> = sharedChangePasswordUseCase.changePassword(
                changePasswordCredentials.newPassword,
                changePasswordCredentials.confirmNewPassword
            )
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> changePasswordSuccess(result)
                    is Result.Error -> changePasswordError(result)
                }
            }
        }
    }

    internal fun changePasswordSuccess(resultSuccess: Result.Success<String>) {
        emitUiState(showSuccess = Event(resultSuccess.value))
    }

    internal fun changePasswordError(resultError: Result.Error) {
        resultError.exception.printStackTrace()
        emitUiState(showError = Event(resultError.exception))
    }

    /**
     * Any field not passed falls back to its default, so each emission clears the others. For
     * example, emitting an error sets showProgress to false and showSuccess to null.
     */
    private fun emitUiState(
        showProgress: Boolean = false,
        showError: Event<out Exception>? = null,
        showSuccess: Event<String>? = null
    ) {
        val uiModel = ChangePasswordUiModel(showProgress, showError, showSuccess)
        _changePasswordUiModelState.value = uiModel
    }
}
