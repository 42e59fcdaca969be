/*
 * Backs a web view screen: it picks the start URL, builds the session context the page needs, and
 * answers the page's deep-link, token, tracking and rating calls through WebViewPresenter.
 * openWebView must run first, since it sets initialUrl and starts the background load that fills
 * user and posts a WebViewContext to the observed LiveData. Until then getAccessToken and
 * getInitialUrl return empty strings. A deep link flagged for app rating instead starts a toggle
 * check on the io dispatcher, then a purchase-count and elapsed-time check. Only when that check
 * passes does it call back into the stored WebViewAppRating on the main dispatcher.
 */
package mx.garsanex.android.webview

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.GenericTrackingEvent
import mx.garsanex.android.deeplink.DeepLinkDispatcher
import mx.garsanex.android.shared.GetAuthTokenUseCase
import mx.garsanex.android.shared.GetZipCodeUseCase
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.getMonthDifferenceToCurrentDate
import mx.garsanex.core.extensions.isZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.core.preferences.di.PreferencesProvider
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.toggle.data.model.ToggleFeatureApiResponse
import mx.garsanex.toggle.data.model.isEnabled
import mx.garsanex.toggle.domain.ToggleUseCase
import mx.garsanex.webviewmodule.shared.WebViewAppRating
import mx.garsanex.webviewmodule.shared.WebViewPresenter
import mx.garsanex.webviewmodule.ui.models.WebViewContext

class WebViewViewModel @Inject constructor(
    private val authTokenUseCase: GetAuthTokenUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val getZipCodeUseCase: GetZipCodeUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val toggleUseCase: ToggleUseCase,
    private val preferencesProvider: PreferencesProvider,
    private val configurationProvider: ConfigurationProvider,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel(), WebViewPresenter {

    /**
     * Filled by getWebViewContext on the io dispatcher and read by getAccessToken; it stays null
     * until that load finishes.
     */
    private var user: User? = null

    private var initialUrl: String? = null

    private var appRating: WebViewAppRating? = null

    /**
     * Mutable source behind getWebviewContext; it is written only on the main dispatcher.
     */
    internal val _webviewContext = MutableLiveData<WebViewContext>()

    fun getWebviewContext(): LiveData<WebViewContext> = _webviewContext

    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    private val deepLinkDispatcher: DeepLinkDispatcher by lazy { DeepLinkDispatcher() }

    override fun getAccessToken(): String = user?.jwtToken.orEmpty()

    override fun getInitialUrl(): String = initialUrl.orEmpty()

    /**
     * Returns the intent for a link the web page opens, or null when the link only asks to show
     * app rating.
     */
    override fun getIntentDeepLink(url: String, webViewAppRating: WebViewAppRating?): Intent? {
        val intent = deepLinkDispatcher.getIntentDeepLink(url)

        // A rating link is consumed here: the eligibility check is launched and the callback is
        // kept for emitApplyAppRatingReviewState, and null tells the caller there is nothing to
        // start.
        if (intent?.getBooleanExtra("isOpenAppRate", false) == true) {
            applyAppRatingReview()
            appRating = webViewAppRating
            return null
        }
        // Such a link replaces the start URL with the intent's data, so getInitialUrl reports it
        // afterwards; the intent is still returned to the caller.
        if (intent?.getBooleanExtra("isJustoWVDeeplink", false) == true) {
            initialUrl = intent?.data.toString()
        }
        return intent
    }

    override fun sendTrack(name: String, props: Map<String, Any?>?) {
        // A null props map becomes an empty map, so the tracked event always carries a non-null
        // property map.
        analyticsUseCase.trackEvent(GenericTrackingEvent(name, props?.mapValues { it.value }.orEmpty()))
    }

    /**
     * Stores the current epoch milliseconds under the same key that validateAppRatingReviewRules
     * reads to count the months since the last review.
     */
    override fun updateAppRating() {
        preferencesProvider.set("last_app_rating_review", Calendar.getInstance().timeInMillis)
    }

    /**
     * orderId is only placed in the ConfirmationState URL; the Orders URL ignores it.
     */
    fun openWebView(destination: WebViewDestination, orderId: String = String.empty()) {
        val url = when (destination) {
            is WebViewDestination.Orders -> "https://order-status.example/orders/list"
            is WebViewDestination.ConfirmationState -> "https://order-summary.example/order/summary?orderId=$orderId"
        }
        initialUrl = url
        getWebViewContext()
    }

    private fun getWebViewContext() {
        // The user and token lookups run off the main thread, then the result is posted on main
        // because LiveData.value must be set from there.
        viewModelScope.launch(coroutinesDispatchers.io) {
            user = getUserUseCase.getUser().success()
            val context = WebViewContext(
                authToken = authTokenUseCase.getAuthToken(),
                country = configuration.countryCode,
                platform = "android-app",
                platformVersion = "16.3.5",
                platformEnv = "release",
                anonymousId = authTokenUseCase.getAnonymousId(),
                zipCode = getZipCodeUseCase.getZipCode(),
                userId = user?.id?.digitDecode().orEmpty()
            )
            withContext(coroutinesDispatchers.main) { _webviewContext.value = context }
        }
    }

    private fun applyAppRatingReview() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // A null toggle result from a failed fetch is passed to isEnabled as it is; only a
            // true result leads to the rule check, any other result emits false.
            val appRatingReviewToggle = fetchAppRatingReview()
            val countryCode = configuration.getCountry().code
            val shouldValidateRules = appRatingReviewToggle.isEnabled(countryCode)

            if (shouldValidateRules) {
                validateAppRatingReviewRules()
            } else {
                handleAppRatingReviewDisabled()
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
        // A null purchase count from a failed or empty loyalty response is replaced through
        // orDefault before the zero check.
        val totalPurchase = fetchPurchasesToRefer().orDefault()

        withContext(coroutinesDispatchers.main) {
            val lastAppRatingReview = preferencesProvider.sharedPreferences
                .getLong("last_app_rating_review", 0L)

            // Eligible only with zero purchasesToRefer and at least four months since the stored
            // review time; for example, 0 purchases and a review five months ago gives true, while
            // 2 purchases gives false whatever the elapsed time.
            val isEligible = totalPurchase.isZero() &&
                    getMonthDifferenceToCurrentDate(lastAppRatingReview) >= 4

            emitApplyAppRatingReviewState(isEligible)
        }
    }

    private suspend fun fetchPurchasesToRefer(): Int? {
        return getLoyaltyClubUserUseCase.fetchLoyaltyClubUserReferral()
            .success()
            ?.referralData
            ?.purchasesToRefer
    }

    private suspend fun handleAppRatingReviewDisabled() {
        withContext(coroutinesDispatchers.main) {
            emitApplyAppRatingReviewState(false)
        }
    }

    /**
     * Does nothing when the state is false or when no WebViewAppRating callback has been stored
     * yet.
     */
    internal fun emitApplyAppRatingReviewState(shouldApplyAppRatingReviewState: Boolean) {
        if (shouldApplyAppRatingReviewState) {
            appRating?.callAppRating()
        }
    }
}
