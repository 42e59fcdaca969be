/*
 * Validates and encrypts a card security code and publishes the results through two LiveData
 * streams. validateCvv waits briefly on the io dispatcher, asks the exception handler for a
 * verdict, then posts a UI model on main that enables the confirm button only for a valid code.
 * encryptSecurityCode runs the encrypter use case on the caller's thread. On success it sets the
 * encrypted string first and then a success model. On failure it posts a model that carries the
 * exception.
 */
package mx.garsanex.shopping.payment.requirecvv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.shopping.payment.EncryptSecurityCodeUiModel
import mx.garsanex.shopping.payment.provider.adyen.domain.CardEncrypterUseCase
import mx.garsanex.styling.livedata.Event

class RequiredCvvViewModel @Inject constructor(
        private val cardEncrypterUseCase: CardEncrypterUseCase,
        private val requiredCvvExceptionHandler: RequiredCvvExceptionHandler,
        private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    companion object {
        private const val TIME_MILLISECONDS: Long = 500
    }

    private val _encryptSecurityCodeUiModelState: MutableLiveData<Event<EncryptSecurityCodeUiModel>> = MutableLiveData()
    private val _encryptedSecurityCodeState: MutableLiveData<String> = MutableLiveData()

    val encryptSecurityCodeUiModelState: LiveData<Event<EncryptSecurityCodeUiModel>>
        get() = _encryptSecurityCodeUiModelState

    val encryptedSecurityCodeState: LiveData<String>
        get() = _encryptedSecurityCodeState

    fun validateCvv(cvv: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Calls are not debounced: every call launches its own coroutine and posts its own
            // result after 500 ms.
            delay(TIME_MILLISECONDS)

            val (condition, exception) = requiredCvvExceptionHandler.isInvalidCvv(cvv)

            // Both LiveData writes use setValue, which may only run on the main thread.
            withContext(coroutinesDispatchers.main) {
                // The handler returns true for an invalid code, so the button flag is its
                // negation. For example, "123" gives enableConfirmButton true and
                // NoValidationNeeded as the exception.
                emitEncryptSecurityCodeUiState(exception = exception, enableConfirmButton = !condition)
            }
        }
    }

    /**
     * Because the result is emitted through setValue without switching dispatchers, this method
     * must be called on the main thread.
     */
    fun encryptSecurityCode(securityCode: String) {
        when (val result = cardEncrypterUseCase.encrypt(securityCode)) {
            is Result.Success -> encryptSecurityCodeSuccess(result.data)
            is Result.Error -> encryptSecurityCodeError(result.exception)
        }
    }

    private fun encryptSecurityCodeSuccess(encryptedSecurityCode: String) {
        emitEncryptedSecurityCodeUiState(encryptedSecurityCode)
        // The encrypted code is stored before the success event, so observers of that event can
        // already read it.
        emitEncryptSecurityCodeUiState(showSuccess = true)
    }

    private fun encryptSecurityCodeError(exception: Exception) {
        exception.printStackTrace()
        emitEncryptSecurityCodeUiState(exception = exception)
    }

    private fun emitEncryptedSecurityCodeUiState(encryptedSecurityCode: String) {
        _encryptedSecurityCodeState.value = encryptedSecurityCode
    }

    /**
     * Each emission wraps a new model in a fresh Event. Flags left unset default to false and the
     * exception to null, so an encryption error also leaves the confirm button disabled.
     */
    private fun emitEncryptSecurityCodeUiState(
            showSuccess: Boolean = false,
            enableConfirmButton: Boolean = false,
            exception: Exception? = null
    ) {
        _encryptSecurityCodeUiModelState.value = Event(
                EncryptSecurityCodeUiModel(showSuccess, enableConfirmButton, exception)
        )
    }
}
