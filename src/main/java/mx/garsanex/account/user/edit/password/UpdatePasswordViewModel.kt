/*
 * Drives the change-password screen. It validates credentials locally first, then calls the use
 * case on the IO dispatcher and reports the result on the main dispatcher. Every state change is
 * posted as a new UpdatePasswordUiModel wrapped in an Event on updatePasswordUiModelState.
 * Navigation back to the account is a separate Event stream that callers trigger through
 * navigateToAccount().
 */
package mx.garsanex.account.user.edit.password

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.auth.domain.ChangePasswordCredentials
import mx.garsanex.storage.account.user.domain.UpdatePasswordUseCase
import mx.garsanex.styling.livedata.Event

class UpdatePasswordViewModel @Inject constructor(
   private val updatePasswordUseCase: UpdatePasswordUseCase,
   private val updatePasswordExceptionHandler: UpdatePasswordExceptionHandler,
   private val coroutinesDispatchers: CoroutinesDispatchers
): ViewModel() {

   /**
    * The mutable backing field stays private. Observers get only the read-only LiveData through
    * the getter.
    */
   private val _updatePasswordUIModelState = MutableLiveData<Event<UpdatePasswordUiModel>>()
   val updatePasswordUiModelState: LiveData<Event<UpdatePasswordUiModel>>
       get() = _updatePasswordUIModelState

    private val _navigateToAccount =  MutableLiveData<Event<Unit>>()
    val navigateToAccount: LiveData<Event<Unit>>
        get() = _navigateToAccount

    fun updatePassword(changePasswordCredentials: ChangePasswordCredentials) {
        // A local rule failure emits an error state and returns early, so no request starts and no
        // progress is shown.
        updatePasswordExceptionHandler.areInvalidChangePasswordCredentials(changePasswordCredentials)?.let {
            emitUpdatePasswordState(
                showProgress = false,
                showSuccess = false,
                exception = it

            )
            return
        }
        emitUpdatePasswordState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Only confirmNewPassword is sent; the confirmPassword rule already required it to
            // equal newPassword.
            val result = updatePasswordUseCase.updatePassword(changePasswordCredentials.confirmNewPassword)
            // The code switches back to main before emitting, because emitUpdatePasswordState
            // assigns LiveData.value directly.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> updatePasswordSuccess()
                    is Result.Error -> updatePasswordError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun updatePasswordSuccess() {
        emitUpdatePasswordState(
            showProgress = false,
            showSuccess = true,
            exception =  null
        )
    }

    @VisibleForTesting
    internal fun updatePasswordError(exception: Exception) {
        // After printing the stack trace, the same exception is emitted so the screen can show it.
        exception.printStackTrace()
        emitUpdatePasswordState(
            showProgress = false,
            showSuccess = false,
            exception =  exception
        )
    }

    /**
     * Defaults describe an idle state, so callers pass only the fields that differ.
     */
    private fun emitUpdatePasswordState(
        showProgress: Boolean = false,
        showSuccess: Boolean = false,
        exception: Exception? = null
    ) = UpdatePasswordUiModel(
            showProgress = showProgress,
            showSuccess = showSuccess,
            exception = exception
        ).let {
            _updatePasswordUIModelState.value = Event(it)
        }

    /**
     * This only posts an event; the observer performs the actual navigation.
     */
    fun navigateToAccount() {
        _navigateToAccount.value = Event(Unit)
    }


}
