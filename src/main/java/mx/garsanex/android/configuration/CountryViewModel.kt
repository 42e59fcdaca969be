/*
 * Drives a country-selection screen: it fetches the list of country configurations, shows it (or
 * auto-selects Mexico), stores the chosen configuration and then works out where the splash flow
 * should go next. getCountries runs on the IO dispatcher and hands its result back on the main
 * dispatcher, caching the list in `configurations`. The UI then calls selectCountry followed by
 * storeConfiguration, which reads the cached list and the selected `configuration`. After the
 * onboarding toggle, the user and the zip code are read, a SplashAction is chosen and emitted as a
 * one-time event once the analytics SDKs are initialised.
 */
package mx.garsanex.android.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.di.BrazeConfigProvider
import mx.garsanex.analytics.di.SegmentConfigProvider
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.CountryEvents
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyCountry
import mx.garsanex.android.deeplink.DeepLink
import mx.garsanex.android.splash.SplashAction
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.configuration.domain.IGetConfigurationUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.toggle.data.model.ToggleFeatureOnBoardingApiResponse
import mx.garsanex.toggle.data.model.toToggleFeatureOnBoardingData
import mx.garsanex.toggle.domain.ToggleFeatureOnBoarding
import mx.garsanex.toggle.domain.ToggleUseCase
import mx.garsanex.toggle.domain.getOnBoardingData
import mx.garsanex.core.configuration.findBy

/**
 * Holds shared mutable state across calls: the cached list and the selected configuration, so
 * selectCountry depends on a prior successful getCountries.
 */
class CountryViewModel @Inject constructor(
    private val getConfigurationUseCase: IGetConfigurationUseCase,
    private val configurationProvider: ConfigurationProvider,
    private val segmentConfigProvider: SegmentConfigProvider,
    private val brazeConfigProvider: BrazeConfigProvider,
    private val getUserUseCase: GetUserUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val toggleUseCase: ToggleUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Holds the latest list-screen state; every emission replaces the whole state, so fields not
     * passed reset to their defaults.
     */
    private val _countryUiModelState: MutableLiveData<CountryUiModelState> = MutableLiveData()
    val countryUiModelState: LiveData<CountryUiModelState>
        get() = _countryUiModelState

    /**
     * Wrapped in Event so each navigation or error result is delivered as a separate emission
     * instead of plain state.
     */
    private val _storeConfigurationUiModelState: MutableLiveData<Event<StoreConfigurationUiModelState>> =
        MutableLiveData()

    val storeConfigurationUiModelState: LiveData<Event<StoreConfigurationUiModelState>>
        get() = _storeConfigurationUiModelState

    /**
     * Replaced on each successful fetch and searched by selectCountry; stays empty until the first
     * success.
     */
    private var configurations: List<Configuration> = emptyList()

    /**
     * Stays null until selectCountry finds a match, and storeConfiguration reports an error while
     * it is null.
     */
    private var configuration: Configuration? = null

    /**
     * The three flags are mutually exclusive. For example, storeDefaultCountry=true with
     * isRefresh=false shows only the transaction progress, while isRefresh=true suppresses both
     * spinners regardless of storeDefaultCountry.
     */
    fun getCountries(storeDefaultCountry: Boolean, isRefresh: Boolean = false, deepLink: DeepLink) {
        emitCountryUiModelState(
            !storeDefaultCountry && !isRefresh,
            storeDefaultCountry && !isRefresh,
            isRefresh
        )

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getConfigurationUseCase.fetchCountryConfiguration()
            // Results are handled on the main dispatcher because they end in LiveData.value
            // assignments, which must run on the main thread.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success ->
                        getCountriesSuccess(result.value.toConfigurationList(), storeDefaultCountry, deepLink)
                    is Result.Error -> getCountriesError(result.exception)
                }
            }
        }
    }

    /**
     * With storeDefaultCountry the list is never shown; the flow goes straight to storing a
     * configuration.
     */
    internal fun getCountriesSuccess(configurations: List<Configuration>, storeDefaultCountry: Boolean, deepLink: DeepLink) {
        this.configurations = configurations

        if (!storeDefaultCountry) {
            emitCountryUiModelState(countries = configurations.toCountryUiList())
        } else {
            // Mexico is the fixed default country for this path.
            selectCountry(Country.Mexico.code)
            storeConfiguration(deepLink)
        }
    }

    internal fun getCountriesError(exception: Throwable) {
        exception.printStackTrace()
        // A Throwable that is not an Exception, such as an Error, is wrapped so the UI state
        // always carries an Exception.
        emitCountryUiModelState(exception = exception as? Exception ?: Exception(exception))
    }

    private fun emitCountryUiModelState(
        showProgress: Boolean = false,
        showTransactionProgress: Boolean = false,
        isRefresh: Boolean = false,
        countries: List<CountryUi> = emptyList(),
        exception: Exception? = null
    ) = CountryUiModelState(
        showProgress,
        showTransactionProgress,
        isRefresh,
        countries,
        exception
    ).let {
        _countryUiModelState.value = it
    }

    fun selectCountry(countryCode: String) {
        // The lookup searches only the list cached by the last successful fetch, so calling this
        // before that fetch searches an empty list.
        configuration = configurations.findBy(countryCode)
    }

    fun storeConfiguration(deepLink: DeepLink) {
        // Nothing is stored or tracked without a selection; in that case only an error event is
        // emitted.
        configuration?.let {
            viewModelScope.launch(coroutinesDispatchers.io) {
                // The configuration is stored before the onboarding toggle is read, so that later
                // steps on this coroutine run after it has been persisted.
                configurationProvider.storeConfiguration(it)
                val country = it.getCountry()
                val toggleFeatureOnBoarding = getToggleFeatureOnBoarding(country.code)
                handleOnBoardingToggleFeatureApiResponse(toggleFeatureOnBoarding, deepLink)
            }
        } ?: emitStoreConfigurationUiState(showError = true)
    }

    private suspend fun getToggleFeatureOnBoarding(country: String): ToggleFeatureOnBoarding? {
        val result = toggleUseCase.getObjectValue(
            NEW_ONBOARDING,
            Array<ToggleFeatureOnBoardingApiResponse>::class.java
        )
        // A failed toggle result gives a null success value, and the onboarding data is then
        // resolved for the given country code.
        return result.success()?.toToggleFeatureOnBoardingData().getOnBoardingData(country)
    }

    private suspend fun handleOnBoardingToggleFeatureApiResponse(
        toggleFeatureOnBoarding: ToggleFeatureOnBoarding?,
        deepLink: DeepLink
    ) {
        // A missing toggle turns into empty strings, so the onboarding action still opens, just
        // without message or video data.
        val jsonVideo = toggleFeatureOnBoarding?.message ?: ""
        val videoUrl = toggleFeatureOnBoarding?.videoUrl ?: ""
        storeConfigurationSuccess(getSplashAction(deepLink, jsonVideo, videoUrl))
    }

    private suspend fun getSplashAction(deepLink: DeepLink, jsonVideo: String, videoUrl: String): SplashAction {
        val user = getUserUseCase.getUser().success()
        val zipCode = locationAddressUseCase.getZipCode()

        // A user counts as authenticated only when a non-empty jwtToken is present; a failed user
        // lookup counts as not authenticated.
        val isUserAuthenticated = !user?.jwtToken.isNullOrEmpty()
        val isZipCodeStored = zipCode.isNotEmpty()

        return getSplashActionAndStoreData(
            isUserAuthenticated = isUserAuthenticated,
            isZipCodeStored = isZipCodeStored,
            deepLink = deepLink,
            jsonVideo = jsonVideo,
            videoUrl = videoUrl
        )
    }

    // Branch order matters: sign-up and missing zip code take precedence over any other deep link.
    private suspend fun getSplashActionAndStoreData(
        isUserAuthenticated: Boolean,
        isZipCodeStored: Boolean,
        deepLink: DeepLink,
        jsonVideo: String,
        videoUrl: String
    ): SplashAction = when {
        // For example, a SignUp link with no token goes to Login with its referral code even when
        // no zip code is stored, because this branch is checked first.
        deepLink is DeepLink.SignUp && !isUserAuthenticated -> SplashAction.Login(deepLink.referralCode)
        // An authenticated user without a zip code is asked for one instead of seeing onboarding.
        !isZipCodeStored && isUserAuthenticated -> SplashAction.ZipCode
        !isZipCodeStored -> SplashAction.OpenOnBoarding(jsonVideo, videoUrl)
        // Collection, Category and Product links need no authentication, but they are reached only
        // once a zip code is stored.
        deepLink is DeepLink.Collection -> SplashAction.Collection(deepLink.id)
        deepLink is DeepLink.Category -> SplashAction.Category
        deepLink is DeepLink.Product -> SplashAction.Product(deepLink.id)
        // Links from here on need authentication; an unauthenticated user opening them falls
        // through to Home.
        deepLink is DeepLink.Orders && isUserAuthenticated -> SplashAction.Orders
        deepLink is DeepLink.Referrals && isUserAuthenticated -> SplashAction.Referrals
        deepLink is DeepLink.Wallet && isUserAuthenticated -> SplashAction.Wallet
        deepLink is DeepLink.LoyaltyClub && isUserAuthenticated -> SplashAction.LoyaltyClub
        deepLink is DeepLink.Addresses && isUserAuthenticated -> SplashAction.Addresses
        deepLink is DeepLink.Cart && isUserAuthenticated -> SplashAction.Cart(PropertyCartSource.DEEPLINK_CART)
        deepLink is DeepLink.Vouchers && isUserAuthenticated -> SplashAction.Vouchers
        deepLink is DeepLink.Reschedule && isUserAuthenticated -> SplashAction.Reschedule(deepLink.id)
        else -> SplashAction.Home
    }

    private suspend fun storeConfigurationSuccess(splashAction: SplashAction) {
        withContext(coroutinesDispatchers.main) {
            // The SDKs are initialised before the selection event is tracked, so the analytics
            // call follows their setup.
            initSegmentAndBraze()
            trackCountrySelectionClicked()
            emitStoreConfigurationUiState(splashAction)
        }
    }

    private fun initSegmentAndBraze() {
        segmentConfigProvider.initSegment()
        brazeConfigProvider.initBraze()
    }

    private fun emitStoreConfigurationUiState(
        splashAction: SplashAction? = null,
        showError: Boolean = false
    ) {
        StoreConfigurationUiModelState(splashAction, showError).let {
            // A success passes a SplashAction with showError false, and an error passes a null
            // action with showError true.
            _storeConfigurationUiModelState.value = Event(it)
        }
    }

    private fun trackCountrySelectionClicked() {
        // If no configuration is selected, the event is tracked with an empty country code.
        analyticsUseCase.trackEvent(CountryEvents.CountrySelectionClicked(PropertyCountry(configuration?.countryCode.orEmpty())))
    }

    companion object {
        private const val NEW_ONBOARDING = "new_onboarding"
    }
}
