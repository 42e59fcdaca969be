/*
 * Holds the wallet screen's state and drives its analytics. The screen calls emitConfigRules for
 * static texts and fetchUserWallet to load data. The fetch first publishes a progress state, then
 * runs the use case on the IO dispatcher. It switches to the main dispatcher to publish either the
 * mapped wallet or the error, because LiveData.value must be set on the main thread. The loyalty
 * club state, stored from a loaded wallet or set through setLoyaltyClubState, tags the wallet-view
 * and balance-click events.
 */
package mx.garsanex.account.user.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.AccountEvents
import mx.garsanex.analytics.domain.properties.PropertyUserStatus
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.AccountConfigRules
import mx.garsanex.internationalization.rules.WalletConfigRules
import mx.garsanex.internationalization.rules.accountConfigRules
import mx.garsanex.internationalization.rules.walletConfigRules
import mx.garsanex.storage.account.wallet.domain.GetWalletUseCase
import mx.garsanex.storage.account.wallet.domain.UserWallet
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.styling.livedata.Event

class WalletViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getWalletUseCase: GetWalletUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _accountConfigRulesUiModelState = MutableLiveData<AccountConfigRules>()
    private val _walletConfigRulesUiModelState = MutableLiveData<WalletConfigRules>()
    private val _userWalletUiModelState = MutableLiveData<UserWalletUiModel>()
    private val _openUrl = MutableLiveData<Event<String>>()

    /**
     * This must be set, by a successful load or by setLoyaltyClubState, before either tracking
     * method reads it. Otherwise the lateinit access throws.
     */
    private lateinit var loyaltyClubState: LoyaltyClubState

    /**
     * The configuration is resolved on first use and then kept for the life of the ViewModel.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    val accountConfigRulesUiModelState: LiveData<AccountConfigRules>
        get() = _accountConfigRulesUiModelState

    val walletConfigRulesUiModelState: LiveData<WalletConfigRules>
        get() = _walletConfigRulesUiModelState

    val userWalletUiModelState: LiveData<UserWalletUiModel>
        get() = _userWalletUiModelState

    val openUrl: LiveData<Event<String>>
        get() = _openUrl

    fun emitConfigRules() {
        _accountConfigRulesUiModelState.value = configuration.accountConfigRules()
        _walletConfigRulesUiModelState.value = configuration.walletConfigRules()
    }

    fun fetchUserWallet() {
        // Each emission replaces the whole state, so this progress state also clears any earlier
        // wallet or error.
        emitUserWalletUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val resource = getWalletUseCase.fetchUserWallet()) {
                is Result.Success -> {
                    withContext(coroutinesDispatchers.main) { handleUserWalletSuccess(resource.data) }
                }
                is Result.Error -> {
                    withContext(coroutinesDispatchers.main) { handleUserWalletError(resource.exception) }
                }
            }
        }
    }

    /**
     * Stores the loyalty state before tracking, because trackAccountWalletView reads it.
     */
    internal fun handleUserWalletSuccess(userWallet: UserWallet) {
        loyaltyClubState = userWallet.loyaltyUserInfo.loyaltyClubState
        emitUserWalletUiState(userWalletUi = userWallet.toUserWalletUi(configuration))
        trackAccountWalletView()
    }

    internal fun handleUserWalletError(exception: Exception) {
        emitUserWalletUiState(exception = exception)
    }

    /**
     * Arguments left unset fall back to false or null. For example, an error emission has
     * showProgress false and no wallet.
     */
    private fun emitUserWalletUiState(
        showProgress: Boolean = false,
        userWalletUi: UserWalletUi? = null,
        exception: Exception? = null
    ) {
        val userWalletUiModel = UserWalletUiModel(
            showProgress = showProgress,
            userWalletUi = userWalletUi,
            exception = exception
        )
        _userWalletUiModelState.value = userWalletUiModel
    }

    /**
     * A null URL does nothing and returns null. Otherwise the URL is wrapped in an Event for the
     * screen to open, the click is tracked and Unit is returned.
     */
    fun openURLChrome(url: String?): Unit? =
        url?.let {
            _openUrl.value = Event(it)
            trackJustoBalanceClicked()
        }

    private fun trackAccountWalletView() {
        // The event's user status is built from the state stored in loyaltyClubState.
        val status = PropertyUserStatus(loyaltyClubState.state)
        analyticsUseCase.trackEvent(AccountEvents.AccountWalletView(userStatus = status))
    }

    private fun trackJustoBalanceClicked() {
        val status = PropertyUserStatus(loyaltyClubState.state)
        analyticsUseCase.trackEvent(AccountEvents.JustoBalanceClicked(userStatus = status))
    }

    fun setLoyaltyClubState(loyaltyClubState: LoyaltyClubState) {
        this.loyaltyClubState = loyaltyClubState
    }
}
