/*
 * Drives a loyalty registration form: it publishes configuration rules and legal URLs, loads the
 * form questions, gates the confirmation button on four input flags and saves the selected
 * answers. Each use case runs on the io dispatcher, and the result is posted to LiveData only
 * after switching back to main. A successful question fetch caches the form, and
 * registerUserToLoyalty later builds its answer from that cache, so questions should be loaded
 * before registering. Results that should be handled once are wrapped in Event, while the
 * questions state is a plain value.
 */
package mx.garsanex.account.user.loyalty.form

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.LoyaltyEvents
import mx.garsanex.analytics.domain.properties.PropertyFormStep
import mx.garsanex.android.loyalty.getLoyaltyFormAnswer
import mx.garsanex.android.loyalty.toLoyaltyUi
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.internationalization.rules.loyaltyConfigRules
import mx.garsanex.internationalization.rules.toPrivacyAdviceUrl
import mx.garsanex.internationalization.rules.toTermsAndConditionsUrl
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.user.loyalty.form.domain.IGetLoyaltyFormUseCase
import mx.garsanex.mobile.features.user.loyalty.form.domain.ISaveLoyaltyFormUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyFormUi

class LoyaltyFormViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val analyticsUseCase: AnalyticsUseCase,
    private val getLoyaltyFormUseCase: IGetLoyaltyFormUseCase,
    private val saveLoyaltyFormUseCase: ISaveLoyaltyFormUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Form from the last successful question fetch; it stays null until then and is passed
     * unchanged to getLoyaltyFormAnswer when registering.
     */
    private var loyaltyFormUi: LoyaltyFormUi? = null

    private val _loyaltyFormConfigRulesUiModelState = MutableLiveData<Event<LoyaltyFormConfigRulesUiModel>>()
    /**
     * Unlike the other states this is not wrapped in Event, so a newly attached observer receives
     * the latest questions state again.
     */
    private val _loyaltyFormQuestionsUiModelState = MutableLiveData<LoyaltyFormQuestionsUiModel>()
    private val _loyaltyRegisterFormUiModelState = MutableLiveData<Event<LoyaltyRegisterFormUiModel>>()
    private val _enableConfirmationButtonState = MutableLiveData<Event<Boolean>>()
    private val _openClubJusto = MutableLiveData<Event<Unit>>()

    val loyaltyFormConfigRulesUiModelState: LiveData<Event<LoyaltyFormConfigRulesUiModel>>
        get() = _loyaltyFormConfigRulesUiModelState
    val loyaltyFormQuestionsUiModelState: LiveData<LoyaltyFormQuestionsUiModel>
        get() = _loyaltyFormQuestionsUiModelState
    val loyaltyRegisterFormUiModelState: LiveData<Event<LoyaltyRegisterFormUiModel>>
        get() = _loyaltyRegisterFormUiModelState
    val enableConfirmationButtonState: LiveData<Event<Boolean>>
        get() = _enableConfirmationButtonState

    val openClubJusto: LiveData<Event<Unit>>
        get() = _openClubJusto
    /**
     * Resolved on first access and then reused, so the provider is read at most once per view
     * model.
     */
    private val configuration by lazy {
        configurationProvider.getConfiguration()
    }

    private val loyaltyConfiguration by lazy {
        configuration.loyaltyConfigRules()
    }

    /**
     * All four flags start false, so the button stays disabled until every setter has reported
     * true.
     */
    private var dateOfBirthEnable = false
    private var frequencyChipGroupEnable = false
    private var genderChipGroupEnable = false
    private var targetChipGroupEnable = false

    fun getConfiguration() {
        val loyaltyFormConfigRulesUiModel = LoyaltyFormConfigRulesUiModel(
            termsAndConditionsUrl = configuration.toTermsAndConditionsUrl(),
            privacyAdviceUrl = configuration.toPrivacyAdviceUrl(),
            loyaltyConfigurationRules = loyaltyConfiguration
        )
        _loyaltyFormConfigRulesUiModelState.value = Event(loyaltyFormConfigRulesUiModel)
    }

    fun fetchLoyaltyFormQuestions() {
        // The progress state is set synchronously before launching, so this method must be called
        // on the main thread.
        emitLoyaltyFormQuestionsUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val result = getLoyaltyFormUseCase.fetchLoyaltyForm()) {
                is Result.Success -> {
                    val loyaltyFormQuestions = result.success()
                    // Switching back to main is needed because the emit helpers assign
                    // LiveData.value, which must run on the main thread.
                    withContext(coroutinesDispatchers.main) {
                        // A null success payload skips toLoyaltyUi through the safe call, so null
                        // is cached and emitted as the form.
                        fetchLoyaltyFormQuestionsSuccess(
                            loyaltyFormQuestions?.toLoyaltyUi()
                        )
                    }
                }
                is Result.Error -> {
                    withContext(coroutinesDispatchers.main) {
                        fetchLoyaltyFormQuestionsError(result.exception)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun fetchLoyaltyFormQuestionsSuccess(loyaltyFormUi: LoyaltyFormUi?) {
        // Cached before emitting so that a later registerUserToLoyalty builds its answer from this
        // form.
        this.loyaltyFormUi = loyaltyFormUi
        // The viewed event is sent only after a successful load, not when the fetch fails.
        trackFormStepViewed()
        emitLoyaltyFormQuestionsUiState(showProgress = false, loyaltyFormUi = loyaltyFormUi)
    }

    @VisibleForTesting
    fun fetchLoyaltyFormQuestionsError(exception: Throwable) {
        exception.printStackTrace()
        emitLoyaltyFormQuestionsUiState(showProgress = false, exception = exception)
    }

    /**
     * Each call replaces the whole model, and omitted arguments fall back to defaults; for
     * example, a progress-only emission also clears any earlier form and exception.
     */
    private fun emitLoyaltyFormQuestionsUiState(
        showProgress: Boolean = false,
        loyaltyFormUi: LoyaltyFormUi? = null,
        exception: Throwable? = null
    ) {
        val loyaltyFormQuestionsUiModel = LoyaltyFormQuestionsUiModel(
            showProgress = showProgress,
            loyaltyFormUi = loyaltyFormUi,
            exception = exception
        )
        _loyaltyFormQuestionsUiModelState.value = loyaltyFormQuestionsUiModel
    }

    fun registerUserToLoyalty(selectedAnswers: List<List<String>>) {
        // Saving progress is shown through the questions state, which also sets its form to null,
        // while the save outcome arrives on the register state instead.
        emitLoyaltyFormQuestionsUiState(showProgress = true)
        // The answer is built on the calling thread from the cached form before the save coroutine
        // starts.
        val loyaltyFormAnswer = loyaltyFormUi.getLoyaltyFormAnswer(selectedAnswers)

        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val result = saveLoyaltyFormUseCase.saveLoyaltyForm(loyaltyFormAnswer)) {
                is Result.Success -> {
                    withContext(coroutinesDispatchers.main) {
                        registerLoyaltyUserSuccess()
                    }
                }
                is Result.Error -> {
                    withContext(coroutinesDispatchers.main) {
                        registerLoyaltyUserError(result.exception)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun registerLoyaltyUserSuccess() {
        // The completed event is tracked only when the save succeeds.
        trackFormStepCompleted()
        emitLoyaltyRegisterFormUiState(showProgress = false, isRegisterSuccess = true)
    }

    @VisibleForTesting
    fun registerLoyaltyUserError(exception: Throwable) {
        exception.printStackTrace()
        emitLoyaltyRegisterFormUiState(showProgress = false, isRegisterSuccess = false, exception = exception)
    }

    private fun emitLoyaltyRegisterFormUiState(
        showProgress: Boolean = false,
        isRegisterSuccess: Boolean = false,
        exception: Throwable? = null
    ) {
        val loyaltyRegisterFormUiModel = LoyaltyRegisterFormUiModel(
            showProgress = showProgress,
            isRegisterSuccess = isRegisterSuccess,
            exception = exception
        )
        // Each emission wraps a new Event, even when its content matches the previous one.
        _loyaltyRegisterFormUiModelState.value = Event(loyaltyRegisterFormUiModel)
    }

    fun dateOfBirthEnable(enable: Boolean) {
        dateOfBirthEnable = enable
        // Every setter emits a fresh button state on each call, even when the flag value did not
        // change.
        _enableConfirmationButtonState.value = Event(getEnableButton())
    }

    fun frequencyChipGroupEnable(enable: Boolean) {
        frequencyChipGroupEnable = enable
        _enableConfirmationButtonState.value = Event(getEnableButton())
    }

    fun genderChipGroupEnable(enable: Boolean) {
        genderChipGroupEnable = enable
        _enableConfirmationButtonState.value = Event(getEnableButton())
    }

    fun targetChipGroupEnable(enable: Boolean) {
        targetChipGroupEnable = enable
        _enableConfirmationButtonState.value = Event(getEnableButton())
    }

    /**
     * Example: with frequency, gender and target set true but date of birth still false, the
     * result is false.
     */
    private fun getEnableButton(): Boolean {
        return frequencyChipGroupEnable && genderChipGroupEnable &&
                targetChipGroupEnable && dateOfBirthEnable
    }

    /**
     * Emits a payload-free one-shot signal for the view to act on.
     */
    fun openClubJusto() {
        _openClubJusto.value = Event(Unit)
    }

    private fun trackFormStepViewed() {
        // Both tracking helpers send FormStepCompleted and differ only in the step property,
        // VIEWED here and COMPLETED below.
        analyticsUseCase.trackEvent(analyticsEventsValue = LoyaltyEvents.FormStepCompleted(propertyFormStep = PropertyFormStep.VIEWED))
    }

    private fun trackFormStepCompleted() {
        analyticsUseCase.trackEvent(analyticsEventsValue = LoyaltyEvents.FormStepCompleted(propertyFormStep = PropertyFormStep.COMPLETED))
    }
}
