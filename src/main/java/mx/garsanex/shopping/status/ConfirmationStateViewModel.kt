package mx.garsanex.shopping.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ReferralEvents
import mx.garsanex.analytics.domain.properties.PropertySocialSource
import mx.garsanex.android.loyalty.toReferralCodeBenefitsUi
import mx.garsanex.android.loyalty.toReferralLinkUi
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.CheckoutConfigRules
import mx.garsanex.internationalization.rules.checkoutConfigRules
import mx.garsanex.storage.account.referral.domain.GenerateReferralCodeUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.loyalty.domain.isWithinLoyaltyClubEligibleStates
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi
import mx.garsanex.styling.widget.referral.ReferralLinkUi
import mx.garsanex.styling.widget.referral.ReferralPromotionActions

class ConfirmationStateViewModel @Inject constructor(
  private val getUserUseCase: GetUserUseCase,
  private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
  private val getLoyaltyBannersUseCase: GetLoyaltyBannersUseCase,
  private val configurationProvider: ConfigurationProvider,
  private val generateReferralCodeUseCase: GenerateReferralCodeUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

  /**
   * Holds no value until fetchReferralData is first called.
   */
  private val _confirmationUiModelState = MutableLiveData<ConfirmationStateUiModel>()
  /** LiveData for the state of the confirmation data. */
  val confirmationUiModelState: LiveData<ConfirmationStateUiModel>
    get() = _confirmationUiModelState

  private val _checkoutConfigRulesUiModelState = MutableLiveData<Event<CheckoutConfigRules>>()
  val checkoutConfigRulesUiModelState: LiveData<Event<CheckoutConfigRules>>
    get() = _checkoutConfigRulesUiModelState


  private val _navigateToConfirmationStateActions = MutableLiveData<Event<ConfirmationStateActions>>()
  val navigateToConfirmationStateActions: LiveData<Event<ConfirmationStateActions>>
    get() = _navigateToConfirmationStateActions

  private val _navigateToReferralPromotionActions = MutableLiveData<Event<ReferralPromotionActions>>()
  /** LiveData for the state of the referral promotion actions. */
  val navigateToReferralPromotionActions: LiveData<Event<ReferralPromotionActions>>
    get() = _navigateToReferralPromotionActions

  private val _referralCodeUiModelState = MutableLiveData<ReferralCodesUiModel>()
  /** LiveData for the state of the referral code data. */
  val referralCodeUiModelState: LiveData<ReferralCodesUiModel>
    get() = _referralCodeUiModelState

  /** Configuration from the [ConfigurationProvider], loaded lazily. */
  private val configuration by lazy { configurationProvider.getConfiguration() }

  // ------------------------------------------------------- UI State -------------------------------------------------------

  /** Emits the checkout config rules built from the configuration. */
  fun getConfiguration() {
    // Runs on the calling thread and sets the value directly, so this must be called on the main
    // thread.
    val model = configuration.checkoutConfigRules()
    _checkoutConfigRulesUiModelState.value = Event(model)
  }

  // -------------------------------------------------- Referral logic -------------------------------------------------

  /**
   * Fetches the referral data.
   *
   * This function first emits a [ConfirmationStateUiModel] with `showProgress` set to `true`. Then, it launches a coroutine on the IO dispatcher that checks user eligibility for the loyalty club and then fetches the user, the referral loyalty data and the loyalty club user referral in parallel.
   */
  fun fetchReferralData() {
    // Sets the value directly, so fetchReferralData must be called on the main thread. Observers
    // see a progress-only state with every data field null.
    emitReferralUiState(true)
    viewModelScope.launch(coroutinesDispatchers.io) {
      when (val loyaltyClubUserResult = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()) {
        is Result.Error -> referralDataError(loyaltyClubUserResult.exception)
        is Result.Success -> {
          val isLoyaltyClubUserEligible = loyaltyClubUserResult.data.loyaltyUserInfo.loyaltyClubState.isWithinLoyaltyClubEligibleStates()

          // Ineligible users get an error state with UserNotEligibleException, and none of the
          // three fetches below are started.
          if (!isLoyaltyClubUserEligible) {
            referralDataError(UserNotEligibleException)
            return@launch
          }

          // The three fetches start together as children of this launch, and each returns a Result
          // rather than throwing. If one fails, return@launch ends this block but does not cancel
          // the other two. The launch job still completes only after they finish.
          val userGetOrFetchDeferred = async { getUserUseCase.getOrFetchUser(true) }
          val referralLoyaltyDataDeferred = async { getLoyaltyBannersUseCase.fetchReferralLoyaltyData() }
          val loyaltyClubUserReferralDeferred = async { getLoyaltyClubUserUseCase.fetchLoyaltyClubUserReferral() }

          // Results are awaited in this fixed order, so if several fail, the user fetch error is
          // reported first, then the banners error, then the referral link error, whichever
          // finished first.
          val referralCode = when (val result = userGetOrFetchDeferred.await()) {
            is Result.Error -> {
              referralDataError(result.exception)
              return@launch
            }

            is Result.Success -> result.data.referralCode
          }

          val referralCodeBenefitsUi = when (val result = referralLoyaltyDataDeferred.await()) {
            is Result.Error -> {
              referralDataError(result.exception)
              return@launch
            }

            is Result.Success -> result.data.referralCodeBenefits.toReferralCodeBenefitsUi()
          }

          val referralUrl = when (val result = loyaltyClubUserReferralDeferred.await()) {
            is Result.Error -> {
              referralDataError(result.exception)
              return@launch
            }

            is Result.Success -> result.data.referralData.toReferralLinkUi()
          }

          referralDataSuccess(referralCodeBenefitsUi, referralCode, referralUrl)
        }
      }
    }
  }

  /** Emits a success state for the referral data. On the main thread. It is called when the data has been fetched successfully. */
  private suspend fun referralDataSuccess(
    referralCodeBenefitsUi: ReferralCodeBenefitsUi?,
    referralCode: String?,
    referralUrl: ReferralLinkUi?
  ) {
    // MutableLiveData.setValue must run on the main thread, so the emit is moved off the IO
    // dispatcher here.
    withContext(coroutinesDispatchers.main) {
      emitReferralUiState(
        false,
        referralCodeBenefitsUi,
        referralCode,
        referralUrl
      )
    }
  }

  /** Emits an error state for the referral data. On the main thread. It is called when the data has not been fetched successfully. */
  private suspend fun referralDataError(exception: Exception) {
    // Same main-thread rule as the success path. The error state has showProgress false and no
    // data, so a failure replaces any data shown before.
    withContext(coroutinesDispatchers.main) {
      exception.printStackTrace()
      emitReferralUiState(exception = exception)
    }
  }

  /**
   * Emits the state of the UI for the referral data.
   *
   * @param showProgress Indicates whether the progress should be shown or not.
   * @param referralCodeBenefitsUi The referral code benefits to be displayed in the UI.
   * @param referralCode The referral code to be displayed in the UI.
   * @param referralLinkUi The referral URL to be displayed in the UI.
   * @param exception The exception to be displayed in the UI.
   */
  private fun emitReferralUiState(
    showProgress: Boolean = false,
    referralCodeBenefitsUi: ReferralCodeBenefitsUi? = null,
    referralCode: String? = null,
    referralLinkUi: ReferralLinkUi? = null,
    exception: Exception? = null
  ) {
    // Every emission builds a whole new model. Arguments that are not passed default to null, so
    // earlier values are never merged in.
    val model = ConfirmationStateUiModel(
      showProgress,
      referralCodeBenefitsUi,
      referralCode,
      referralLinkUi,
      exception
    )
    _confirmationUiModelState.value = model
  }

  /** Generates the referral code. */
  fun generateReferralCode() {
    emitReferralCodeUiState(true)
    viewModelScope.launch(coroutinesDispatchers.io) {
      val generateReferralCodeResult = generateReferralCodeUseCase.generateReferralCode()
      // The result is handled on the main thread because both handlers set LiveData values.
      withContext(coroutinesDispatchers.main) {
        when (generateReferralCodeResult) {
          is Result.Error -> generateReferralCodeError(generateReferralCodeResult.exception)
          is Result.Success -> generateReferralCodeSuccess(generateReferralCodeResult.data)
        }
      }
    }
  }

  /** Generate referral code success. */
  private fun generateReferralCodeSuccess(referralCode: String) {
    emitReferralCodeUiState(referralCode = referralCode)
  }

  /** Generate referral code error. */
  private fun generateReferralCodeError(exception: Exception) {
    exception.printStackTrace()
    emitReferralCodeUiState(exception = exception)
  }

  /**
   * Emits the state of the UI for the referral code data.
   *
   * @param showProgress Indicates whether the progress should be shown or not.
   * @param referralCode The referral code to be displayed in the UI.
   * @param exception The exception to be displayed in the UI.
   */
  private fun emitReferralCodeUiState(
    showProgress: Boolean = false,
    referralCode: String? = null,
    exception: Exception? = null
  ) {
    // As with the confirmation state, each call replaces the whole model, so a success leaves
    // showProgress false and exception null.
    val model = ReferralCodesUiModel(showProgress, referralCode, exception)
    _referralCodeUiModelState.value = model
  }

  fun navigateToWhatsappShareReferralCode(referralCode: String) {
    // The analytics event is tracked before the navigation action is emitted. Only the social
    // source differs from navigateToShareReferralCode.
    analyticsUseCase.trackEvent(ReferralEvents.ReferralClicked(PropertySocialSource.WHATSAPP))
    _navigateToReferralPromotionActions.value = Event(ReferralPromotionActions.Whatsapp(referralCode))
  }

  fun navigateToShareReferralCode(referralCode: String) {
    analyticsUseCase.trackEvent(ReferralEvents.ReferralClicked(PropertySocialSource.DEFAULT))
    _navigateToReferralPromotionActions.value = Event(ReferralPromotionActions.Default(referralCode))
  }

  fun navigateToOrderDetail(orderId: String, orderNumber: String) {
    // Both confirmation actions share one LiveData, so observers tell them apart by the
    // ConfirmationStateActions subtype.
    _navigateToConfirmationStateActions.value = Event(ConfirmationStateActions.OpenOrderDetail(orderId, orderNumber))
  }

  fun copyAndPastePixCode(pixCode: String) {
    _navigateToConfirmationStateActions.value = Event(ConfirmationStateActions.CopyAndPastePixCode(pixCode))
  }
}
