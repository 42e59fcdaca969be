/*
 * ViewModel for a zip code screen. It publishes the country's zip code rules, loads the user's
 * saved addresses, checks a zip code first locally and then remotely, stores the chosen location,
 * and turns deep links into one-shot navigation events. Remote work runs on the IO dispatcher, and
 * results switch to the main dispatcher before any LiveData is written. Three pieces of mutable
 * state connect the flows: `user` (filled by `getUser`), `existsZipCode` (set in `getAddresses`)
 * and `previousZipCode` (read just before a location is stored). A successful validation therefore
 * reflects whatever those calls have filled in by then. Analytics events are sent at view, click,
 * no-coverage and successful store.
 */
package mx.garsanex.android.zipcode.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ZipCodeEvents
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyOldZipCode
import mx.garsanex.analytics.domain.properties.PropertyPostalCodeNew
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.analytics.domain.properties.PropertyZipCode
import mx.garsanex.analytics.domain.properties.PropertyZipCodeSource
import mx.garsanex.android.deeplink.DeepLink
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.AuthenticationException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.ZipCodeConfigRules
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.internationalization.rules.zipCodeConfigRules
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.address.domain.findAndSelectAddressById
import mx.garsanex.storage.account.address.domain.toAddressList
import mx.garsanex.storage.account.address.domain.toLocationAddress
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.location.domain.ValidZipCodeUseCase
import mx.garsanex.storage.account.location.exception.InvalidZipCode
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.type.AddressTypeEnum
import mx.garsanex.styling.livedata.Event

class ZipCodeViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserInformationUseCase: IGetUserInformationUseCase,
    private val validZipCodeUseCase: ValidZipCodeUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val zipCodeExceptionHandler: ZipCodeExceptionHandler,
    private val getUserUseCase: GetUserUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    companion object {
        /**
         * Field name passed to the user information request so that the response includes the
         * saved addresses.
         */
        const val ADDRESS_FIELD = "addresses"
    }

    /**
     * Set asynchronously by `getUser`. While it is null, a successful validation stores the
     * location without a token, no default address is set, and analytics send an empty user id.
     */
    private var user: User? = null

    private val _zipCodeConfigRulesUiModelState = MutableLiveData<ZipCodeConfigRules>()
    val zipCodeConfigRulesUiModelState: LiveData<ZipCodeConfigRules>
        get() = _zipCodeConfigRulesUiModelState

    private val _zipCodeAddressesUiModelState = MutableLiveData<ZipCodeAddressesUiModel>()
    val zipCodeAddressesUiModelState: LiveData<ZipCodeAddressesUiModel>
        get() = _zipCodeAddressesUiModelState

    private val _validZipCodeUiModelState = MutableLiveData<ValidZipCodeUiModel>()
    val validZipCodeUiModelState: LiveData<ValidZipCodeUiModel>
        get() = _validZipCodeUiModelState

    private val _navigateToZipCodeAction = MutableLiveData<Event<ZipCodeActions>>()
    val navigateToZipCodeAction: LiveData<Event<ZipCodeActions>>
        get() = _navigateToZipCodeAction

    private val _navigateToAuth = MutableLiveData<Event<Any>>()
    val navigateToAuth: LiveData<Event<Any>>
        get() = _navigateToAuth

    /**
     * Set to true only when the address request succeeds. The shown code never reads it.
     */
    private var isUserAuthenticated = Boolean.default()
    /**
     * Holds whether a zip code was already stored when addresses were loaded. It keeps its default
     * until `getAddresses` runs, and is reported as `existZipCode` after a successful validation.
     */
    private var existsZipCode = Boolean.default()
    /**
     * Holds the stored zip code from just before a new location is saved. It is sent as the old
     * value in the zip code updated event.
     */
    private var previousZipCode = String.empty()

    /**
     * The configuration is fetched once, on first use, and reused by every later rules lookup.
     */
    private val configuration by lazy {
        configurationProvider.getConfiguration()
    }

    fun getConfiguration() {
        _zipCodeConfigRulesUiModelState.value =
            configuration.zipCodeConfigRules()
    }

    fun getAddresses() {
        // The progress state is emitted synchronously on the calling thread, before the background
        // work starts.
        emitZipCodeAddressesUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val address = locationAddressUseCase.getLocationAddress()
            // Written on the IO dispatcher and read later by the validation success path.
            existsZipCode = address.zipCode.isNotEmpty()
            val result =
                getUserInformationUseCase.getUserInformation(listOf(ADDRESS_FIELD))
            // LiveData's value setter must run on the main thread, so the switch happens before
            // either branch emits. A null address list from a successful response becomes an empty
            // list.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getAddressesSuccess(result.success()?.addresses
                        ?.toAddressList() ?: emptyList(), address.id)
                    is Result.Error -> getAddressesError(result.exception)
                }
            }
        }
    }

    fun getUser() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The result replaces `user` whenever the coroutine finishes. Nothing waits for it, so
            // a validation started earlier runs with the old value.
            user = getUserUseCase.getOrFetchUser().success()
        }
    }

    internal fun getAddressesSuccess(addresses: List<Address>, addressId: String) {
        // The result is used as the selected position in the address list for the address
        // currently stored as the location.
        val findAndSelectAddressByIdResult = addresses.findAndSelectAddressById(addressId)
        val shouldShowDistricts = configuration.zipCodeConfigRules().shouldShowDistricts
        // A successful user information request is treated as proof of a signed-in user.
        isUserAuthenticated = true
        emitZipCodeAddressesUiState(
            addresses = addresses,
            selectedAddressPosition = findAndSelectAddressByIdResult,
            shouldShowDistricts = shouldShowDistricts
        )
    }

    internal fun getAddressesError(exception: Throwable) {
        // Districts visibility is still sent on failure so the screen layout matches the
        // configuration. A refused (guest) request reaches the screen as AuthenticationException.
        emitZipCodeAddressesUiState(
            shouldShowDistricts = configuration.zipCodeConfigRules().shouldShowDistricts,
            exception = if (exception is KtorRequestException.AuthenticationException) AuthenticationException() else exception as? Exception ?: Exception(exception)
        )
        exception.printStackTrace()
    }

    /**
     * Each emit replaces the whole model. Omitted arguments fall back to defaults, so for example
     * the progress state carries no addresses and `shouldShowDistricts` false.
     */
    private fun emitZipCodeAddressesUiState(
        showProgress: Boolean = false,
        addresses: List<Address>? = null,
        selectedAddressPosition: Int? = null,
        shouldShowDistricts: Boolean = false,
        exception: Exception? = null
    ) {
        _zipCodeAddressesUiModelState.value = ZipCodeAddressesUiModel(
            showProgress = showProgress,
            addresses = addresses,
            selectedAddressPosition = selectedAddressPosition,
            shouldShowDistricts = shouldShowDistricts,
            exception = exception
        )
    }

    /**
     * When an address is given, its `postalCode` is validated and the `zipCode` argument is
     * ignored.
     */
    fun validZipCode(address: Address?, zipCode: String) =
        if (address != null) {
            validZipCode(address.postalCode, address)
        } else {
            // A zip code entered without a saved address counts as an updated one
            validZipCode(zipCode, isUpdatedZipCode = true)
        }

    fun validZipCode(
        zipCode: String,
        address: Address? = null,
        isUpdatedZipCode: Boolean = false
    ) {
        // `isInvalidZipCode` runs a local check for the configured country and returns an
        // exception or null. A non-null result is emitted directly, and no network call is made.
        zipCodeExceptionHandler.isInvalidZipCode(configuration.getCountry(), zipCode)?.let {
            emitValidZipCodeUiState(exception = it)
        } ?: kotlin.run {

            emitValidZipCodeUiState(showProgress = true)
            viewModelScope.launch(coroutinesDispatchers.io) {

                // This `Result` comes from `core.flow`, not from the `mobile.core.result` type
                // used in `getAddresses`. Both handlers start on the IO dispatcher.
                when (val result = validZipCodeUseCase.validZipCode(zipCode)) {
                    is mx.garsanex.core.flow.Result.Success -> validZipCodeSuccess(zipCode, address, isUpdatedZipCode)
                    is mx.garsanex.core.flow.Result.Error -> validZipCodeError(result.exception, zipCode)
                }
            }
        }
    }

    private suspend fun validZipCodeSuccess(zipCode: String, address: Address?, isUpdatedZipCode: Boolean) {
        // The stored zip code is read before `storeLocationAddress` overwrites it, so the updated
        // event can report the old value.
        previousZipCode = locationAddressUseCase.getZipCode()
        // With a loaded user, its JWT is passed on so the address can also become the default
        // shipping address. Without a user, the location is only stored locally.
        user?.let {
            getUserSuccess(it, zipCode, address, isUpdatedZipCode)
        } ?: kotlin.run {
            storeLocationAndEmitValidZipCodeSuccess(zipCode, address, isUpdatedZipCode = isUpdatedZipCode)
        }
    }

    private suspend fun getUserSuccess(
        user: User,
        zipCode: String,
        address: Address?,
        isUpdatedZipCode: Boolean
    ) {
        storeLocationAndEmitValidZipCodeSuccess(zipCode, address, user.jwtToken, isUpdatedZipCode)
    }

    private suspend fun storeLocationAndEmitValidZipCodeSuccess(
        zipCode: String,
        address: Address?,
        authToken: String? = null,
        isUpdatedZipCode: Boolean
    ) {
        // Storing finishes before the emit, so observers that see a valid zip code can rely on the
        // location already being persisted.
        storeLocationAddress(zipCode, address, authToken)
        withContext(coroutinesDispatchers.main) {
            // `isUpdatedZipCode` is true only on the path that validates a bare zip code without a
            // saved address.
            emitValidZipCodeUiState(
                isValidZipCode = true,
                existZipCode = existsZipCode,
                isUpdatedZipCode = isUpdatedZipCode
            )
        }
    }

    private suspend fun validZipCodeError(exception: Exception, zipCode: String? = null) {
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            // `InvalidZipCode` means no coverage: it is tracked and emitted as `isValidZipCode`
            // false with `existZipCode` false. Any other error is emitted as an exception, leaving
            // `isValidZipCode` null.
            if (exception is InvalidZipCode) {
                zipCode?.let { trackNoCoverageZipCode(it) }
                emitValidZipCodeUiState(isValidZipCode = false, existZipCode = false)
            } else {
                emitValidZipCodeUiState(exception = exception)
            }
        }
    }

    private suspend fun storeLocationAddress(
        zipCode: String,
        address: Address?,
        authToken: String? = null
    ) {
        // A saved address is converted with all its data. A bare zip code becomes a
        // `LocationAddress` that has only the zip code set.
        val locationAddress = address?.toLocationAddress() ?: LocationAddress(zipCode = zipCode)
        locationAddressUseCase.storeLocationAddress(locationAddress)
        // The default shipping address is set only when a token exists, which means only when
        // `user` was loaded before validation succeeded.
        authToken?.let {
            locationAddressUseCase.setDefaultAddress(it, locationAddress.id, AddressTypeEnum.SHIPPING)
        }
        // The updated event is sent after storing, pairing the new code with the value captured in
        // `validZipCodeSuccess`.
        trackZipCodeUpdated(zipCode, previousZipCode)
    }

    private suspend fun trackZipCodeUpdated(newZipCode: String, oldZipCode: String? = null) {
        // Tracking is moved to the main dispatcher because this is called from the IO coroutine.
        withContext(coroutinesDispatchers.main) {
            analyticsUseCase.trackEvent(
                ZipCodeEvents.ZipCodeUpdated(
                    PropertyUserId(user?.id ?: ""),
                    PropertyPostalCodeNew(newZipCode),
                    oldZipCode?.let { PropertyOldZipCode(it) }
                )
            )
        }
    }

    internal fun trackNoCoverageZipCode(zipCode: String) {
        analyticsUseCase.trackEvent(
            ZipCodeEvents.ZipCodeNoCoverage(PropertyZipCode(zipCode))
        )
    }

    private fun emitValidZipCodeUiState(
        showProgress: Boolean = false,
        isValidZipCode: Boolean? = null,
        existZipCode: Boolean? = null,
        isUpdatedZipCode: Boolean = false,
        exception: Exception? = null
    ) {
        _validZipCodeUiModelState.value = ValidZipCodeUiModel(
            showProgress = showProgress,
            isValidZipCode = isValidZipCode,
            existZipCode = existZipCode,
            isUpdatedZipCode = isUpdatedZipCode,
            exception = exception,
        )
    }

    fun navigateToZipCodeAction(deepLink: DeepLink) {
        // Each deep link maps to one screen action, and ids are carried over for collection,
        // product and reschedule links. Cart goes through `navigateToCart` to add its source, and
        // any unlisted link falls back to Home.
        when (deepLink) {
            is DeepLink.Orders -> emitNavigateToZipCodeAction(ZipCodeActions.Orders)
            is DeepLink.Collection -> emitNavigateToZipCodeAction(
                ZipCodeActions.Collection(
                    deepLink.id
                )
            )
            is DeepLink.Category -> emitNavigateToZipCodeAction(ZipCodeActions.Category)
            is DeepLink.Product -> emitNavigateToZipCodeAction(ZipCodeActions.Product(deepLink.id))
            is DeepLink.LoyaltyClub -> emitNavigateToZipCodeAction(ZipCodeActions.LoyaltyClub)
            is DeepLink.Addresses -> emitNavigateToZipCodeAction(ZipCodeActions.Addresses)
            is DeepLink.Wallet -> emitNavigateToZipCodeAction(ZipCodeActions.Wallet)
            is DeepLink.Cart -> { navigateToCart() }
            is DeepLink.Vouchers -> emitNavigateToZipCodeAction(ZipCodeActions.Vouchers)
            is DeepLink.Reschedule -> emitNavigateToZipCodeAction(ZipCodeActions.Reschedule(deepLink.id))
            else -> emitNavigateToZipCodeAction(ZipCodeActions.Home)
        }
    }

    private fun emitNavigateToZipCodeAction(zipCodeActions: ZipCodeActions) {
        // The action is wrapped in an `Event` so observers can treat it as a one-shot navigation.
        _navigateToZipCodeAction.value = Event(zipCodeActions)
    }

    fun navigateToAuth() {
        // The `Any()` payload carries no data; only the arrival of a new event matters.
        _navigateToAuth.value = Event(Any())
    }

    fun trackZipCodeViewed(source: String) {
        analyticsUseCase.trackEvent(
            ZipCodeEvents.ZipCodeViewed(
                PropertyUserId(user?.id ?: ""),
                PropertyZipCodeSource.valueOf(source)
            )
        )
    }

    fun trackZipCodeClicked(address: Address) {
        analyticsUseCase.trackEvent(
            ZipCodeEvents.ZipCodeClicked(
                PropertyZipCode(address.postalCode)
            )
        )
    }

    fun navigateToDistricts() {
        // Uses the same LiveData as deep link actions, so observers handle districts through the
        // same action stream.
        _navigateToZipCodeAction.value = Event(ZipCodeActions.Districts)
    }

    private fun navigateToCart() {
        // Cart navigation opened from a deep link always records `DEEPLINK_CART` as its source.
        emitNavigateToZipCodeAction(ZipCodeActions.Cart(PropertyCartSource.DEEPLINK_CART))
    }
}
