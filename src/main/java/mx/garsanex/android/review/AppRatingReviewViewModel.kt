/*
 * Decides whether to ask the user for an app rating and reports the decision through two LiveData
 * streams. applyAppRatingReview reads a remote toggle for the configured country on the IO
 * dispatcher, then either applies the rules or reports the prompt as off. The prompt is due only
 * when there are zero purchases left to refer and at least MIN_MONTHS_TO_REVIEW months have passed
 * since the stored review date, which updateLastAppRatingReview resets to now.
 */
package mx.garsanex.android.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.getMonthDifferenceToCurrentDate
import mx.garsanex.core.extensions.isZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.core.preferences.di.PreferencesProvider
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.toggle.data.model.ToggleFeatureApiResponse
import mx.garsanex.toggle.data.model.isEnabled
import mx.garsanex.toggle.domain.ToggleUseCase

internal class AppRatingReviewViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val preferencesProvider: PreferencesProvider,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val toggleUseCase: ToggleUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _shouldApplyAppRatingReviewState = MutableLiveData<Event<Boolean>>()
    /**
     * Holds OnBackPressedBlocked while a prompt is due, and OnBackPressedUnBlocked otherwise or
     * after updateLastAppRatingReview.
     */
    private val _appRatingReviewActionState = MutableLiveData<AppRatingReviewActions>()
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    val shouldApplyAppRatingReviewState: LiveData<Event<Boolean>>
        get() = _shouldApplyAppRatingReviewState

    val appRatingReviewActionState: LiveData<AppRatingReviewActions>
        get() = _appRatingReviewActionState

    fun applyAppRatingReview() {
        // Toggle and network work run on the IO dispatcher, and both branches switch to main
        // themselves before touching LiveData.
        viewModelScope.launch(coroutinesDispatchers.io) {
            fetchAppRatingReview()
                .isEnabled(configuration.getCountry().code)
                .also {
                    if (it) {
                        validateAppRatingReviewRules()
                    } else {
                        handleAppRatingReviewDisabled()
                    }
                }
        }
    }

    private suspend fun fetchAppRatingReview(): Array<ToggleFeatureApiResponse>? {
        return toggleUseCase.getObjectValue(
            "app_rating_review",
            Array<ToggleFeatureApiResponse>::class.java
        ).success()
    }

    private suspend fun validateAppRatingReviewRules() {
        val purchasesToRefer = fetchPurchasesToRefer().orDefault()
        // LiveData values may only be set on the main thread, so the preference read and the
        // emission both happen inside this block.
        withContext(coroutinesDispatchers.main) {
            val savedDate = preferencesProvider.sharedPreferences.getLong(
                LAST_APP_RATING_REVIEW,
                DEFAULT_TIME
            )
            // For example, with 0 purchases left and a stored date five months back, 5 >= 4 and
            // the prompt is due; with 2 purchases left it is not due whatever the date.
            val isZeroPurchases = purchasesToRefer.isZero()
            // The month difference is only checked once there are no purchases left to refer
            val shouldApplyAppRatingReview = isZeroPurchases &&
                getMonthDifferenceToCurrentDate(savedDate) >= MIN_MONTHS_TO_REVIEW
            emitApplyAppRatingReviewState(shouldApplyAppRatingReview)
        }
    }

    /**
     * Yields null when the referral call gives no success value or no referral data, and the
     * caller passes that through orDefault before the zero check.
     */
    private suspend fun fetchPurchasesToRefer(): Int? {
        return getLoyaltyClubUserUseCase.fetchLoyaltyClubUserReferral().success()
            ?.referralData?.purchasesToRefer
    }

    private suspend fun handleAppRatingReviewDisabled() {
        withContext(coroutinesDispatchers.main) { emitApplyAppRatingReviewState(false) }
    }

    /**
     * Sets the action state before the event, so an observer of the event already sees the
     * matching back-press state.
     */
    private fun emitApplyAppRatingReviewState(shouldApplyAppRatingReviewState: Boolean) {
        _appRatingReviewActionState.value = if (shouldApplyAppRatingReviewState) {
            AppRatingReviewActions.OnBackPressedBlocked
        } else {
            AppRatingReviewActions.OnBackPressedUnBlocked
        }
        _shouldApplyAppRatingReviewState.value = Event(shouldApplyAppRatingReviewState)
    }

    /**
     * Sets LiveData directly, so it must run on the main thread; it unblocks back presses and
     * restarts the month count from the current time.
     */
    fun updateLastAppRatingReview() {
        _appRatingReviewActionState.value = AppRatingReviewActions.OnBackPressedUnBlocked
        preferencesProvider.set(LAST_APP_RATING_REVIEW, Calendar.getInstance().timeInMillis)
    }

    companion object {
        const val MIN_MONTHS_TO_REVIEW = 4
        const val LAST_APP_RATING_REVIEW = "last_app_rating_review"
        const val DEFAULT_TIME = 0L
    }
}
