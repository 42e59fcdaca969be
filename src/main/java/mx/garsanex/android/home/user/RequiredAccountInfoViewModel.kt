/*
 * Decides whether the required account info dialog should be shown, and publishes that decision
 * and navigation requests as one-shot LiveData events. validateAccountInfoCompletedForHome checks
 * the account config rules and a SharedPreferences flag, then calls requestUserAccountInfo. That
 * method loads the user on the io dispatcher and handles the Result on main. A success checks the
 * CPF and DNI rules against the user, while an error emits a ui model that carries the exception.
 * With showDialogOnce set, a success writes the flag, so later home validations skip the request.
 */
package mx.garsanex.android.home.user

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.android.home.RequiredAccountInfoUiModel
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.preferences.set
import mx.garsanex.internationalization.rules.AccountConfigRules
import mx.garsanex.internationalization.rules.accountConfigRules
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isRequiredAccountInfoCpfIncompleted
import mx.garsanex.storage.account.user.domain.isRequiredAccountInfoDniIncompleted
import mx.garsanex.styling.livedata.Event

/**
 * A view model used to validate and collect user data such as CPF or DNI.
 * **/
class RequiredAccountInfoViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val coroutinesDispatchers: CoroutinesDispatchers,
    private val getUserUseCase: GetUserUseCase,
    private val sharedPreferences: SharedPreferences,
) : ViewModel() {

    private val _navigateToRequiredAccountInfoActions =
        MutableLiveData<Event<RequiredAccountInfoActions>>()
    /**
     * Each Event holds one dialog decision; it may carry a show flag of true or an exception, but
     * never both.
     */
    private val _sharedShouldShowRequiredAccountInfoState =
        MutableLiveData<Event<RequiredAccountInfoUiModel>>()

    /**
     * Lazy, so the provider is only queried the first time a rule is read, not at construction.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }
    private val accountConfiguration: AccountConfigRules by lazy {
        configuration.accountConfigRules()
    }

    val navigateToRequiredAccountInfoActions: LiveData<Event<RequiredAccountInfoActions>>
        get() = _navigateToRequiredAccountInfoActions

    val sharedShouldShowRequiredAccountInfoState: LiveData<Event<RequiredAccountInfoUiModel>>
        get() = _sharedShouldShowRequiredAccountInfoState

    /**
     * Assigning value requires the main thread, so callers must invoke this from main.
     */
    fun navigateTo(requiredAccountInfoAction: RequiredAccountInfoActions) {
        _navigateToRequiredAccountInfoActions.value = Event(requiredAccountInfoAction)
    }

    fun validateAccountInfoCompletedForHome() {
        // Both conditions must hold: the config enables the dialog and the stored flag is still
        // false.
        if (accountConfiguration.shouldShowRequiredAccountInfoDialog && !isRequiredAccountInfoDialogShowed()) {
            requestUserAccountInfo(true)
        }
    }

    fun requestUserAccountInfo(showDialogOnce: Boolean = false) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getUserUseCase.getOrFetchUser(true)

            // The LiveData is written with value rather than postValue, so handling switches back
            // to main before emitting.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> shouldShowRequiredAccountInfoSuccess(
                        result.data,
                        showDialogOnce
                    )
                    is Result.Error -> shouldShowRequiredAccountInfoError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun shouldShowRequiredAccountInfoSuccess(user: User, showDialogOnce: Boolean) {
        // The flag is stored before the rule checks, so it is set even when the user is already
        // complete and nothing is emitted.
        if (showDialogOnce) {
            storeRequiredAccountInfoPreference()
        }

        // If both the CPF and DNI checks fail, two separate true events are emitted; if neither
        // fails, observers get nothing.
        if (accountConfiguration.shouldRequestCPF && user.isRequiredAccountInfoCpfIncompleted()) {
            emitRequiredAccountInfoDialogUiModel(shouldShowRequiredAccountInfoDialog = true)
        }

        if (accountConfiguration.shouldRequestDNI && user.isRequiredAccountInfoDniIncompleted()) {
            emitRequiredAccountInfoDialogUiModel(shouldShowRequiredAccountInfoDialog = true)
        }
    }

    @VisibleForTesting
    internal fun shouldShowRequiredAccountInfoError(exception: Exception) {
        exception.printStackTrace()
        emitRequiredAccountInfoDialogUiModel(exception = exception)
    }

    /**
     * The defaults mean an error call produces a model with showRequiredAccountInfoDialog false.
     */
    private fun emitRequiredAccountInfoDialogUiModel(
        shouldShowRequiredAccountInfoDialog: Boolean = false,
        exception: Exception? = null,
    ) {
        _sharedShouldShowRequiredAccountInfoState.value = Event(
            RequiredAccountInfoUiModel(
                showRequiredAccountInfoDialog = shouldShowRequiredAccountInfoDialog,
                exception = exception
            )
        )
    }

    /**
     * This method is used to know whether the dialog for setting user info was already shown.
     * **/
    private fun isRequiredAccountInfoDialogShowed(): Boolean {
        // The flag reads as false when the key has never been written.
        return sharedPreferences.getBoolean(IS_REQUIRED_ACCOUNT_INFO_DIALOG_SHOWED, false)
            .orDefault()
    }

    private fun storeRequiredAccountInfoPreference() {
        // Stored true only from a successful fetch with showDialogOnce, which keeps
        // validateAccountInfoCompletedForHome from requesting again.
        sharedPreferences[IS_REQUIRED_ACCOUNT_INFO_DIALOG_SHOWED] = true
    }

    companion object {
        const val IS_REQUIRED_ACCOUNT_INFO_DIALOG_SHOWED =
            "IS_REQUIRED_ACCOUNT_INFO_DIALOG_SHOWED"
    }

}
