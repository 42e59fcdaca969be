/*
 * Loads the country configurations, exposes them as UI state and stores the one the user picks.
 * getCountries fetches on the IO dispatcher, then switches to main and hands the result to
 * getCountriesSuccess or getCountriesError, which push a new CountryUiModelState into the state
 * flow. The fetched list is kept in configurations, so selectCountry can only find a match after a
 * fetch has succeeded. When storeDefaultCountry is set, the success path selects Mexico directly
 * instead of showing the list. Storing a selection runs on IO; then, on main, it initialises
 * Segment and Braze, tracks the selection and posts a Back navigation event.
 */
package mx.garsanex.onboarding.auth.country.viewModel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mx.garsanex.analytics.di.BrazeConfigProvider
import mx.garsanex.analytics.di.SegmentConfigProvider
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.CountryEvents
import mx.garsanex.analytics.domain.properties.PropertyCountry
import mx.garsanex.android.configuration.CountryUi
import mx.garsanex.android.configuration.CountryUiModelState
import mx.garsanex.android.configuration.toCountryUiList
import mx.garsanex.android.configuration.toConfigurationList
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.configuration.findBy
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.configuration.domain.CountriesConfiguration
import mx.garsanex.mobile.features.configuration.domain.IGetConfigurationUseCase
import mx.garsanex.onboarding.auth.country.view.data.CountryNavigation
import mx.garsanex.styling.livedata.Event

class CountriesViewModel @Inject constructor(
    private val getConfigurationUseCase: IGetConfigurationUseCase,
    private val configurationProvider: ConfigurationProvider,
    private val segmentConfigProvider: SegmentConfigProvider,
    private val brazeConfigProvider: BrazeConfigProvider,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {
    /**
     * Selected configuration, set by selectCountry and read both when storing and when tracking
     * the event; it stays null until a code matches.
     */
    private var configuration: Configuration? = null

    private val _countryUiModelState: MutableStateFlow<CountryUiModelState> = MutableStateFlow(CountryUiModelState.empty())
    val countryUiModelState: StateFlow<CountryUiModelState> = _countryUiModelState.asStateFlow()

    private val _countryNavigationState = MutableLiveData<Event<CountryNavigation>>()
    val countryNavigationState: LiveData<Event<CountryNavigation>> get() = _countryNavigationState

    /**
     * Last fetched list. It stays empty until a fetch succeeds, so a selection made before then
     * stores nothing.
     */
    private var configurations: List<Configuration> = listOf()

    /**
     * Chooses which spinner shows. For example, storeDefaultCountry=true with isRefresh=false
     * shows only the transaction progress, while any refresh turns both spinners off and sets only
     * isRefresh.
     */
    fun getCountries(storeDefaultCountry: Boolean, isRefresh: Boolean = false) {
        emitCountryUiModelState(
            showProgress = !storeDefaultCountry && !isRefresh,
            showTransactionProgress = storeDefaultCountry && !isRefresh,
            isRefresh = isRefresh)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getConfigurationUseCase.fetchCountryConfiguration()
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getCountriesSuccess(
                        configurations = (result.value as CountriesConfiguration).toConfigurationList(),
                        storeDefaultCountry = storeDefaultCountry)
                    is Result.Error -> getCountriesError(exception = result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    fun getCountriesSuccess(configurations: List<Configuration>, storeDefaultCountry: Boolean) {
        this.configurations = configurations
        // Without a default to store, the list is shown, and the progress flags reset because
        // emitCountryUiModelState defaults them to false.
        if (!storeDefaultCountry) {
            emitCountryUiModelState(
                countries = configurations.toCountryUiList()
            )
        } else {
            selectCountry(Country.Mexico.code)
        }
    }

    @VisibleForTesting
    fun getCountriesError(exception: Throwable) {
        exception.printStackTrace()
        emitCountryUiModelState(
            exception = exception
        )
    }

    /**
     * Every call replaces the whole state, so each parameter not passed falls back to its default,
     * clearing progress, the list and the error.
     */
    private fun emitCountryUiModelState(
        showProgress: Boolean = false,
        showTransactionProgress: Boolean = false,
        isRefresh: Boolean = false,
        countries: List<CountryUi> = emptyList(),
        exception: Throwable? = null
    ) {
        // A non-null error is wrapped in a new Exception, so observers see the original as its
        // cause.
        _countryUiModelState.value = if (exception != null) {
            CountryUiModelState(
                showProgress = showProgress,
                showTransactionProgress = showTransactionProgress,
                isRefresh = isRefresh,
                countries = countries,
                exception = Exception(exception))
        } else CountryUiModelState(
            showProgress = showProgress,
            showTransactionProgress = showTransactionProgress,
            isRefresh = isRefresh,
            countries = countries,
            exception = null)
    }

    fun selectCountry(countryCode: String) {
        // If findBy yields null for this code, configuration becomes null and storeConfiguration
        // does nothing.
        this.configuration = configurations.findBy(countryCode)
        storeConfiguration()
    }

    private fun storeConfiguration() {
        configuration?.let { conf ->
            viewModelScope.launch(coroutinesDispatchers.io) {
                configurationProvider.storeConfiguration(conf)
                // Reached only after storing returns, so the navigation event is never posted
                // before the configuration is saved.
                storeConfigurationSuccess(conf.country)
            }
        }
    }

    private suspend fun storeConfigurationSuccess(countryName: String) {
        // Switches to main because a LiveData value must be set on the main thread; the SDK
        // initialisation and tracking run there too.
        withContext(coroutinesDispatchers.main)  {
            initSegmentAndBraze()
            trackCountrySelectionClicked()
            emitCountryNavigationState(CountryNavigation.Back(countryName))
        }
    }

    private fun initSegmentAndBraze() {
        segmentConfigProvider.initSegment()
        brazeConfigProvider.initBraze()
    }

    private fun trackCountrySelectionClicked() {
        analyticsUseCase.trackEvent(
            CountryEvents.CountrySelectionClicked(
                propertyCountry = PropertyCountry(configuration?.countryCode ?: "")))
    }

    private fun emitCountryNavigationState(action: CountryNavigation) {
        _countryNavigationState.value = Event(action)
    }
}
