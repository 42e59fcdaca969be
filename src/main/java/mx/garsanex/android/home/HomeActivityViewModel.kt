/*
 * Drives navigation and menu state for the home screen. Callers ask for navigation through
 * navigateTo and the other public methods. Each path may log a menu-click analytics event, may
 * check the stored zip code or the authentication flag, and ends by posting a HomeActions value to
 * navigateToHomeAction. The authentication flag is a private field written by getUser,
 * navigateToVouchers or setIsUserAuthenticated and read by navigateToSectionOrAuth, so gated
 * actions depend on one of those having run first. Background work runs on the io dispatcher and
 * switches to main before setting any LiveData value, because LiveData.setValue must be called on
 * the main thread.
 */
package mx.garsanex.android.home

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.singular.sdk.SingularLinkHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.di.MmpConfigProvider
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyPromotionPosition
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.account.user.domain.userId
import mx.garsanex.styling.livedata.Event
import mx.garsanex.toggle.domain.ToggleUseCase

class HomeActivityViewModel
    @Inject
    constructor(
        private val locationAddressUseCase: LocationAddressUseCase,
        private val toggleUseCase: ToggleUseCase,
        private val getUserFlowUseCase: GetUserFlowUseCase,
        private val segmentIdentifier: SegmentIdentifier,
        private val mmpConfigProvider: MmpConfigProvider,
        private val analyticsUseCase: AnalyticsUseCase,
        private val sharedPreferences: SharedPreferences,
        private val coroutinesDispatchers: CoroutinesDispatchers,
    ) : ViewModel() {
        // Starts false, so until something updates it every gated action is wrapped in
        // HomeActions.Auth.
        private var isUserAuthenticated: Boolean = false

        // The mutable streams stay private and only the read-only LiveData views below are
        // exposed, so only this class can post values.
        private val _navigateToUpdateApp = MutableLiveData<Event<Any>>()
        private val _navigateToPlayStore = MutableLiveData<Event<Any>>()
        private val _navigateToHomeAction = MutableLiveData<Event<HomeActions>>()
        private val _vouchersUiModelState = MutableLiveData<Event<VouchersUiModel>>()
        private val _accountUiState = MutableLiveData<Event<Boolean>>()

        val navigateToUpdateApp: LiveData<Event<Any>>
            get() = _navigateToUpdateApp

        val navigateToPlayStore: LiveData<Event<Any>>
            get() = _navigateToPlayStore

        val navigateToHomeAction: LiveData<Event<HomeActions>>
            get() = _navigateToHomeAction

        val vouchersUiModelState: LiveData<Event<VouchersUiModel>>
            get() = _vouchersUiModelState

        val accountUiState: LiveData<Event<Boolean>>
            get() = _accountUiState

        // Reads the remote toggle on io, then handles the result on main because
        // minAppVersionSuccess sets LiveData through value. On an error the stack trace is printed
        // and no event is posted.
        fun getMinAppVersion() {
            viewModelScope.launch(coroutinesDispatchers.io) {
                val result = toggleUseCase.getLongValue("min_app_version_code")
                withContext(coroutinesDispatchers.main) {
                    when (result) {
                        is Result.Success -> minAppVersionSuccess(result.data)
                        is Result.Error -> result.exception.printStackTrace()
                    }
                }
            }
        }

        // Example: a toggle value of 160306 posts an update event, while 160305 or any lower
        // value, including 0, posts nothing.
        internal fun minAppVersionSuccess(minAppVersion: Long) {
            // Version code of this build
            if (minAppVersion > 160305L) {
                _navigateToUpdateApp.value = Event(Any())
            }
        }

        fun getUser() {
            viewModelScope.launch(coroutinesDispatchers.io) {
                // The collect keeps running for as long as viewModelScope lives, so each new
                // emission refreshes the flag and, when authenticated, passes the user id to
                // segmentIdentifier again.
                getUserFlowUseCase.getUserFlow().collect { userList ->
                    withContext(coroutinesDispatchers.main) {
                        isUserAuthenticated = userList.isUserAuthenticated()
                        if (isUserAuthenticated) {
                            segmentIdentifier.identify(userList.userId())
                        }
                    }
                }
            }
        }

        fun hideOrShowVouchersItemMenu() {
            viewModelScope.launch(coroutinesDispatchers.io) {
                // A missing key reads as false, so the model reports the vouchers screen as not
                // yet viewed.
                val isVouchersScreenViewed = sharedPreferences.getBoolean("is_vouchers_screen_viewed", false).orDefault(false)
                withContext(coroutinesDispatchers.main) {
                    _vouchersUiModelState.value = Event(VouchersUiModel(isVouchersScreenViewed))
                }
            }
        }

        fun hideOrShowAccountItemMenu(isEnabled: Boolean) {
            _accountUiState.value = Event(isEnabled)
        }

        fun initSingularLinkHandler(
            intent: Intent,
            linkHandler: SingularLinkHandler,
        ) {
            // Hands the intent and link handler to the provider's deferred initialization; no
            // state in this class changes.
            mmpConfigProvider.deferredInit(
                intent,
                linkHandler,
            )
        }

        fun navigateToPlayStore() {
            _navigateToPlayStore.value = Event(Any())
        }

        fun navigateToLoyaltyFromForm() {
            emitHomeActionEvent(HomeActions.LoyaltyClub)
        }

        fun navigateTo(homeAction: HomeActions) {
            // Every listed action except RemoveVouchersBadge first logs its menu label. Home and
            // Cart then emit directly. Vouchers, LoyaltyClub, Account and AccountHeader go through
            // the authentication gate, and Departments goes through the zip code check. Any other
            // action goes straight to the gate without tracking.
            when (homeAction) {
                is HomeActions.Home -> navigateToHome(homeAction)
                is HomeActions.Departments -> navigateToCategoriesOrZipCode(homeAction.departmentId)
                is HomeActions.Vouchers -> navigateToVouchers(homeAction)
                is HomeActions.Cart -> navigateToCart(homeAction)
                is HomeActions.LoyaltyClub -> navigateToLoyaltyClub(homeAction)
                is HomeActions.Account -> navigateToAccount(homeAction)
                is HomeActions.AccountHeader -> navigateToAccount(homeAction)
                is HomeActions.RemoveVouchersBadge -> navigateToRemoveVoucherBadge(homeAction)
                else -> navigateToSectionOrAuth(homeAction)
            }
        }

        private fun navigateToHome(homeAction: HomeActions) {
            trackMenuClicked("Home")
            emitHomeActionEvent(homeAction)
        }

        private fun navigateToCategoriesOrZipCode(departmentId: String) {
            trackMenuClicked("Departments")
            viewModelScope.launch(coroutinesDispatchers.io) {
                val zipCode = locationAddressUseCase.getZipCode()
                // A non-empty zip code lets the department open, and an empty one posts
                // HomeActions.ZipCode instead. Example: an empty zip code with departmentId "12"
                // posts ZipCode, and the id is not carried along.
                val hasZipCode = zipCode.isNotEmpty()

                withContext(coroutinesDispatchers.main) {
                    if (hasZipCode) {
                        emitHomeActionEvent(HomeActions.Departments(departmentId))
                    } else {
                        emitHomeActionEvent(HomeActions.ZipCode)
                    }
                }
            }
        }

        // Unlike the private overload, this one logs no analytics and refreshes the flag from the
        // user flow. Because the collect keeps running, each later user emission posts another
        // Vouchers navigation.
        fun navigateToVouchers() {
            viewModelScope.launch(coroutinesDispatchers.io) {
                getUserFlowUseCase.getUserFlow().collect { userList ->
                    isUserAuthenticated = userList.isUserAuthenticated()
                    withContext(coroutinesDispatchers.main) {
                        navigateToSectionOrAuth(HomeActions.Vouchers)
                    }
                }
            }
        }

        private fun navigateToVouchers(homeAction: HomeActions) {
            trackMenuClicked("Vouchers")
            navigateToSectionOrAuth(homeAction)
        }

        private fun navigateToCart(homeAction: HomeActions) {
            trackMenuClicked("Cart")
            emitHomeActionEvent(homeAction)
        }

        private fun navigateToLoyaltyClub(homeAction: HomeActions) {
            trackMenuClicked("Loyalty Program")
            navigateToSectionOrAuth(homeAction)
        }

        private fun navigateToAccount(homeAction: HomeActions) {
            trackMenuClicked("Account")
            navigateToSectionOrAuth(homeAction)
        }

        // The default empty department id is passed through unchanged, and the zip code check
        // still decides the destination.
        fun navigateToCategories(departmentId: String = String.empty()) {
            navigateToCategoriesOrZipCode(departmentId)
        }

        private fun navigateToRemoveVoucherBadge(homeAction: HomeActions) {
            _navigateToHomeAction.value = Event(homeAction)
        }

        internal fun emitHomeActionEvent(homeAction: HomeActions) {
            _navigateToHomeAction.value = Event(homeAction)
        }

        internal fun navigateToSectionOrAuth(homeAction: HomeActions) {
            // When not authenticated, the requested action is wrapped in HomeActions.Auth with the
            // original carried inside. Example: Account while signed out posts Auth(Account), and
            // Account while signed in posts Account.
            val event = if (!isUserAuthenticated) HomeActions.Auth(homeAction) else homeAction
            _navigateToHomeAction.value = Event(event)
        }

        private fun trackMenuClicked(name: String) {
            // Every menu click is reported as a promotion click at the MENU position from the HOME
            // source, with name as the property name.
            analyticsUseCase.trackEvent(
                PromotionEvents.PromotionClicked(
                    PropertyPromotionPosition.MENU,
                    propertyPromotionSource = PropertyPromotionSource.HOME,
                    propertyName = PropertyName(name),
                ),
            )
        }

        // Sets the flag directly. A later emission from a running getUser or navigateToVouchers
        // collection overwrites it again.
        fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
            this.isUserAuthenticated = isUserAuthenticated
        }
    }
