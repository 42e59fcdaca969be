/*
 * Loads the loyalty club screen's data and exposes it as LiveData of Event-wrapped UI models and
 * navigation actions, plus a StateFlow of the authentication flag. getConfiguration publishes the
 * configuration rules and starts a background job that fetches user information and product
 * discovery rules in parallel, filling loyaltyClubState. getLoyaltyClubData joins that job before
 * mapping a successful club response, so the mapping and analytics see the fetched club state only
 * when getConfiguration was called first. getUserFlow separately keeps the authentication flag
 * current. Mutable fields are written from IO coroutines and read on the main thread.
 */
package mx.garsanex.android.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.LoyaltyEvents
import mx.garsanex.analytics.domain.properties.PropertyPage
import mx.garsanex.analytics.domain.properties.PropertyUserStatus
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.AccountConfigRules
import mx.garsanex.internationalization.rules.accountConfigRules
import mx.garsanex.internationalization.rules.loyaltyConfigRules
import mx.garsanex.internationalization.rules.LoyaltyConfigurationRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase
import mx.garsanex.mobile.features.user.loyalty.domain.IGetLoyaltyClubUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.loyalty.domain.LoyaltyClubData
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.LoyaltyDiscoverPromotion
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.loyalty.banner.ExclusiveLoyaltyBannersUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyQuestionUi
import mx.garsanex.styling.widget.loyalty.benefits.LoyaltyClubBenefitsUi
import mx.garsanex.styling.widget.loyalty.counter.LoyaltyOrderCounterUi
import mx.garsanex.styling.widget.loyalty.steps.LoyaltyStepUi
import mx.garsanex.styling.widget.wallet.WalletBalanceUi

class LoyaltyClubViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getLoyaltyUseCase: IGetLoyaltyClubUseCase,
    private val getUserInformationUseCase: IGetUserInformationUseCase,
    private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Set from the joined-club flag in user information, or from orDefault() when the user info
     * result or flag is null.
     */
    private var isLoyaltyUser: Boolean = false

    /**
     * Mirrors the last value computed from the user flow; the same value is pushed to
     * _isUserAuthenticatedState.
     */
    private var isUserAuthenticated: Boolean = false

    /**
     * Stays null until getConfiguration's job finishes, and is also null when that fetch yields no
     * success value.
     */
    private var productDiscovery: ProductDiscovery? = null

    private val _loyaltyConfigRulesUiModelState: MutableLiveData<LoyaltyConfigurationRules> =
        MutableLiveData()

    val loyaltyConfigRulesUiModelState: LiveData<LoyaltyConfigurationRules>
        get() = _loyaltyConfigRulesUiModelState

    /**
     * Holds Boolean.default() until getUserFlow delivers its first user list.
     */
    private val _isUserAuthenticatedState: MutableStateFlow<Boolean> =
        MutableStateFlow(Boolean.default())

    val isUserAuthenticatedState: StateFlow<Boolean>
        get() = _isUserAuthenticatedState

    private val _loyaltyClubUiModelState: MutableLiveData<Event<LoyaltyClubUiModel>> =
        MutableLiveData()

    val loyaltyClubUiModelState: LiveData<Event<LoyaltyClubUiModel>>
        get() = _loyaltyClubUiModelState

    private val _navigateToLoyaltyClubActions: MutableLiveData<Event<LoyaltyClubActions>> =
        MutableLiveData()

    val navigateToLoyaltyClubActions: LiveData<Event<LoyaltyClubActions>>
        get() = _navigateToLoyaltyClubActions

    /**
     * Lazy, so the configuration is read on first use, either in getConfiguration or when the
     * wallet text is built.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    private val accountConfiguration: AccountConfigRules by lazy {
        configuration.accountConfigRules()
    }

    /**
     * Passed into toLoyaltyClubData and read by both analytics events. If getLoyaltyClubData runs
     * without a prior getConfiguration, configurationJob is null, the join is skipped and this
     * starting value is used.
     */
    private var loyaltyClubState: LoyaltyClubState = LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE

    /**
     * Fallback id for navigateToCollection when the caller passes an empty id; filled from the
     * promotion in a club response.
     */
    private var discoveryCollectionId: String = String.empty()

    /**
     * Last writer wins between the promotion title and setDiscoveryCollectionName.
     */
    private var discoveryCollectionName: String = String.empty()

    /**
     * Reassigned on each getConfiguration call without cancelling the previous job, so
     * getLoyaltyClubData waits only on the most recent one.
     */
    private var configurationJob: Job? = null

    fun getConfiguration() {
        // LiveData.value must be set on the main thread, so this method must be called from it;
        // the rules are published before any fetch starts.
        _loyaltyConfigRulesUiModelState.value = configuration.loyaltyConfigRules()
        configurationJob = viewModelScope.launch(coroutinesDispatchers.io) {
            // Both async blocks start before either is awaited, so the two requests run
            // concurrently inside the launched job.
            val userInfoResultDeferred =
                async { getUserInformationUseCase.getUserInformation(listOf("loyalty")) }
            val productDiscoveryDeferred =
                async { productDiscoveryRulesUseCase.getProductDiscoveryRules() }
            // The receiver may be null; then the joined flag falls back to orDefault() and
            // toLoyaltyClubState receives a null loyalty value.
            userInfoResultDeferred.await().success().apply {
                isLoyaltyUser = this?.isLoyaltyClubJoined.orDefault()
                loyaltyClubState = this?.loyalty.toLoyaltyClubState()
            }
            // Assigned even when the result has no success value, which resets productDiscovery to
            // null.
            productDiscovery = productDiscoveryDeferred.await().success()
        }
    }

    /**
     * Returns the collection Job so the caller can cancel it. flowOn moves only the upstream
     * source and distinctUntilChanged to IO, while onEach runs in viewModelScope's main context.
     * Because catch comes after onEach, it also catches errors thrown in getUserSuccess; it prints
     * them and collection ends.
     */
    fun getUserFlow(): Job = getUserFlowUseCase.getUserFlow()
        .distinctUntilChanged()
        .flowOn(coroutinesDispatchers.io)
        .onEach { getUserSuccess(it) }
        .catch { it.printStackTrace() }
        .launchIn(viewModelScope)

    private fun getUserSuccess(users: List<User>) {
        isUserAuthenticated = users.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated
    }

    fun getLoyaltyClubData(isRefresh: Boolean = false) {
        // Emitted synchronously before the fetch. For example, isRefresh = true gives showProgress
        // = false and showRefresh = true, and the default gives the reverse.
        emitLoyaltyClubUiModel(showProgress = !isRefresh, showRefresh = isRefresh)
        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val response = getLoyaltyUseCase.fetchLoyaltyClub()) {
                is Result.Success -> {
                    // Waits for the user information so loyaltyClubState is set before mapping;
                    // joining a finished job returns at once. The error branch does not wait.
                    configurationJob?.join()
                    val loyaltyClubData = response.success().toLoyaltyClubData(loyaltyClubState)
                    getLoyaltyClubDataSuccess(loyaltyClubData)
                }

                is Result.Error -> {
                    // A throwable that is not an Exception becomes null, so an error model is
                    // still emitted but carries no exception.
                    val throwable = response.exception as? Exception
                    getLoyaltyClubDataError(throwable)
                }
            }
        }
    }

    /**
     * A null mapping result is treated as an error with no exception. Promotion id and name are
     * stored before the content is emitted, so they are already set when the view can act on that
     * content.
     */
    private suspend fun getLoyaltyClubDataSuccess(loyaltyClubData: LoyaltyClubData?) {
        loyaltyClubData?.apply {
            loyaltyCollection?.let { handleLoyaltyDiscoverPromotions(it) }
            handleLoyaltyClubDataSuccess(loyaltyClubData)
        } ?: getLoyaltyClubDataError(null)
    }

    private suspend fun handleLoyaltyClubDataSuccess(loyaltyClubData: LoyaltyClubData) {
        // Switches to main because the emits use LiveData.value and are followed by analytics
        // tracking.
        withContext(coroutinesDispatchers.main) {
            loyaltyClubData.apply {
                // Content is emitted and tracked only when counter, wallet and club state are all
                // present; otherwise an empty model is emitted
                val counter = loyaltyCounter ?: return@withContext emitLoyaltyClubUiModel()
                val wallet = loyaltyWallet ?: return@withContext emitLoyaltyClubUiModel()
                // From here clubState is non-null and is the value handed to the wallet and steps
                // mappers.
                val clubState = loyaltyClubState ?: return@withContext emitLoyaltyClubUiModel()
                val loyaltyOrderCounterUi = counter.toLoyaltyOrderCounterUi()
                val walletBalanceUi = wallet.toWalletBalanceUi(
                    walletBalanceText = Text.StringResource(accountConfiguration.walletBalanceText),
                    loyaltyClubState = clubState
                )
                // The join section is derived from the same order counter as the counter widget.
                val loyaltyJoinUi = counter.toLoyaltyJoinUi()
                val loyaltyStepsUi = loyaltySteps.toLoyaltyStepsUi(loyaltyClubState = clubState)
                val exclusiveLoyaltyBannersUi =
                    loyaltyBannersClub.toExclusiveLoyaltyBannersUi()
                val loyaltyClubBenefitsUi = loyaltyBenefits.toLoyaltyClubBenefitsUi()
                val loyaltyQuestionsUi = loyaltyQuestions.toLoyaltyQuestionsUi()
                emitLoyaltyClubUiModel(
                    loyaltyOrderCounterUi = loyaltyOrderCounterUi,
                    walletBalanceUi = walletBalanceUi,
                    loyaltyStepsUi = loyaltyStepsUi,
                    exclusiveLoyaltyBannersUi = exclusiveLoyaltyBannersUi,
                    loyaltyClubBenefitsUi = loyaltyClubBenefitsUi,
                    loyaltyQuestionsUi = loyaltyQuestionsUi,
                    loyaltyJoinUi = loyaltyJoinUi,
                )
            }
            // Reached only when all three required parts were present, because each early return
            // leaves the whole withContext block.
            trackClubJustoView()
        }
    }

    /**
     * Reads the ViewModel's loyaltyClubState set by getConfiguration, not the state carried in the
     * club data.
     */
    private fun trackClubJustoView() {
        val payload = LoyaltyEvents.ClubJustoView(
            userStatus = PropertyUserStatus(loyaltyClubState.state)
        )
        analyticsUseCase.trackEvent(payload)
    }

    /**
     * Overwrites both stored values, replacing any name set earlier through
     * setDiscoveryCollectionName.
     */
    private fun handleLoyaltyDiscoverPromotions(loyaltyDiscoverPromotion: LoyaltyDiscoverPromotion) {
        discoveryCollectionId = loyaltyDiscoverPromotion.discoveryCollectionId
        discoveryCollectionName = loyaltyDiscoverPromotion.title
    }

    /**
     * The emitted model has every section null and both progress and refresh false, so loading
     * indicators are cleared on failure.
     */
    private suspend fun getLoyaltyClubDataError(exception: Exception?) {
        withContext(coroutinesDispatchers.main) {
            emitLoyaltyClubUiModel(exception = exception)
            exception?.printStackTrace()
        }
    }

    /**
     * Every call builds a complete model in which omitted arguments are null or false, so each
     * emit replaces the previous state instead of merging into it. For example,
     * emitLoyaltyClubUiModel() with no arguments clears the progress flag and all content.
     */
    private fun emitLoyaltyClubUiModel(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        loyaltyOrderCounterUi: LoyaltyOrderCounterUi? = null,
        walletBalanceUi: WalletBalanceUi? = null,
        loyaltyStepsUi: List<LoyaltyStepUi>? = null,
        exclusiveLoyaltyBannersUi: ExclusiveLoyaltyBannersUi? = null,
        loyaltyClubBenefitsUi: LoyaltyClubBenefitsUi? = null,
        loyaltyQuestionsUi: List<LoyaltyQuestionUi>? = null,
        loyaltyJoinUi: LoyaltyJoinUi? = null,
        exception: Exception? = null
    ) {
        val data = LoyaltyClubUiModel(
            showProgress = showProgress,
            showRefresh = showRefresh,
            loyaltyOrderCounterUi = loyaltyOrderCounterUi,
            walletBalanceUi = walletBalanceUi,
            loyaltyStepsUi = loyaltyStepsUi,
            exclusiveLoyaltyBannersUi = exclusiveLoyaltyBannersUi,
            loyaltyClubBenefitsUi = loyaltyClubBenefitsUi,
            loyaltyQuestionsUi = loyaltyQuestionsUi,
            loyaltyJoinUi = loyaltyJoinUi,
            exception = exception
        )
        // Must run on the main thread; callers either run there already or switch with
        // withContext(main).
        _loyaltyClubUiModelState.value = Event(data)
    }

    fun navigateToCollection(collectionId: String = String.empty(), collectionBanner: String = String.empty()) {
        // For example, navigateToCollection("", "banner") opens the stored discoveryCollectionId,
        // while the title always comes from the stored name.
        val discoveryId: String = collectionId.ifEmpty { discoveryCollectionId }
        val collection = LoyaltyClubActions.OpenCollection(discoveryId, collectionBanner, discoveryCollectionName)
        _navigateToLoyaltyClubActions.value = Event(collection)
    }

    fun navigateToLoyaltyForm() {
        // The counter-click event is tracked before the navigation action is emitted.
        trackForCounterClicked()
        _navigateToLoyaltyClubActions.value = Event(LoyaltyClubActions.OpenLoyaltyForm)
    }

    private fun trackForCounterClicked() {
        // Attributed to the CLUB_JUSTO page, with the user status taken from the current
        // loyaltyClubState.
        val payload = LoyaltyEvents.CounterClicked(
            page = PropertyPage.CLUB_JUSTO,
            userStatus = PropertyUserStatus(loyaltyClubState.state)
        )
        analyticsUseCase.trackEvent(payload)
    }

    fun navigateToWallet() {
        _navigateToLoyaltyClubActions.value = Event(LoyaltyClubActions.OpenWallet)
    }

    fun navigateToSimilarProducts(productId: String) {
        _navigateToLoyaltyClubActions.value = Event(LoyaltyClubActions.OpenSimilarProducts(productId))
    }

    /**
     * A later successful club load that includes a promotion overwrites this name again.
     */
    fun setDiscoveryCollectionName(collectionName: String) {
        this.discoveryCollectionName = collectionName
    }
}
