/*
 * Backs a place form: it exposes the places rules from the app configuration and a stream of form
 * UI models wrapped in Event. Loading the user decides whether the deliver-to-user checkbox or the
 * recipient fields are shown, based on whether the user has a phone. Adding a place validates
 * input on the caller's thread, emits a progress state, then on the io dispatcher either saves the
 * input as entered or first merges the user's data into it. Results hop to the main dispatcher
 * before any LiveData is set, because emitPlaceFormUiState assigns LiveData.value.
 */
package mx.garsanex.shopping.address.places.form

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.PlacesConfigRules
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.internationalization.rules.placesConfigRules
import mx.garsanex.storage.account.address.domain.AddAddressUseCase
import mx.garsanex.storage.account.address.domain.AddPlaceInput
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.account.address.domain.from
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.styling.livedata.Event

class PlaceFormViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val addAddressUseCase: AddAddressUseCase,
    private val placeFormExceptionHandler: PlaceFormExceptionHandler,
    private val getUserUseCase: GetUserUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _placesConfigRulesUiModelState = MutableLiveData<PlacesConfigRules>()
    val placesConfigRulesUiModelState: LiveData<PlacesConfigRules> = _placesConfigRulesUiModelState

    private val _placeFormUiModelState = MutableLiveData<Event<PlaceFormUiModel>>()
    val placeFormUiModelState: LiveData<Event<PlaceFormUiModel>> = _placeFormUiModelState

    /**
     * Lazy, so the provider is asked only once, on first use by getConfiguration or addPlace;
     * later calls reuse that Configuration.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    fun getConfiguration() {
        _placesConfigRulesUiModelState.value = configuration.placesConfigRules()
    }

    fun loadUserInfo() {
        // The fetch runs on io, and the result is handled on main because the handlers assign
        // LiveData.value, which requires the main thread.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getUserUseCase.getOrFetchUser()
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> loadUserInfoSuccess(result.data)
                    is Result.Error -> loadUserInfoError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun loadUserInfoSuccess(user: User) {
        // The two flags are always opposite: a non-empty phone shows the checkbox and hides the
        // recipient fields; an empty phone does the reverse.
        emitPlaceFormUiState(
            showProgress = false,
            address = null,
            showCheckboxUserDelivery = user.phone.isNotEmpty(),
            showDeliverToFormFields = user.phone.isEmpty()
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun loadUserInfoError(exception: Exception) {
        exception.printStackTrace()
        emitPlaceFormUiState(exception = exception)
    }

    fun addPlace(deliverToOtherPerson: Boolean, addPlaceInput: AddPlaceInput) {
        // Validation runs before any coroutine starts; a non-null exception is emitted as the
        // state and nothing is saved and no progress is shown.
        val e = placeFormExceptionHandler.validatePlaceInput(configuration.getCountry(), addPlaceInput, deliverToOtherPerson)
        if (e != null) {
            emitPlaceFormUiState(exception = e)
            return
        }

        // Emitted on the caller's thread, so addPlace must be called from main.
        emitPlaceFormUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            // True saves the input as entered; false first fills it from the current user.
            if (deliverToOtherPerson) {
                addNewPlace(addPlaceInput)
            } else {
                addNewPlaceWithUserData(addPlaceInput)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun addPlaceSuccess(address: Address) {
        // The success state carries only the address; showProgress falls back to false, which
        // hides the progress.
        emitPlaceFormUiState(address = address)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun addPlaceError(exception: Exception) {
        exception.printStackTrace()
        emitPlaceFormUiState(exception = exception)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun addNewPlace(addPlaceInput: AddPlaceInput) {
        val result = addAddressUseCase.addAddress(addPlaceInput)
        // addAddress runs on the caller's dispatcher, which is io when reached from addPlace; only
        // the result handling moves to main.
        withContext(coroutinesDispatchers.main) {
            when (result) {
                is Result.Success -> addPlaceSuccess(result.data)
                is Result.Error -> addPlaceError(result.exception)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun addNewPlaceWithUserData(addPlaceInput: AddPlaceInput) {
        val result = getUserUseCase.getOrFetchUser()
        // No dispatcher switch here: the success path stays on io into addNewPlace, which switches
        // by itself, and the error path switches in addNewPlaceWithUserDataError.
        when (result) {
            is Result.Success -> addNewPlaceWithUserDataSuccess(addPlaceInput, result.data)
            is Result.Error -> addNewPlaceWithUserDataError(result.exception)
        }
    }

    private suspend fun addNewPlaceWithUserDataSuccess(addPlaceInput: AddPlaceInput, user: User) {
        addNewPlace(addPlaceInput.from(user))
    }

    private suspend fun addNewPlaceWithUserDataError(exception: Exception) {
        withContext(coroutinesDispatchers.main) {
            addPlaceError(exception)
        }
    }

    fun activateAutoFill(deliverToOtherPerson: Boolean) {
        // This event carries only the fields flag; checkbox visibility becomes null and progress
        // false.
        emitPlaceFormUiState(showDeliverToFormFields = deliverToOtherPerson)
    }

    /**
     * Each call builds a whole new model, and omitted arguments take their defaults: progress
     * false, everything else null. Callers therefore cannot change one field while keeping the
     * earlier ones. It must run on main.
     */
    private fun emitPlaceFormUiState(
        showProgress: Boolean = false,
        address: Address? = null,
        showCheckboxUserDelivery: Boolean? = null,
        showDeliverToFormFields: Boolean? = null,
        exception: Exception? = null
    ) {
        val model =
            PlaceFormUiModel(showProgress, showCheckboxUserDelivery, showDeliverToFormFields, address, exception)
        _placeFormUiModelState.value = Event(model)
    }
}
