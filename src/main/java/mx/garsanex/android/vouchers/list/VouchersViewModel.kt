/*
 * Backs a voucher screen: it loads the user's vouchers, applies a voucher code picked from a card
 * or typed by hand, stores that code locally and reports each step to analytics. Public entry
 * points first publish a progress state, then run use cases on the IO dispatcher inside
 * viewModelScope and switch to the main dispatcher to hand results to private success or error
 * handlers. Those handlers publish fresh UI models through LiveData streams of Event wrappers, one
 * of which carries navigation actions. The VouchersEntryPoint picks the route: SPLASH and HOME
 * only store the code, SINGLE_CHECKOUT goes through the set-coupon use case and the shared
 * checkout singleton, and other entry points call the apply-discount use case. userId and
 * voucherNotification are mutable state shared across these calls, so a voucher fetch or setUserId
 * must fill userId before storing or tracking reads it.
 */
package mx.garsanex.android.vouchers.list

import mx.garsanex.android.shopping.toSingleCheckoutUi
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.VoucherEvents
import mx.garsanex.analytics.domain.properties.PropertyPosition
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.analytics.domain.properties.PropertyUserSegment
import mx.garsanex.analytics.domain.properties.PropertyVoucherCartId
import mx.garsanex.analytics.domain.properties.PropertyVoucherCashback
import mx.garsanex.analytics.domain.properties.PropertyVoucherCode
import mx.garsanex.analytics.domain.properties.PropertyVoucherDiscount
import mx.garsanex.analytics.domain.properties.PropertyVoucherDiscountType
import mx.garsanex.analytics.domain.properties.PropertyVoucherMov
import mx.garsanex.analytics.domain.properties.PropertyVoucherSectionSource
import mx.garsanex.analytics.domain.properties.PropertyVoucherSource
import mx.garsanex.analytics.domain.properties.PropertyVoucherType
import mx.garsanex.android.shopping.SharedCheckoutSingleton
import mx.garsanex.android.vouchers.ApplyManualVoucherCodeUiModel
import mx.garsanex.android.vouchers.StoreVoucherCodeUiModel
import mx.garsanex.android.vouchers.VoucherCardUi
import mx.garsanex.android.vouchers.VoucherListUi
import mx.garsanex.android.vouchers.VoucherListUiModel
import mx.garsanex.android.vouchers.toVoucherListUi
import mx.garsanex.android.vouchers.toVoucherNotification
import mx.garsanex.compose.checkout.singlecheckout.SingleCheckoutUi
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.success
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.core.preferences.set
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.shopping.coupon.domain.ISetCouponUseCase
import mx.garsanex.mobile.features.shopping.coupon.domain.SetCouponRequestBody
import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchUserVouchersUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase
import mx.garsanex.storage.checkout.domain.VoucherNotification
import mx.garsanex.storage.checkout.exception.CouponNotAppliedException
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase
import mx.garsanex.storage.voucher.domain.StoreVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event

/**
 * All collaborators arrive by constructor injection, including the dispatchers, so each switch
 * between background and main work goes through coroutinesDispatchers.
 */
class VouchersViewModel @Inject constructor(
    private val getVoucherCodeUseCase: GetVoucherCodeUseCase,
    private val fetchUserVouchersUseCase: IFetchUserVouchersUseCase,
    private val storeVoucherCodeUseCase: StoreVoucherCodeUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val applyDiscountCodeUseCase: ApplyDiscountCodeUseCase,
    internal val analyticsUseCase: AnalyticsUseCase,
    private val sharedPreferences: SharedPreferences,
    private val setCouponUseCase: ISetCouponUseCase,
    private val base64Encoder: Base64Encoder,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {
    /**
     * Raw user id as returned by getOrFetchUser, or empty until a fetch finishes or setUserId
     * runs. The voucher request gets a digit-decoded copy, while storing codes and analytics use
     * this raw value.
     */
    internal var userId = String.empty()
    /**
     * Last notification from the apply-discount route, either its success payload or one built
     * from CouponNotAppliedException, or a value set from outside. navigateToConfirmationOrder
     * forwards it as is, so it stays null if none of these happened, and the single-checkout route
     * never changes it.
     */
    private var voucherNotification: VoucherNotification? = null

    /**
     * Each emission builds a whole new VoucherListUiModel whose unset fields fall back to false or
     * null, so a later state replaces the earlier one instead of merging with it.
     */
    private val _voucherListUiModelState = MutableLiveData<Event<VoucherListUiModel>>()
    val voucherListUiModelState: LiveData<Event<VoucherListUiModel>> = _voucherListUiModelState

    /**
     * Carries one navigation action per Event: terms and conditions, home, or the return to the
     * order confirmation.
     */
    private val _navigateToVouchersActions = MutableLiveData<Event<VouchersActions>>()
    val navigateToVouchersActions: LiveData<Event<VouchersActions>> = _navigateToVouchersActions

    /**
     * Fires only from fetchUserVouchersSuccess, the first time the viewed flag is found unset in
     * shared preferences.
     */
    private val _removeVouchersBadgeState = MutableLiveData<Event<Unit>>()
    val removeVouchersBadgeState: LiveData<Event<Unit>> = _removeVouchersBadgeState

    /**
     * Used only by the manual-code route outside single checkout; typed codes in single checkout
     * report on the store stream instead.
     */
    private val _applyDiscountCodeUiModelState = MutableLiveData<Event<ApplyManualVoucherCodeUiModel>>()
    val applyDiscountCodeUiModelState: LiveData<Event<ApplyManualVoucherCodeUiModel>> =
        _applyDiscountCodeUiModelState

    /**
     * Reports card selections on every route and typed codes in single checkout, carrying
     * progress, the stored code or one of two error slots.
     */
    private val _storeVoucherCodeUiModelState = MutableLiveData<Event<StoreVoucherCodeUiModel>>()
    val storeVoucherCodeUiModelState: LiveData<Event<StoreVoucherCodeUiModel>> =
        _storeVoucherCodeUiModelState

    /**
     * Loads the voucher list and, unlike fetchAllUserVouchers, handles the first-view badge.
     * isRefresh only chooses which loading indicator is shown before the request.
     */
    fun fetchUserVouchers(isRefresh: Boolean = false, checkoutId: String, vouchersEntryPoint: VouchersEntryPoint) {
        // The two flags are opposite: isRefresh = true gives showProgress false and showRefresh
        // true, and the default false gives the full progress state.
        emitVoucherListUiModel(showProgress = !isRefresh, showRefresh = isRefresh)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // A failed or empty user lookup leaves success() null, so userId becomes an empty
            // string rather than null and the fetch still goes ahead.
            userId = getUserUseCase.getOrFetchUser().success()?.id.orEmpty()

            val voucherCode = getVoucherCodeUseCase.getVoucherCode().orEmpty()
            // Only SINGLE_CHECKOUT sends the caller's checkoutId; HOME, SPLASH and every other
            // entry point send an empty id even when one was passed.
            val localCheckoutId =
                if (vouchersEntryPoint == VouchersEntryPoint.SINGLE_CHECKOUT) checkoutId else String.empty()

            // The request takes the digit-decoded form of the id, while userId keeps the raw value
            // for later storing and tracking.
            val userIdDecoded = base64Encoder.digitDecode(userId)
            val result = fetchUserVouchersUseCase.fetchUserVouchers(
                userIdDecoded,
                localCheckoutId
            )
            // Results are observed on the main dispatcher because the handlers assign LiveData
            // values with value =, which Android allows only on the main thread.
            withContext(coroutinesDispatchers.main) {
                result.observe(
                    onSuccess = { vouchers ->
                        fetchUserVouchersSuccess(vouchers.toVoucherListUi(voucherCode), vouchersEntryPoint)
                    },
                    onError = { exception ->
                        fetchUserVouchersError(exception)
                    }
                )
            }
        }
    }

    /**
     * Success path for fetchUserVouchers: badge handling, then analytics, then the list itself.
     */
    private fun fetchUserVouchersSuccess(
        voucherListUi: VoucherListUi,
        vouchersEntryPoint: VouchersEntryPoint
    ) {
        // getBoolean defaults to false, so on a fresh install the first successful load removes
        // the badge and sets the flag, and later loads skip this block.
        if (!hasSeenVouchers()) {
            emitRemoveVouchersBadge()
            sharedPreferences.set(IS_VOUCHERS_SCREEN_VIEWED, true)
        }

        // The user segment comes from the loaded list, so this event can only be sent after a
        // successful fetch.
        trackCouponSectionViewed(vouchersEntryPoint, voucherListUi.userSegment)
        emitVoucherListUiModel(voucherListUi = voucherListUi)
    }

    /**
     * Reads the flag written above; a missing key counts as not seen.
     */
    private fun hasSeenVouchers(): Boolean = sharedPreferences.getBoolean(
        IS_VOUCHERS_SCREEN_VIEWED,
        false
    )

    /**
     * Same request as fetchUserVouchers but always shows the full progress state, never the
     * refresh one, and leaves the first-view badge alone.
     */
    fun fetchAllUserVouchers(checkoutId: String, vouchersEntryPoint: VouchersEntryPoint) {
        emitVoucherListUiModel(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            userId = getUserUseCase.getOrFetchUser().success()?.id.orEmpty()

            // As in fetchUserVouchers, the checkout id is sent only for SINGLE_CHECKOUT and is
            // empty otherwise.
            val finalCheckoutId =
                if (vouchersEntryPoint == VouchersEntryPoint.SINGLE_CHECKOUT) checkoutId else String.empty()
            val voucherCode = getVoucherCodeUseCase.getVoucherCode().orEmpty()

            val userIdDecoded = base64Encoder.digitDecode(userId)
            val result = fetchUserVouchersUseCase.fetchUserVouchers(
                userIdDecoded,
                finalCheckoutId
            )
            // Switches to the main dispatcher before the handlers write LiveData.
            withContext(coroutinesDispatchers.main) {
                result.observe(
                    onSuccess = { vouchers ->
                        fetchAllUserVouchersSuccess(vouchers.toVoucherListUi(voucherCode), vouchersEntryPoint)
                    },
                    onError = { exception ->
                        fetchUserVouchersError(exception)
                    }
                )
            }
        }
    }

    /**
     * Tracks the section view and publishes the list, without touching shared preferences.
     */
    private fun fetchAllUserVouchersSuccess(
        voucherListUi: VoucherListUi,
        vouchersEntryPoint: VouchersEntryPoint
    ) {
        trackCouponSectionViewed(vouchersEntryPoint, voucherListUi.userSegment)
        emitVoucherListUiModel(voucherListUi = voucherListUi)
    }

    /**
     * Shared by both fetch methods; the exception is printed and then put into an otherwise empty
     * list model, which clears any progress or refresh state.
     */
    private fun fetchUserVouchersError(exception: Throwable) {
        exception.printStackTrace()
        emitVoucherListUiModel(exception = exception)
    }

    /**
     * Records a click on the details part of a card with its position and type before asking the
     * screen to open the given URL.
     */
    fun navigateToTermsAndConditions(url: String, position: Int, type: String) {
        trackCouponSectionClicked(
            position = position,
            voucherSectionSource = PropertyVoucherSectionSource.DETAILS,
            type = type
        )
        _navigateToVouchersActions.value = Event(
            VouchersActions.OpenTermsAndConditions(
                url = url
            )
        )
    }

    /**
     * Entry point for choosing a voucher card. deactivatedVoucherCardUi, when not null, is the
     * card being replaced and is only used for analytics once the new code is stored. checkoutId
     * defaults to empty and only matters on the checkout routes.
     */
    fun storeVoucherCode(
        voucherCardUi: VoucherCardUi,
        deactivatedVoucherCardUi: VoucherCardUi?,
        position: Int,
        vouchersEntryPoint: VouchersEntryPoint,
        checkoutId: String = String.empty()
    ) {
        // Every branch ends in storeVoucherDiscountCode on success; they differ only in whether
        // and how the code is first sent to a checkout.
        when (vouchersEntryPoint) {
            // SPLASH and HOME send nothing to a server and go straight to storing the code, so no
            // progress state is emitted on this route.
            VouchersEntryPoint.SPLASH,
            VouchersEntryPoint.HOME -> {
                storeVoucherDiscountCode(
                    voucherCardUi = voucherCardUi,
                    deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                    position = position,
                    vouchersEntryPoint = vouchersEntryPoint
                )
            }

            // Single checkout sets the coupon through setCouponUseCase and updates the shared
            // checkout on success.
            VouchersEntryPoint.SINGLE_CHECKOUT -> {
                applyVoucherFromSingleCheckout(
                    voucherCardUi = voucherCardUi,
                    deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                    position = position,
                    vouchersEntryPoint = vouchersEntryPoint,
                    checkoutId = checkoutId
                )
            }

            else -> {
                // Any other entry point applies the code to checkoutId through
                // applyDiscountCodeUseCase.
                applyVoucherDiscountCode(
                    checkoutId = checkoutId,
                    voucherCardUi = voucherCardUi,
                    deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                    position = position,
                    vouchersEntryPoint = vouchersEntryPoint
                )
            }
        }
    }

    /**
     * Sends the card's code to the given checkout and stores it locally when the coupon is set or
     * is reported as not applied.
     */
    private fun applyVoucherFromSingleCheckout(
        voucherCardUi: VoucherCardUi,
        deactivatedVoucherCardUi: VoucherCardUi?,
        position: Int,
        vouchersEntryPoint: VouchersEntryPoint,
        checkoutId: String,
    ) {
        // Progress goes out on the store stream before the background call starts.
        emitStoreVoucherCodeUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // observe runs on the IO dispatcher here, so each callback launches a new
            // main-dispatcher coroutine before it touches the singleton or LiveData.
            setCouponUseCase.setCoupon(
                SetCouponRequestBody(coupon = voucherCardUi.code, checkoutId = checkoutId)
            ).observe(
                onSuccess = { singleCheckoutUi ->
                    viewModelScope.launch(coroutinesDispatchers.main) {
                        // The result is mapped with toSingleCheckoutUi before it is handed to the
                        // success handler.
                        applyVoucherFromSingleCheckoutSuccess(
                            voucherCardUi = voucherCardUi,
                            deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                            position = position,
                            vouchersEntryPoint = vouchersEntryPoint,
                            singleCheckoutUi = singleCheckoutUi.toSingleCheckoutUi()
                        )
                    }
                },
                onError = { exception ->
                    viewModelScope.launch(coroutinesDispatchers.main) {
                        applyVoucherFromSingleCheckoutError(
                            voucherCardUi = voucherCardUi,
                            deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                            position = position,
                            vouchersEntryPoint = vouchersEntryPoint,
                            exception = exception
                        )
                    }
                }
            )
        }
    }

    /**
     * Loads the updated checkout into the process-wide SharedCheckoutSingleton first, then stores
     * the code and sends the usual events.
     */
    private fun applyVoucherFromSingleCheckoutSuccess(
        voucherCardUi: VoucherCardUi,
        deactivatedVoucherCardUi: VoucherCardUi?,
        position: Int,
        vouchersEntryPoint: VouchersEntryPoint,
        singleCheckoutUi: SingleCheckoutUi,
    ) {
        SharedCheckoutSingleton.getInstance().loadCoupon(singleCheckoutUi = singleCheckoutUi)

        storeVoucherDiscountCode(
            voucherCardUi = voucherCardUi,
            deactivatedVoucherCardUi = deactivatedVoucherCardUi,
            position = position,
            vouchersEntryPoint = vouchersEntryPoint
        )
    }

    /**
     * CouponNotAppliedException still counts as a chosen voucher: the code is stored and tracked,
     * but the shared checkout is not updated.
     */
    private fun applyVoucherFromSingleCheckoutError(
        voucherCardUi: VoucherCardUi,
        deactivatedVoucherCardUi: VoucherCardUi?,
        position: Int,
        vouchersEntryPoint: VouchersEntryPoint,
        exception: Throwable
    ) {
        if (exception is CouponNotAppliedException) {
            storeVoucherDiscountCode(
                voucherCardUi = voucherCardUi,
                deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                position = position,
                vouchersEntryPoint = vouchersEntryPoint
            )
        } else {
            // Other failures go out in the kmpException slot, since this route receives a
            // Throwable rather than an Exception.
            emitStoreVoucherCodeUiState(kmpException = exception)
        }
    }

    /**
     * Route for entry points other than SPLASH, HOME and SINGLE_CHECKOUT: applies the card's code
     * to checkoutId, then stores it.
     */
    private fun applyVoucherDiscountCode(
        checkoutId: String,
        voucherCardUi: VoucherCardUi,
        deactivatedVoucherCardUi: VoucherCardUi?,
        position: Int,
        vouchersEntryPoint: VouchersEntryPoint
    ) {
        emitStoreVoucherCodeUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The call runs on IO and returns a result that is only observed after the switch to
            // the main dispatcher.
            val result = applyDiscountCodeUseCase.applyDiscountCode(
                checkoutId = checkoutId,
                discountCode = voucherCardUi.code
            )
            withContext(coroutinesDispatchers.main) {
                result.observe(
                    onSuccess = { voucherNotification ->
                        applyVoucherDiscountCodeSuccess(
                            voucherCardUi = voucherCardUi,
                            deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                            position = position,
                            voucherNotification = voucherNotification.voucherNotification,
                            vouchersEntryPoint = vouchersEntryPoint
                        )
                    },
                    onError = { exception ->
                        applyVoucherDiscountCodeError(
                            voucherCardUi = voucherCardUi,
                            deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                            position = position,
                            vouchersEntryPoint = vouchersEntryPoint,
                            exception = exception
                        )
                    }
                )
            }
        }
    }

    /**
     * Keeps the notification from the success payload, which may be null, so a later
     * navigateToConfirmationOrder can pass it on.
     */
    private fun applyVoucherDiscountCodeSuccess(
        voucherCardUi: VoucherCardUi,
        deactivatedVoucherCardUi: VoucherCardUi?,
        position: Int,
        voucherNotification: VoucherNotification?,
        vouchersEntryPoint: VouchersEntryPoint
    ) {
        // This replaces any earlier notification, including one from a previous card.
        this.voucherNotification = voucherNotification

        storeVoucherDiscountCode(
            voucherCardUi = voucherCardUi,
            deactivatedVoucherCardUi = deactivatedVoucherCardUi,
            position = position,
            vouchersEntryPoint = vouchersEntryPoint
        )
    }

    /**
     * Mirrors the single-checkout error handler, except that a not-applied coupon also produces a
     * notification for the confirmation screen.
     */
    private fun applyVoucherDiscountCodeError(
        voucherCardUi: VoucherCardUi,
        deactivatedVoucherCardUi: VoucherCardUi?,
        position: Int,
        vouchersEntryPoint: VouchersEntryPoint,
        exception: Exception
    ) {
        if (exception is CouponNotAppliedException) {
            // The exception is turned into a VoucherNotification, so returning to the order
            // confirmation can show why the coupon did not apply.
            voucherNotification = exception.toVoucherNotification()
            storeVoucherDiscountCode(
                voucherCardUi = voucherCardUi,
                deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                position = position,
                vouchersEntryPoint = vouchersEntryPoint
            )
        } else {
            // Other failures use the exception slot because this route's error type is Exception.
            emitStoreVoucherCodeUiState(exception = exception)
        }
    }

    /**
     * Common final step of every card route: saves the code under the current userId, then tracks
     * and reports success on the main dispatcher.
     */
    private fun storeVoucherDiscountCode(
        voucherCardUi: VoucherCardUi,
        deactivatedVoucherCardUi: VoucherCardUi?,
        position: Int,
        vouchersEntryPoint: VouchersEntryPoint
    ) {
        // Storing runs on IO; the main-thread step starts only once storeVoucherCode has returned.
        viewModelScope.launch(coroutinesDispatchers.io) {
            storeVoucherCodeUseCase.storeVoucherCode(
                voucherCode = voucherCardUi.code,
                userId = userId,
            )

            // Success is reported without inspecting a result from storeVoucherCode, since that
            // call's value is not used.
            withContext(coroutinesDispatchers.main) {
                storeVoucherCodeSuccess(
                    addedVoucherCardUi = voucherCardUi,
                    deactivatedVoucherCardUi = deactivatedVoucherCardUi,
                    position = position,
                    vouchersEntryPoint = vouchersEntryPoint
                )
            }
        }
    }

    /**
     * Tracks in a fixed order: the click on the store button, the added coupon, then the replaced
     * coupon if there is one, and finally emits the stored code.
     */
    private fun storeVoucherCodeSuccess(
        addedVoucherCardUi: VoucherCardUi,
        deactivatedVoucherCardUi: VoucherCardUi?,
        position: Int,
        vouchersEntryPoint: VouchersEntryPoint
    ) {
        // Card selection counts as a STORE_VOUCHER click, unlike the DETAILS click sent by
        // navigateToTermsAndConditions.
        trackCouponSectionClicked(
            position = position,
            voucherSectionSource = PropertyVoucherSectionSource.STORE_VOUCHER,
            type = addedVoucherCardUi.type
        )
        trackCouponAdded(
            voucherCardUi = addedVoucherCardUi,
            vouchersEntryPoint = vouchersEntryPoint
        )
        // Only a replaced card produces a deactivation event; choosing a first voucher sends just
        // the added event.
        if (deactivatedVoucherCardUi != null) {
            trackCouponDeactivated(deactivatedVoucherCardUi, vouchersEntryPoint)
        }
        emitStoreVoucherCodeUiState(voucherCode = addedVoucherCardUi.code)
    }

    /**
     * Emits a fresh Unit event each time it is called.
     */
    private fun emitRemoveVouchersBadge() {
        _removeVouchersBadgeState.value = Event(Unit)
    }

    /**
     * Entry point for a typed code; an empty code is ignored with no progress or error emitted,
     * while whitespace-only text is passed through.
     */
    fun applyManualDiscountCode(code: String, checkoutId: String, vouchersEntryPoint: VouchersEntryPoint) {
        if (code.isNotEmpty()) {
            when (vouchersEntryPoint) {
                VouchersEntryPoint.SINGLE_CHECKOUT ->
                    applyManualDiscountCodeFromSingleCheckout(code = code, checkoutId = checkoutId)

                else ->
                    applyManualDiscountCodeLegacy(checkoutId = checkoutId, code = code)
            }
        }
    }

    /**
     * Manual-code route outside single checkout, reporting on the apply-discount stream rather
     * than the store stream.
     */
    private fun applyManualDiscountCodeLegacy(checkoutId: String, code: String) {
        emitApplyDiscountCodeUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = applyDiscountCodeUseCase.applyDiscountCode(
                checkoutId = checkoutId,
                discountCode = code
            )
            withContext(coroutinesDispatchers.main) {
                result.observe(
                    onSuccess = { voucherNotification ->
                        applyManualDiscountCodeLegacySuccess(
                            voucherNotification = voucherNotification.voucherNotification,
                            code = code
                        )
                    },
                    onError = { exception ->
                        applyManualDiscountCodeLegacyError(
                            exception = exception
                        )
                    }
                )
            }
        }
    }

    /**
     * Returns null and does nothing, so no store, tracking or emission, when the success payload
     * has no notification. Otherwise it stores the code, tracks the manual add and publishes the
     * notification.
     */
    private fun applyManualDiscountCodeLegacySuccess(
        voucherNotification: VoucherNotification?,
        code: String
    ): Unit? = voucherNotification?.let {
        // The store coroutine is not awaited, so tracking and the UI update go ahead while the
        // code is still being saved.
        viewModelScope.launch(coroutinesDispatchers.io) {
            storeVoucherCodeUseCase.storeVoucherCode(
                voucherCode = code,
                userId = userId
            )
        }

        trackCouponAddedManually(discountCode = code)
        emitApplyDiscountCodeUiState(voucherNotification = it)
    }

    /**
     * Prints the failure and publishes it on the apply-discount stream, which also clears that
     * stream's progress state.
     */
    private fun applyManualDiscountCodeLegacyError(exception: Exception) {
        exception.printStackTrace()
        emitApplyDiscountCodeUiState(exception = exception)
    }

    /**
     * Manual-code route for single checkout; progress shows on the apply-discount stream, but the
     * outcome is reported on the store stream.
     */
    private fun applyManualDiscountCodeFromSingleCheckout(code: String, checkoutId: String) {
        emitApplyDiscountCodeUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // As with card selection, observe runs on IO and each callback launches its own
            // main-dispatcher coroutine.
            setCouponUseCase.setCoupon(
                SetCouponRequestBody(coupon = code, checkoutId = checkoutId)
            ).observe(
                onSuccess = { singleCheckoutUi ->
                    viewModelScope.launch(coroutinesDispatchers.main) {
                        applyManualDiscountCodeFromSingleCheckoutSuccess(
                            code = code,
                            singleCheckoutUi = singleCheckoutUi.toSingleCheckoutUi()
                        )
                    }
                },
                onError = { exception ->
                    viewModelScope.launch(coroutinesDispatchers.main) {
                        applyManualDiscountCodeFromSingleCheckoutError(
                            exception = exception
                        )
                    }
                }
            )
        }
    }

    /**
     * Unlike the card route, a typed code gets no STORE_VOUCHER click or CouponAdded event, only
     * the manual-add event.
     */
    private fun applyManualDiscountCodeFromSingleCheckoutSuccess(
        code: String,
        singleCheckoutUi: SingleCheckoutUi
    ) {
        // Saving the code runs in the background and is not awaited before the singleton is
        // updated and success is emitted.
        viewModelScope.launch(coroutinesDispatchers.io) {
            storeVoucherCodeUseCase.storeVoucherCode(
                voucherCode = code,
                userId = userId
            )
        }

        // Makes the updated checkout with the coupon applied available through the shared
        // singleton.
        SharedCheckoutSingleton.getInstance().loadCoupon(singleCheckoutUi = singleCheckoutUi)

        trackCouponAddedManually(discountCode = code)
        // Success goes out on the store stream even though progress was shown on the
        // apply-discount stream.
        emitStoreVoucherCodeUiState(voucherCode = code)
    }

    /**
     * Any failure, CouponNotAppliedException included, ends up in the kmpException slot; this
     * route does not store the code on that exception.
     */
    private fun applyManualDiscountCodeFromSingleCheckoutError(exception: Throwable) {
        exception.printStackTrace()
        emitStoreVoucherCodeUiState(kmpException = exception)
    }

    /**
     * Builds the list model from named arguments; fields left out keep their defaults, so each
     * call fully describes one state.
     */
    private fun emitVoucherListUiModel(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        voucherListUi: VoucherListUi? = null,
        exception: Throwable? = null
    ) {
        val voucherListUiModel = VoucherListUiModel(
            showProgress = showProgress,
            showRefresh = showRefresh,
            voucherListUi = voucherListUi,
            exception = exception
        )
        _voucherListUiModelState.value = Event(voucherListUiModel)
    }

    /**
     * Same pattern for the manual-code stream: progress, a notification, or an exception.
     */
    private fun emitApplyDiscountCodeUiState(
        showProgress: Boolean = false,
        voucherNotification: VoucherNotification? = null,
        exception: Exception? = null
    ) {
        val applyDiscountCodeUiModel = ApplyManualVoucherCodeUiModel(
            showProgress = showProgress,
            voucherNotification = voucherNotification,
            exception = exception
        )
        _applyDiscountCodeUiModelState.value = Event(applyDiscountCodeUiModel)
    }

    /**
     * Has two error slots: exception for Exception failures from the apply-discount route and
     * kmpException for Throwable failures from the set-coupon use case.
     */
    private fun emitStoreVoucherCodeUiState(
        showProgress: Boolean = false,
        voucherCode: String? = null,
        exception: Exception? = null,
        kmpException: Throwable? = null,
    ) {
        val storeVoucherCodeUiModel = StoreVoucherCodeUiModel(
            showProgress = showProgress,
            voucherCode = voucherCode,
            exception = exception,
            kmpException = kmpException
        )
        _storeVoucherCodeUiModelState.value = Event(storeVoucherCodeUiModel)
    }

    /**
     * Pure navigation with no analytics or state change.
     */
    fun navigateToHome() {
        _navigateToVouchersActions.value = Event(VouchersActions.OpenHome)
    }

    /**
     * Passes the stored voucherNotification, which may be null, to the order confirmation screen.
     */
    fun navigateToConfirmationOrder() {
        _navigateToVouchersActions.value = Event(
            VouchersActions.ReturnToConfirmationOrder(
                voucherNotification = voucherNotification
            )
        )
    }

    /**
     * HOME and SPLASH report the MENU source and every other entry point reports CHECKOUT,
     * together with the current userId and the list's user segment.
     */
    private fun trackCouponSectionViewed(vouchersEntryPoint: VouchersEntryPoint, userSegment: String) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = VoucherEvents.CouponSectionViewed(
                propertyVoucherSource = if (vouchersEntryPoint == VouchersEntryPoint.HOME ||
                    vouchersEntryPoint == VouchersEntryPoint.SPLASH
                ) {
                    PropertyVoucherSource.MENU
                } else {
                    PropertyVoucherSource.CHECKOUT
                },
                propertyUserId = PropertyUserId(userId = userId),
                propertyUserSegment = PropertyUserSegment(value = userSegment)
            )
        )
    }

    /**
     * Shared by the details link and the store button; the section source tells them apart.
     */
    private fun trackCouponSectionClicked(
        position: Int,
        voucherSectionSource: PropertyVoucherSectionSource,
        type: String
    ) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = VoucherEvents.CouponSectionClicked(
                propertyVoucherSectionSource = voucherSectionSource,
                propertyPosition = PropertyPosition(position = position),
                propertyVoucherType = PropertyVoucherType(value = type)
            )
        )
    }

    /**
     * Sends the card's code, type, description, minimum order value, segment and discount data.
     * The cart id is always an empty string here, and HOME or SPLASH map to the home coupon
     * section while others map to the checkout one.
     */
    private fun trackCouponAdded(voucherCardUi: VoucherCardUi, vouchersEntryPoint: VouchersEntryPoint) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = VoucherEvents.CouponAdded(
                propertyVoucherCartId = PropertyVoucherCartId(cartId = String.empty()),
                propertyVoucherSource = if (vouchersEntryPoint == VouchersEntryPoint.HOME ||
                    vouchersEntryPoint == VouchersEntryPoint.SPLASH
                ) {
                    PropertyVoucherSource.COUPON_SECTION_HOME
                } else {
                    PropertyVoucherSource.COUPON_SECTION_CHECKOUT
                },
                propertyUserId = PropertyUserId(userId = userId),
                propertyVoucherType = PropertyVoucherType(value = voucherCardUi.type),
                propertyVoucherCode = PropertyVoucherCode(code = voucherCardUi.code),
                propertyVoucherCashback = PropertyVoucherCashback(cashback = voucherCardUi.description),
                propertyVoucherMov = PropertyVoucherMov(value = voucherCardUi.mov),
                propertyUserSegment = PropertyUserSegment(value = voucherCardUi.userSegment),
                propertyVoucherDiscount = PropertyVoucherDiscount(value = voucherCardUi.discountAmount),
                propertyVoucherDiscountType = PropertyVoucherDiscountType(value = voucherCardUi.discountType)
            )
        )
    }

    /**
     * Looks up the current cart to find its checkout id before sending the manual-add event.
     */
    private fun trackCouponAddedManually(discountCode: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // A failed cart lookup leaves cart null, so the event is still sent with an empty
            // checkout id.
            val cart = getCartUseCase.getCartV2().success()
            val checkoutId = cart?.context?.checkoutId.orEmpty()

            withContext(coroutinesDispatchers.main) {
                // Hands the resolved checkout id and the code to the two-argument overload on the
                // main dispatcher.
                trackCouponAddedManually(checkoutId, discountCode)
            }
        }
    }

    /**
     * Uses the same source mapping as trackCouponAdded but sends fewer properties, with no segment
     * or discount fields.
     */
    private fun trackCouponDeactivated(voucherCardUi: VoucherCardUi, vouchersEntryPoint: VouchersEntryPoint) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = VoucherEvents.CouponDeactivated(
                propertyVoucherSource = if (vouchersEntryPoint == VouchersEntryPoint.HOME ||
                    vouchersEntryPoint == VouchersEntryPoint.SPLASH
                ) {
                    PropertyVoucherSource.COUPON_SECTION_HOME
                } else {
                    PropertyVoucherSource.COUPON_SECTION_CHECKOUT
                },
                propertyUserId = PropertyUserId(userId = userId),
                propertyVoucherType = PropertyVoucherType(value = voucherCardUi.type),
                propertyVoucherCode = PropertyVoucherCode(code = voucherCardUi.code),
                propertyVoucherCashback = PropertyVoucherCashback(cashback = voucherCardUi.description),
                propertyVoucherMov = PropertyVoucherMov(value = voucherCardUi.mov),
            )
        )
    }

    /**
     * Sets the id directly, for example when the caller already knows it; a later voucher fetch
     * overwrites it with the fetched value.
     */
    fun setUserId(userId: String) {
        this.userId = userId
    }

    /**
     * Lets the caller seed the notification that navigateToConfirmationOrder will forward.
     */
    fun setVoucherNotification(voucherNotification: VoucherNotification) {
        this.voucherNotification = voucherNotification
    }

    companion object {
        /**
         * Shared-preferences key for the boolean first-view flag read by hasSeenVouchers and set
         * after the first successful fetchUserVouchers.
         */
        const val IS_VOUCHERS_SCREEN_VIEWED = "is_vouchers_screen_viewed"
    }
}
