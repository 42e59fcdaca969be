/*
 * Backs an account-editing screen by exposing the configuration rules, the current user and the
 * edit results as LiveData, and by running the verification and update use cases. Loading calls
 * getOrFetchUser on the io dispatcher and switches to main before publishing, since
 * LiveData.setValue must run on the main thread. Editing is a chain: a progress state is emitted,
 * the fields are checked locally by EditAccountExceptionHandler, then the CPF or DNI is verified
 * remotely and, only on success, sent to EditAccountUseCase. The lazily loaded account rules
 * decide whether the CPF or the DNI is used.
 */
package mx.garsanex.account.user.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.android.home.UserUiModel
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.AccountConfigRules
import mx.garsanex.internationalization.rules.EditAccountConfigRules
import mx.garsanex.internationalization.rules.accountConfigRules
import mx.garsanex.internationalization.rules.editAccountConfigRules
import mx.garsanex.mobile.core.result.Result as VerificationResult
import mx.garsanex.mobile.features.auth.verification.domain.IValidateCpfUseCase
import mx.garsanex.mobile.features.auth.verification.domain.IValidateDniUseCase
import mx.garsanex.storage.account.user.domain.EditAccountUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.styling.livedata.Event

class EditAccountViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserUseCase: GetUserUseCase,
    private val validateCpfUseCase: IValidateCpfUseCase,
    private val validateDniUseCase: IValidateDniUseCase,
    private val editAccountUseCase: EditAccountUseCase,
    private val editAccountExceptionHandler: EditAccountExceptionHandler,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _editAccountConfigRulesUiModelState =
        MutableLiveData<EditAccountConfigRules>()
    val editAccountConfigRulesUiModelState: LiveData<EditAccountConfigRules>
        get() = _editAccountConfigRulesUiModelState

    private val _getAccountUIModelState =
        MutableLiveData<UserUiModel>()
    val getAccountUiModelState: LiveData<UserUiModel>
        get() = _getAccountUIModelState

    private val _editAccountUIModelState =
        MutableLiveData<Event<EditAccountUiModel>>()
    val editAccountUiModelState: LiveData<Event<EditAccountUiModel>>
        get() = _editAccountUIModelState

    private val _navigateToUpdatePassword = MutableLiveData<Event<Any>>()
    val navigateToUpdatePassword: LiveData<Event<Any>>
        get() = _navigateToUpdatePassword

    /**
     * Loaded once on first access, so getConfiguration and editAccount share the same
     * Configuration instance for the life of this ViewModel.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    /**
     * Derived from configuration on first use; its shouldRequestCPF and shouldRequestDNI flags
     * pick the validation path in editAccount.
     */
    private val accountConfigRules: AccountConfigRules by lazy { configuration.accountConfigRules() }

    /**
     * Sets the value synchronously, so it must be called on the main thread.
     */
    fun getConfiguration() {
        _editAccountConfigRulesUiModelState.value =
            configuration.editAccountConfigRules()
    }

    /**
     * Both outcomes end in emitGetAccountState: a success carries the user, which may be null, and
     * an error carries only the exception.
     */
    fun getAccount() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val getAccountResult = getUserUseCase.getOrFetchUser()) {
                is Result.Success -> getAccountSuccess(getAccountResult.data)
                is Result.Error -> getAccountError(getAccountResult.exception)
            }
        }
    }

    private suspend fun getAccountSuccess(user: User?) {
        withContext(coroutinesDispatchers.main) {
            emitGetAccountState(user)
        }
    }

    private suspend fun getAccountError(exception: Exception?) {
        withContext(coroutinesDispatchers.main) {
            emitGetAccountState(showError = exception)
        }
    }

    /**
     * Each emission replaces the previous model, so a success model has no error and an error
     * model has no user.
     */
    private fun emitGetAccountState(
        user: User? = null,
        showError: Exception? = null
    ) {
        val uiModel = UserUiModel(user, showError)
        _getAccountUIModelState.value = uiModel
    }

    /**
     * Must be called on the main thread, because the progress state is set synchronously before
     * any coroutine starts.
     */
    fun editAccount(
        birthdate: String,
        cpf: String,
        dni: String,
        receiveNews: Boolean
    ) {
        // Emitted first; every later state is built with showProgress left at false, which ends
        // the progress display.
        editAccountState(showProgress = true)
        if (accountConfigRules.shouldRequestCPF) {
            // The first part of the result is true when the data is rejected, and the second is
            // the error to show; a rejection stops the flow before any remote call.
            val (cpfIsNotValid, error) = editAccountExceptionHandler.isValidEditAccountData(
                birthdate, cpf
            )
            if (cpfIsNotValid) {
                editAccountState(showError = error)
                return
            }
        }
        // When both flags are set, the DNI is still checked locally here, even though only the CPF
        // path runs below.
        if (accountConfigRules.shouldRequestDNI) {
            val (dniIsNotValid, error) = editAccountExceptionHandler.isValidEditAccountData(dni)
            if (dniIsNotValid) {
                editAccountState(showError = error)
                return
            }
        }
        // CPF takes precedence, so with both flags set only verifyCpf is called; with neither flag
        // set, nothing follows the progress state.
        if (accountConfigRules.shouldRequestCPF) {
            validateCpf(cpf, birthdate, receiveNews)
        } else if (accountConfigRules.shouldRequestDNI) {
            validateDni(dni, receiveNews)
        }
    }

    private fun validateCpf(
        cpf: String,
        birthdate: String,
        receiveNews: Boolean
    ) {
        // Verification and the edit run one after another in a single io coroutine, and the edit
        // starts only after verifyCpf succeeds.
        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val validateCPfResult = validateCpfUseCase.verifyCpf(cpf, birthdate)) {
                is VerificationResult.Success -> editCpfAccount(birthdate, cpf, receiveNews)
                is VerificationResult.Error -> {
                    editAccountError(validateCPfResult.exception)
                }
            }
        }
    }

    /**
     * Runs inside the io coroutine; editAccountSuccess and editAccountError switch to main before
     * touching LiveData.
     */
    private suspend fun editCpfAccount(birthdate: String, cpf: String, receiveNews: Boolean) {
        when (val editAccountResult = editAccountUseCase.editAccountCpf(
            birthdate,
            cpf,
            receiveNews
        )) {
            is Result.Success -> editAccountSuccess(editAccountResult.data)
            is Result.Error -> editAccountError(editAccountResult.exception)
        }
    }

    private fun validateDni(
        dni: String,
        receiveNews: Boolean
    ) {
        // Mirrors validateCpf, except that verifyDni needs only the DNI and no birthdate.
        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val validateDniResult = validateDniUseCase.verifyDni(dni)) {
                is VerificationResult.Success -> editDniAccount(dni, receiveNews)
                is VerificationResult.Error -> {
                    editAccountError(validateDniResult.exception)
                }
            }
        }
    }

    private suspend fun editDniAccount(dni: String, receiveNews: Boolean) {
        when (val editAccountResult = editAccountUseCase.editAccountDni(dni, receiveNews)) {
            is Result.Success -> editAccountSuccess(editAccountResult.data)
            is Result.Error -> editAccountError(editAccountResult.exception)
        }
    }

    private suspend fun editAccountSuccess(user: User) {
        withContext(coroutinesDispatchers.main) {
            editAccountState(user = user)
        }
    }

    /**
     * The stack trace is printed first, then the exception is published as the error state.
     */
    private suspend fun editAccountError(exception: Exception) {
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            editAccountState(showError = exception)
        }
    }

    private fun editAccountState(
        showProgress: Boolean = false,
        showError: Exception? = null,
        user: User? = null
    ) {
        // The defaults leave the unnamed fields false or null; for example,
        // editAccountState(showError = e) yields the model (false, e, null).
        val uiModel = EditAccountUiModel(showProgress, showError, user)
        _editAccountUIModelState.value = Event(uiModel)
    }

    fun navigateToUpdatePassword() {
        // A fresh Any is posted on each call, so the new value is never equal to the previous one.
        _navigateToUpdatePassword.value = Event(Any())
    }
}
