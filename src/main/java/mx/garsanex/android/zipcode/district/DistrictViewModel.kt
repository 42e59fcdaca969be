/*
 * Looks up location addresses for a district name, then sends the one the user picks either to
 * sign-up or to local storage and home. When a user with a token has items in the cart, their
 * stock is checked against the chosen zip code before the address is saved. Screen state goes out
 * through one DistrictUiModel LiveData that is rebuilt on each emit, and one-shot navigation and
 * coverage requests go out as Event wrappers. Use-case calls run on the io dispatcher, and
 * LiveData writes made from those coroutines switch to main.
 */
package mx.garsanex.android.zipcode.district

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.core.navigation.OpenDistrictEntryPoint
import mx.garsanex.mobile.core.result.success
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateModifiedProducts
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase
import mx.garsanex.styling.livedata.Event

class DistrictViewModel @Inject constructor(
    private val locationAddressUseCase: LocationAddressUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val validateStockProductsUseCase: ValidateStockProductsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Set through updateLocationAddressSelected when a district or its coverage label is tapped,
     * before validateStockOrContinue, getDistrictLocationCoverage or any store/stock step runs.
     */
    private lateinit var locationAddressSelected: LocationAddress

    private val _districtUiModelState = MutableLiveData<DistrictUiModel>()
    val districtUiModelState: LiveData<DistrictUiModel>
        get() = _districtUiModelState

    private val _navigateTo = MutableLiveData<Event<DistrictActions>>()
    val navigateTo: LiveData<Event<DistrictActions>>
        get() = _navigateTo

    private val _districtLocationCoverage = MutableLiveData<Event<LocationAddress>>()

    val districtLocationCoverage: LiveData<Event<LocationAddress>>
        get() = _districtLocationCoverage

    fun fetchZipCodeByDistrict(district: String) {
        // Emitting progress first also clears any earlier list or exception, because each emit
        // replaces the whole model.
        emitDistrictUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = locationAddressUseCase.fetchZipCodeBy(district)
            // LiveData.value may only be set on the main thread, so the result is handled after
            // switching back from io.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> fetchZipCodeByDistrictSuccess(result.data)
                    is Result.Error -> fetchZipCodeByDistrictError(result.exception)
                }
            }
        }
    }

    private fun fetchZipCodeByDistrictSuccess(
        locationAddresses: List<LocationAddress>
    ) = emitDistrictUiState(districtLocationUiList = locationAddresses.toDistrictLocationUiList())

    private fun fetchZipCodeByDistrictError(exception: Exception) {
        // The error state replaces the list and turns progress off, so the screen shows only the
        // exception.
        emitDistrictUiState(exception = exception)
        exception.printStackTrace()
    }

    fun updateLocationAddressSelected(locationAddress: LocationAddress) {
        locationAddressSelected = locationAddress
    }

    fun validateStockOrContinue(entryPoint: OpenDistrictEntryPoint) {
        // SIGNUP hands the selection straight to sign-up with no user, cart or stock checks, and
        // nothing is stored. Every other entry point goes through getUser.
        if (entryPoint == OpenDistrictEntryPoint.SIGNUP) {
            navigateToSignUp()
        } else {
            getUser()
        }
    }

    private fun navigateToSignUp() {
        _navigateTo.value = Event(DistrictActions.OpenSignUp(locationAddressSelected))
    }

    private fun getUser() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // A failed user lookup is treated like a signed-out user: the address is stored and
            // home opens without any stock check.
            when (val result = getUserUseCase.getUser()) {
                is Result.Success -> getUserSuccess(result.data)
                is Result.Error -> storeLocationAddress()
            }
        }
    }

    private suspend fun getUserSuccess(user: User) {
        // An empty token means no session, so the stock check is skipped.
        if (user.jwtToken.isEmpty()) {
            storeLocationAddress()
        } else {
            validateStockProducts()
        }
    }

    private suspend fun validateStockProducts() {
        // A failed cart fetch or a null item list both give an empty product list, which stores
        // the address without validation.
        val cart = getCartUseCase.getCartV2().success()
        val products = cart?.items?.toProducts() ?: emptyList()
        if (products.isEmpty()) {
            storeLocationAddress()
            return
        }
        val zipCode = locationAddressSelected.zipCode
        // result.data holds the products whose stock changed for this zip code, not the full cart.
        when (val result = validateStockProductsUseCase.fetchUnavailableProductsByZipCode(products, zipCode)) {
            is Result.Success -> validateStockProductsSuccess(products, result.data)
            is Result.Error -> validateStockProductsError(result.exception)
        }
    }

    private suspend fun validateStockProductsSuccess(
        products: List<Product>,
        updatedProducts: List<Product>
    ) {
        // The cart is rewritten only when the stock check reports changed products. It uses the
        // merged list from updateModifiedProducts. An empty report leaves the cart untouched, and
        // the address is stored in both cases.
        if (updatedProducts.isNotEmpty()) {
            val finalProducts = products.updateModifiedProducts(updatedProducts)
            addProductsToCart(finalProducts)
        }
        storeLocationAddress()
    }

    private suspend fun addProductsToCart(products: List<Product>) {
        addProductsUseCase.addProducts(products)
    }

    private suspend fun storeLocationAddress() {
        locationAddressUseCase.storeLocationAddress(locationAddressSelected)
        navigateToHome()
    }

    private suspend fun navigateToHome() = withContext(coroutinesDispatchers.main) {
        _navigateTo.value = Event(DistrictActions.OpenHome)
    }

    /**
     * The address is not stored and no navigation happens, so the user stays on this screen and
     * sees the exception.
     */
    private suspend fun validateStockProductsError(exception: Exception) =
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            emitDistrictUiState(exception = exception)
        }

    private fun emitDistrictUiState(
        showProgress: Boolean = false,
        districtLocationUiList: List<DistrictLocationUi>? = null,
        exception: Exception? = null
    ) {
        // Arguments that are left out fall back to their defaults, so nothing carries over from
        // the previous model.
        val model = DistrictUiModel(
            showProgress = showProgress,
            districtLocationUiList = districtLocationUiList,
            exception = exception
        )
        _districtUiModelState.value = model
    }

    fun getDistrictLocationCoverage() {
        // This reads the lateinit selection, so calling it before updateLocationAddressSelected
        // throws UninitializedPropertyAccessException.
        _districtLocationCoverage.value = Event(locationAddressSelected)
    }

    fun navigateToDistrictLocationCoverage() {
        // Unlike the other navigation paths, this one carries no address and does not need a
        // selection.
        _navigateTo.value = Event(DistrictActions.OpenDistrictLocationCoverage)
    }
}
