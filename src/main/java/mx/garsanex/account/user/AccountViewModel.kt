/*
 * Builds the account screen's state and turns menu taps into navigation events. fetchAccount shows
 * progress, then on the io dispatcher force-fetches the user and, only if that succeeds, the
 * loyalty club user. On success it formats the wallet balance and emits both the menu and the
 * account model on the main dispatcher; a failure at either step emits an error model instead.
 * navigateTo sends each AccountActions to one of four routes: a URL, a customer support lookup, a
 * feature-flag check for orders, or a plain action event. Three LiveData streams carry the
 * results, and their values are set with .value, which must run on the main thread.
 */
package mx.garsanex.account.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.android.home.CustomerSupportUiModel
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.toStringTwoDecimals
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.accountConfigRules
import mx.garsanex.internationalization.rules.currencyConfigRules
import mx.garsanex.internationalization.rules.toPrivacyAdviceUrl
import mx.garsanex.internationalization.rules.toTermsAndConditionsUrl
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.isWithinLoyaltyClubEligibleStates
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.loyalty.account.AccountLoyaltyUi

/**
 * Coroutines are launched in viewModelScope, so pending fetches are cancelled when the ViewModel
 * is cleared.
 */
class AccountViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getCustomerSupportInfoUseCase: GetCustomerSupportInfoUseCase,
    private val configurationProvider: ConfigurationProvider,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _accountUiModelState = MutableLiveData<AccountUiModel>()
    private val _accountMenuUiState = MutableLiveData<List<AccountMenu>>()
    /**
     * Each navigation request is wrapped in a new Event rather than stored as a bare model.
     */
    private val _navigateToAccountActionUiEvent = MutableLiveData<Event<AccountActionUiModel>>()

    /**
     * The configuration is read on first use rather than at construction, and the account and
     * currency rules are each derived from it once.
     */
    private val configuration by lazy { configurationProvider.getConfiguration() }
    private val accountConfiguration by lazy { configuration.accountConfigRules() }
    private val currencyConfiguration by lazy { configuration.currencyConfigRules() }
    val accountUiModelState: LiveData<AccountUiModel> = _accountUiModelState
    val accountMenuUiState: LiveData<List<AccountMenu>> = _accountMenuUiState
    val navigateToAccountActionUiEvent: LiveData<Event<AccountActionUiModel>> =
        _navigateToAccountActionUiEvent

    /**
     * Progress is emitted with no loyalty data or exception. Every later emission uses the default
     * showProgress of false, so any result or error replaces the progress state.
     */
    fun fetchAccount() {
        emitAccountUiState(true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // forceFetchUser bypasses any cached user on every call. An error here skips the loyalty
            // fetch entirely.
            when (val account = getUserUseCase.getOrFetchUser(forceFetchUser = true)) {
                is Result.Success -> this@AccountViewModel.fetchLoyaltyClubUser(input = account.data)
                is Result.Error -> fetchAccountError(exception = account.exception)
            }
        }
    }

    /**
     * This runs inside the io coroutine started by fetchAccount, and it is reached only after the
     * user fetch succeeded.
     */
    private suspend fun fetchLoyaltyClubUser(input: User) {
        when (val loyaltyClubUser = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()) {
            is Result.Success -> fetchLoyaltyClubUserSuccess(
                user = input,
                loyaltyClubUser = loyaltyClubUser.data
            )

            is Result.Error -> fetchAccountError(exception = loyaltyClubUser.exception)
        }
    }

    /**
     * This switches to the main dispatcher because both emissions below set LiveData values.
     */
    private suspend fun fetchLoyaltyClubUserSuccess(
        user: User,
        loyaltyClubUser: LoyaltyUserState
    ) {
        withContext(coroutinesDispatchers.main) {
            // The loyalty wallet amount is formatted by toStringTwoDecimals with the currency
            // locale and passed as the single format argument of the currency amount resource.
            val walletBalance = Text.StringResource(
                currencyConfiguration.amountRes,
                *arrayOf<Any>(
                    loyaltyClubUser.walletBalance.amount
                        .toStringTwoDecimals(currencyConfiguration.locale)
                )
            )
            // The empty spread gives a string resource with no format arguments.
            val walletBalanceText = Text.StringResource(
                accountConfiguration.walletBalanceText,
                *arrayOf<Any>()
            )
            val accountUiUser = user.toAccountLoyaltyUi(
                walletBalanceText = walletBalanceText,
                amountBalanceText = walletBalance,
                logoClubJusto = accountConfiguration.logoClubJustoRes,
                loyaltyUserState = loyaltyClubUser
            )
            // The menu is emitted before the account model. Referrals are shown only when the
            // loyalty club state is within the eligible states.
            handleAccountOptions(loyaltyClubUser.loyaltyUserInfo.loyaltyClubState)
            emitAccountUiState(accountLoyaltyUi = accountUiUser)
        }
    }

    /**
     * The stack trace is printed, then the model is emitted with only the exception set, so any
     * earlier loyalty data is cleared.
     */
    private suspend fun fetchAccountError(exception: Exception) {
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            emitAccountUiState(exception = exception)
        }
    }

    /**
     * Each call builds a complete new model, so any field not passed falls back to false or null
     * instead of keeping its earlier value.
     */
    private fun emitAccountUiState(
        showProgress: Boolean = false,
        accountLoyaltyUi: AccountLoyaltyUi? = null,
        exception: Exception? = null
    ) {
        val accountUiModel = AccountUiModel(
            showProgress = showProgress,
            accountLoyaltyUi = accountLoyaltyUi,
            exception = exception
        )
        _accountUiModelState.value = accountUiModel
    }

    private fun handleAccountOptions(loyaltyClubState: LoyaltyClubState) {
        getAccountMenu(loyaltyClubState.isWithinLoyaltyClubEligibleStates())
    }

    /**
     * This is public, and its default of false hides referrals. The loyalty flow calls it through
     * handleAccountOptions with the real eligibility.
     */
    fun getAccountMenu(shouldShowReferrals: Boolean = false) {
        emitAccountMenuUiState(
            accountMenu = AccountMenu.entries.getAccountMenu(
                accountConfigRules = accountConfiguration,
                shouldShowReferrals = shouldShowReferrals
            )
        )
    }

    private fun emitAccountMenuUiState(accountMenu: List<AccountMenu>) {
        _accountMenuUiState.value = accountMenu
    }

    /**
     * Help and the three legal or promo links are handled here. Every other action goes through
     * openAccountSection.
     */
    fun navigateTo(accountActions: AccountActions) {
        when (accountActions) {
            AccountActions.OpenHelp -> openCustomerSupport()
            AccountActions.OpenTermsAndConditions -> openURLChrome(
                configuration.toTermsAndConditionsUrl()
            )

            AccountActions.OpenPrivacyAdvice -> openURLChrome(
                configuration.toPrivacyAdviceUrl()
            )

            // This URL is a fixed constant from the companion object, not a value read from the
            // configuration.
            AccountActions.OpenPromoRegulation -> openURLChrome(PROMOS_REGULATION_URL)
            else -> openAccountSection(accountActions = accountActions)
        }
    }

    /**
     * No progress state is emitted before the lookup starts. The result is delivered on the main
     * dispatcher because the emission sets LiveData.
     */
    private fun openCustomerSupport() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getCustomerSupportInfoUseCase.fetchCustomerSupportContact()
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> this@AccountViewModel.customerSupportSuccess(
                        supportContactURL = result.data
                    )

                    is Result.Error -> this@AccountViewModel.customerSupportError(
                        exception = result.exception
                    )

                }
            }
        }
    }

    /**
     * The supplied URL is emitted as a customer support model with no error and progress off.
     */
    internal fun customerSupportSuccess(supportContactURL: String) {
        emitCustomerSupportState(supportContactURL = supportContactURL)
    }

    /**
     * The stack trace is printed, and the exception is emitted as the support model's error with
     * no URL.
     */
    internal fun customerSupportError(exception: Exception) {
        exception.printStackTrace()
        emitCustomerSupportState(showError = exception)
    }

    private fun emitCustomerSupportState(
        showProgress: Boolean = false,
        supportContactURL: String? = null,
        showError: Exception? = null
    ) {
        emitAccountActionUiState(
            customerSupportUiModel = CustomerSupportUiModel(
                showProgress = showProgress,
                supportContactURL = supportContactURL,
                error = showError
            )
        )
    }

    private fun openURLChrome(url: String) {
        emitAccountActionUiState(url = url)
    }

    /**
     * OpenMyOrders is settled asynchronously through a feature flag, while every other action is
     * emitted at once as it is.
     */
    private fun openAccountSection(
        accountActions: AccountActions
    ) {
        when (accountActions) {
            is AccountActions.OpenMyOrders -> validateOpenMyOrdersAction()
            else -> emitAccountActionUiState(actions = accountActions)
        }
    }

    /**
     * Each caller passes just one of the three arguments, so the model carries an action, a URL or
     * a support model and leaves the others null.
     */
    private fun emitAccountActionUiState(
        actions: AccountActions? = null,
        url: String? = null,
        customerSupportUiModel: CustomerSupportUiModel? = null
    ) {
        val accountActionUiModel = AccountActionUiModel(
            accountActions = actions,
            url = url,
            customerSupportUiModel = customerSupportUiModel
        )
        _navigateToAccountActionUiEvent.value = Event(content = accountActionUiModel)
    }

    /**
     * The flag is read on io and the chosen action is emitted on main: OpenMyOrdersV2 when the
     * flag is true, otherwise OpenMyOrders.
     */
    private fun validateOpenMyOrdersAction() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val isOrdersV2Enabled = isOrdersV2Enabled()
            withContext(coroutinesDispatchers.main) {
                emitAccountActionUiState(
                    actions = if (isOrdersV2Enabled) AccountActions.OpenMyOrdersV2 else AccountActions.OpenMyOrders
                )
            }
        }
    }

    /**
     * The flag result is unwrapped with success() and passed through orDefault(), so callers get a
     * plain Boolean and never handle a Result here.
     */
    private suspend fun isOrdersV2Enabled(): Boolean {
        val result = featureFlagUseCase.getFeatureValueV2(
            featureName = "mobile-orders-v2"
        )
        return result.success().orDefault()
    }

    companion object {
        private const val PROMOS_REGULATION_URL = "https://promotions.example"
    }
}
