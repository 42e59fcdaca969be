/*
 * Backs a voucher bottom sheet. loadVoucher stores the voucher and looks up the user id off the
 * main thread, then publishes the voucher and logs a viewed event. The action handlers branch on
 * isWalletMessageType: one branch emits a navigation action, and the other saves the voucher code
 * with the cached user id, logs two analytics events and then emits VoucherCodeStored. The voucher
 * and userId fields are shared state, so loadVoucher (or setVoucher and setUserId) should run
 * before the actions; otherwise codes and URLs fall back to empty strings and voucher-based events
 * are skipped.
 */
package mx.garsanex.android.vouchers.bottomsheet

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.VoucherEvents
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
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.success
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.voucher.domain.StoreVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event

class VoucherViewModel @Inject constructor(
    private val storeVoucherCodeUseCase: StoreVoucherCodeUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {
    /**
     * Null until loadVoucher's coroutine or setVoucher assigns it; read when storing the code,
     * when building the terms URL and by the tracking methods.
     */
    private var voucher: Voucher? = null

    /**
     * Each emission wraps the voucher in a new Event.
     */
    private val _voucherUiModelState = MutableLiveData<Event<Voucher>>()
    val voucherUiModelState: LiveData<Event<Voucher>> = _voucherUiModelState

    private val _navigateToVoucherActions = MutableLiveData<Event<VoucherActions>>()
    val navigateToVoucherActions: LiveData<Event<VoucherActions>> = _navigateToVoucherActions

    /**
     * Starts empty and stays empty when the user lookup gives no success result or no id.
     */
    private var userId = String.empty()

    fun loadVoucher(voucher: Voucher) {
        // The voucher is assigned inside the io coroutine, so until that coroutine runs, the field
        // keeps its previous value.
        viewModelScope.launch(coroutinesDispatchers.io) {
            this@VoucherViewModel.voucher = voucher
            userId = getUserUseCase
                .getOrFetchUser()
                .success()?.id.orEmpty()

            // LiveData.value may only be set on the main thread. Tracking runs after userId is
            // resolved, so the viewed event carries the fetched id.
            withContext(coroutinesDispatchers.main) {
                emitVoucherUiModel(voucher)
                trackBottomSheetViewed()
            }
        }
    }

    @VisibleForTesting
    internal fun emitVoucherUiModel(voucher: Voucher) {
        _voucherUiModelState.value = Event(voucher)
    }

    /**
     * Wallet messages only dismiss the sheet, with no storing or tracking. Other messages save the
     * code.
     */
    fun navigateToActivateVoucher(isWalletMessageType: Boolean) {
        if (isWalletMessageType) {
            navigateToDismissBottomSheet()
        } else {
            storeVoucherCode()
        }
    }

    private fun navigateToDismissBottomSheet() {
        _navigateToVoucherActions.value = Event(VoucherActions.DismissBottomSheet)
    }

    private fun storeVoucherCode() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // With no voucher set, an empty code is stored.
            val code = voucher?.code.orEmpty()
            storeVoucherCodeUseCase.storeVoucherCode(
                voucherCode = code,
                userId = userId
            )
            // Both events are logged on io only after storeVoucherCode returns. Navigation then
            // switches to main because it sets LiveData.value.
            trackBottomSheetStoreVoucherClicked()
            trackVoucherAdded()
            withContext(coroutinesDispatchers.main) {
                navigateVoucherCodeStored()
            }
        }
    }

    @VisibleForTesting
    internal fun navigateVoucherCodeStored() {
        _navigateToVoucherActions.value = Event(VoucherActions.VoucherCodeStored)
    }

    /**
     * Wallet messages open the vouchers screen without tracking. Other messages log a details
     * click and then open the terms with the voucher's URL.
     */
    fun navigateToDetails(isWalletMessageType: Boolean) {
        if (isWalletMessageType) {
            navigateToOpenVouchers()
        } else {
            navigateToTermsAndConditions()
        }
    }

    private fun navigateToOpenVouchers() {
        _navigateToVoucherActions.value = Event(VoucherActions.OpenVouchers)
    }

    private fun navigateToTermsAndConditions() {
        trackBottomSheetDetailsClicked()
        // Falls back to an empty URL when no voucher is set.
        _navigateToVoucherActions.value =
            Event(VoucherActions.OpenTermsAndConditions(voucher?.detailsButtonURL.orEmpty()))
    }

    @VisibleForTesting
    internal fun trackBottomSheetViewed() = voucher?.run {
        analyticsUseCase.trackEvent(
            VoucherEvents.BottomSheetViewed(
                propertyVoucherSource = PropertyVoucherSource.BOTTOM_SHEET,
                propertyUserId = PropertyUserId(userId),
                propertyVoucherType = PropertyVoucherType(type.name.lowercase()),
                propertyVoucherCode = PropertyVoucherCode(code),
                propertyVoucherCashback = PropertyVoucherCashback(description),
                propertyUserSegment = PropertyUserSegment(userSegment)
            )
        )
    }

    private fun trackBottomSheetStoreVoucherClicked() {
        analyticsUseCase.trackEvent(
            VoucherEvents.BottomSheetClicked(
                propertyVoucherSectionSource = PropertyVoucherSectionSource.STORE_VOUCHER
            )
        )
    }

    private fun trackBottomSheetDetailsClicked() {
        analyticsUseCase.trackEvent(
            VoucherEvents.BottomSheetClicked(
                propertyVoucherSectionSource = PropertyVoucherSectionSource.DETAILS
            )
        )
    }

    /**
     * Skipped when voucher is null. The cart id is always sent as an empty string from this sheet.
     */
    private fun trackVoucherAdded() = voucher?.run {
        analyticsUseCase.trackEvent(
            VoucherEvents.CouponAdded(
                propertyVoucherCartId = PropertyVoucherCartId(String.empty()),
                propertyVoucherSource = PropertyVoucherSource.BOTTOM_SHEET,
                propertyUserId = PropertyUserId(userId),
                propertyVoucherType = PropertyVoucherType(type.name.lowercase()),
                propertyVoucherCode = PropertyVoucherCode(code),
                propertyVoucherCashback = PropertyVoucherCashback(description),
                propertyVoucherMov = PropertyVoucherMov(mov),
                propertyUserSegment = PropertyUserSegment(userSegment),
                propertyVoucherDiscount = PropertyVoucherDiscount(discountAmount),
                propertyVoucherDiscountType = PropertyVoucherDiscountType(discountType)
            )
        )
    }

    /**
     * Sets state directly without emitting or tracking, so the store and tracking paths can run
     * without loadVoucher.
     */
    fun setVoucher(voucher: Voucher){
        this.voucher = voucher
    }

    fun setUserId(userId: String){
        this.userId = userId
    }
}
