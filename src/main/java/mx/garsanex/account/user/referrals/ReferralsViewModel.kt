/*
 * Loads the data for a referrals screen and exposes it as LiveData, alongside a separate flow that
 * generates a referral code and one-shot share actions. fetchUser gets the user's referral code,
 * then the loyalty club user, which is stored in loyaltyClubState; members who joined also fetch
 * referral benefits before the loyalty banners are loaded. referralDataSuccess adds the referral
 * link, tracks the view event and emits a full ReferralUiModel, while an error at any earlier step
 * emits a model carrying the exception. loyaltyClubState must be set before trackReferAndEarnView
 * runs, which the success path guarantees.
 */
package mx.garsanex.account.user.referrals

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ReferralEvents
import mx.garsanex.analytics.domain.properties.PropertySocialSource
import mx.garsanex.analytics.domain.properties.PropertyUserStatus
import mx.garsanex.android.loyalty.toLoyaltyClubDataUi
import mx.garsanex.android.loyalty.toReferralLinkUi
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.referral.domain.GenerateReferralCodeUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.loyalty.domain.GetReferralBenefitsUseCase
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubJoined
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyClubDataUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyQuestionUi
import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi
import mx.garsanex.styling.widget.referral.ReferralLinkUi
import mx.garsanex.styling.widget.referral.ReferralPromotionActions

class ReferralsViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getLoyaltyBannersUseCase: GetLoyaltyBannersUseCase,
    private val getReferralBenefitsUseCase: GetReferralBenefitsUseCase,
    private val generateReferralCodeUseCase: GenerateReferralCodeUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Each emission replaces the whole model, so fields not passed to emitReferralUiState become
     * null rather than keeping earlier values.
     */
    private val _referralUiModelState: MutableLiveData<ReferralUiModel> = MutableLiveData()
    val referralUiModelState: LiveData<ReferralUiModel>
        get() = _referralUiModelState

    private val _referralCodeUiModelState: MutableLiveData<ReferralCodesUiModel> = MutableLiveData()
    val referralCodeUiModelState: LiveData<ReferralCodesUiModel>
        get() = _referralCodeUiModelState

    private val _navigateToReferralPromotionActions: MutableLiveData<Event<ReferralPromotionActions>> = MutableLiveData()
    val navigateToReferralPromotionActions: LiveData<Event<ReferralPromotionActions>>
        get() = _navigateToReferralPromotionActions

    /**
     * Written only in fetchLoyaltyDataSuccess; reading it earlier, as trackReferAndEarnView does,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loyaltyClubState: LoyaltyClubState

    fun fetchUser() {
        // Emitted before launching, on the caller's thread, so LiveData's value setter requires
        // fetchUser to be called on the main thread.
        emitReferralUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {

            when (val result = getUserUseCase.getOrFetchUser(true)) {
                is Result.Success -> withContext(coroutinesDispatchers.main) {
                    // The rest of the chain starts on the main dispatcher; referralDataSuccess and
                    // referralDataError switch to main again before emitting, so they also work
                    // when called directly from another dispatcher.
                    fetchLoyaltyData(result.data.referralCode)
                }

                is Result.Error -> withContext(coroutinesDispatchers.main) {
                    referralDataError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal suspend fun fetchLoyaltyData(referralCode: String) {

        // Called with the code from the user result; on error the screen gets the exception and no
        // further use cases are called.
        when (val result = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()) {
            is Result.Success -> fetchLoyaltyDataSuccess(result.data, referralCode)
            is Result.Error -> referralDataError(result.exception)
        }
    }

    // Members who joined the loyalty club load their referral benefits before the loyalty data.
    private suspend fun fetchLoyaltyDataSuccess(
        loyaltyUserState: LoyaltyUserState,
        referralCode: String
    ) = loyaltyUserState.loyaltyUserInfo.loyaltyClubState.also {
        // Stored before the joined check so both branches, and the later analytics event, see the
        // club state.
        loyaltyClubState = it
    }.takeIf { it.isLoyaltyClubJoined() }.let { loyaltyClubState ->
        if (loyaltyClubState != null) {
            fetchReferralBenefits(referralCode)
        } else {
            fetchReferralLoyaltyData(referralCode)
        }
    }

    /**
     * The benefits data itself is not used here; only a success lets loading continue to the
     * banners.
     */
    private suspend fun fetchReferralBenefits(referralCode: String) =
        when (val result = getReferralBenefitsUseCase.fetchReferralBenefits()) {
            is Result.Success -> fetchReferralLoyaltyData(referralCode)
            is Result.Error -> referralDataError(result.exception)
        }

    /**
     * Maps the banner data to LoyaltyClubDataUi and passes it with the referral code to
     * referralDataSuccess, or routes a failure to referralDataError.
     */
    private suspend fun fetchReferralLoyaltyData(
        referralCode: String
    ) = when (val result = getLoyaltyBannersUseCase.fetchReferralLoyaltyData()) {
        is Result.Success -> result.data.toLoyaltyClubDataUi().let { loyaltyClubDataUi ->
            referralDataSuccess(loyaltyClubDataUi, referralCode)
        }

        is Result.Error -> referralDataError(result.exception)
    }

    private suspend fun referralDataSuccess(
        loyaltyClubDataUi: LoyaltyClubDataUi,
        referralCode: String
    ) {
        // Any null along this chain leaves referralLinkUi null instead of routing to
        // referralDataError, so the screen still shows the other data without a link.
        val referralLinkUi = getLoyaltyClubUserUseCase
            .fetchLoyaltyClubUserReferral()
            .success()
            ?.referralData
            ?.toReferralLinkUi()

        withContext(coroutinesDispatchers.main) {
            // Runs only on this success path, after fetchLoyaltyDataSuccess has set
            // loyaltyClubState.
            trackReferAndEarnView()

            emitReferralUiState(
                showProgress = false,
                referralCodeBenefitsUi = loyaltyClubDataUi.referralCodeBenefitsUi,
                loyaltyQuestionsUi = loyaltyClubDataUi.loyaltyQuestionsUi,
                referralLinkUi = referralLinkUi,
                referralCode = referralCode
            )
        }
    }

    @VisibleForTesting
    internal suspend fun referralDataError(exception: Exception) {

        // LiveData's value setter must run on the main thread, and this method may be entered from
        // the io dispatcher.
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            emitReferralUiState(showProgress = false, exception = exception)
        }
    }

    /**
     * Defaults make a progress-only call, such as emitReferralUiState(showProgress = true),
     * produce a model whose data fields and exception are all null.
     */
    private fun emitReferralUiState(
        showProgress: Boolean = false,
        referralCodeBenefitsUi: ReferralCodeBenefitsUi? = null,
        loyaltyQuestionsUi: List<LoyaltyQuestionUi>? = null,
        referralLinkUi: ReferralLinkUi? = null,
        referralCode: String? = null,
        exception: Exception? = null
    ) {
        _referralUiModelState.value = ReferralUiModel(
            showProgress = showProgress,
            referralCodeBenefitsUi = referralCodeBenefitsUi,
            loyaltyQuestionsUi = loyaltyQuestionsUi,
            referralLinkUi = referralLinkUi,
            referralCode = referralCode,
            exception = exception
        )
    }

    @VisibleForTesting
    internal fun trackReferAndEarnView() {
        // The club state's state value becomes the user-status property of the ReferAndEarnView
        // event.
        PropertyUserStatus(loyaltyClubState.state).let {
            ReferralEvents.ReferAndEarnView(it)
        }.also {
            analyticsUseCase.trackEvent(it)
        }
    }

    fun generateReferralCode() {
        // Resets the code model to progress with no code or exception before the request starts;
        // like fetchUser, this must be called on the main thread.
        emitReferralCodeUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {

            when (val result = generateReferralCodeUseCase.generateReferralCode()) {
                is Result.Success -> withContext(coroutinesDispatchers.main) {
                    generateReferralCodeSuccess(result.data)
                }

                is Result.Error -> withContext(coroutinesDispatchers.main) {
                    generateReferralCodeError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun generateReferralCodeSuccess(referralCode: String) {
        // showProgress defaults to false, so the progress state ends when the code arrives.
        emitReferralCodeUiState(referralCode = referralCode)
    }

    @VisibleForTesting
    internal fun generateReferralCodeError(exception: Exception) {
        exception.printStackTrace()
        // Clears progress and the code, leaving only the exception in the model.
        emitReferralCodeUiState(exception = exception)
    }

    private fun emitReferralCodeUiState(
        showProgress: Boolean = false,
        referralCode: String? = null,
        exception: Exception? = null,
    ) {
        _referralCodeUiModelState.value = ReferralCodesUiModel(
            showProgress = showProgress,
            referralCode = referralCode,
            exception = exception
        )
    }

    fun navigateToWhatsappShareReferralCode(referralCode: String) {

        // The click is tracked before the navigation action is emitted; the referral code is
        // passed through unchanged.
        analyticsUseCase.trackEvent(
            ReferralEvents.ReferralClicked(PropertySocialSource.WHATSAPP)
        )
        _navigateToReferralPromotionActions.value =
            Event(ReferralPromotionActions.Whatsapp(referralCode))
    }

    fun navigateToShareReferralCode(referralCode: String) {
        // Same as the WhatsApp action but tagged with the default social source and the Default
        // action.
        analyticsUseCase.trackEvent(
            ReferralEvents.ReferralClicked(PropertySocialSource.DEFAULT)
        )
        _navigateToReferralPromotionActions.value =
            Event(ReferralPromotionActions.Default(referralCode))
    }
}
