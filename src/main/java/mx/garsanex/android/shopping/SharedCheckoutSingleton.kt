/*
 * Holds checkout state shared between screens in a single lazily created instance.
 * loadSingleCheckout stores a full SingleCheckoutUi and its checkout ID. Later partial responses
 * for address, slots, coupon and delivery note are merged into that stored object in place rather
 * than replacing it, so those merges change nothing until a full load has happened. The payment
 * selection is kept in its own fields and is also written into the stored payment option. The
 * empty-component list works as a queue that the UI walks with nextEmptyComponent and
 * cleanSingleEmptyComponent.
 */
package mx.garsanex.android.shopping

import java.util.UUID
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionActionUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionUi
import mx.garsanex.compose.checkout.singlecheckout.SingleCheckoutUi
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.isAddPaymentMethod
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction

class SharedCheckoutSingleton private constructor() {

    private var _singleCheckoutUi: SingleCheckoutUi? = null
    private var _selectedPaymentMethod: PaymentMethod? = null
    private var _selectedCheckoutPaymentAction: CheckoutPaymentAction? = null
    private var _checkoutId: String = String.empty()

    /**
     * Each read builds a copy with a new random UUID as its id, so two reads differ in id even
     * when nothing changed between them.
     */
    val singleCheckoutUi: SingleCheckoutUi? get() = _singleCheckoutUi?.copy(id = UUID.randomUUID().toString())
    val selectedPaymentMethod: PaymentMethod? get() = _selectedPaymentMethod
    val selectedCheckoutPaymentAction: CheckoutPaymentAction? get() = _selectedCheckoutPaymentAction
    val checkoutId: String get() = _checkoutId

    fun loadSingleCheckout(singleCheckoutUi: SingleCheckoutUi?, checkoutId: String) {
        _checkoutId = checkoutId
        _singleCheckoutUi = singleCheckoutUi
    }

    /**
     * Replaces both the address and slots sections of the stored checkout with the incoming ones,
     * then copies the shared summary data. Returns null when the argument is null.
     */
    fun loadAddress(singleCheckoutUi: SingleCheckoutUi?) =
        singleCheckoutUi?.let {
            _singleCheckoutUi?.addressSectionListUi = singleCheckoutUi.addressSectionListUi
            _singleCheckoutUi?.slotsSectionListUi = singleCheckoutUi.slotsSectionListUi
            updateGeneralData(singleCheckoutUi)
        }


    fun loadSlots(singleCheckoutUi: SingleCheckoutUi?) =
        singleCheckoutUi?.let {
            _singleCheckoutUi?.slotsSectionListUi = singleCheckoutUi.slotsSectionListUi
            updateGeneralData(singleCheckoutUi)
        }

    /**
     * Copies only the ADD_NOTE option's subtitle text from the incoming address section onto the
     * stored one, using an empty string when the incoming option or text is absent. Returns the
     * stored option, or null when the stored checkout has no ADD_NOTE option.
     */
    fun loadDeliveryNote(singleCheckoutUi: SingleCheckoutUi?): CheckoutOptionUi? =
        singleCheckoutUi?.let {
            val deliveryNote = singleCheckoutUi.addressSectionListUi?.options?.find { option ->
                option.action == CheckoutOptionActionUi.ADD_NOTE
            }?.subtitle?.text?.orEmpty().orEmpty()

            _singleCheckoutUi
                ?.addressSectionListUi
                ?.options
                ?.find { option -> option.action == CheckoutOptionActionUi.ADD_NOTE }
                ?.apply { subtitle?.text = deliveryNote }
        }

    fun loadPaymentMethod(
        paymentMethod: PaymentMethod,
        checkoutPaymentAction: CheckoutPaymentAction? = null,
        gatewayName: String = String.empty(),
    ) {
        _selectedPaymentMethod = paymentMethod
        _selectedCheckoutPaymentAction = checkoutPaymentAction

        // Only the FETCH_PAYMENT_METHODS option is rewritten. With no stored checkout, or no such
        // option, only the selection fields change.
        _singleCheckoutUi?.paymentMethodsSectionListUi?.options?.find { optionPaymentMethod ->
            optionPaymentMethod.action == CheckoutOptionActionUi.FETCH_PAYMENT_METHODS
        }?.apply {
            // Example: an add-payment gateway with lastDigits 4242, brand Visa and no gatewayName
            // shows "4242 - Visa". Every other case shows gatewayName, which may be empty.
            title.text = when {
                paymentMethod.gatewayEnum.isAddPaymentMethod() && gatewayName.isEmpty() -> "${paymentMethod.lastDigits} - ${paymentMethod.brand}"
                else -> gatewayName
            }
            subtitle?.text = paymentMethod.reference
            leftIconUrl = paymentMethod.iconUrl
            (this as CheckoutOptionUi.CheckoutDefaultOptionUi).label = null
        }
    }

    /**
     * Copies cashback, then treats the first option of the incoming payment section as the coupon.
     * Its icons and texts are written into the stored FETCH_COUPONS option, and any field the
     * response lacks is set to an empty string.
     */
    fun loadCoupon(singleCheckoutUi: SingleCheckoutUi?) =
        singleCheckoutUi?.let {
            _singleCheckoutUi?.checkoutSummaryCashback = singleCheckoutUi.checkoutSummaryCashback
            val couponFromResponse =
                singleCheckoutUi.paymentMethodsSectionListUi?.options?.firstOrNull()
            _singleCheckoutUi?.paymentMethodsSectionListUi?.options?.firstOrNull { options ->
                options.action == CheckoutOptionActionUi.FETCH_COUPONS
            }?.apply {
                leftIconUrl = couponFromResponse?.leftIconUrl.orEmpty()
                rightIconUrl = couponFromResponse?.rightIconUrl.orEmpty()
                title.text = couponFromResponse?.title?.text.orEmpty()
                subtitle?.text = couponFromResponse?.subtitle?.text.orEmpty()
            }

            updateGeneralData(singleCheckoutUi)
        }

    /**
     * Copies the context, summary, purchase button and step-tracking fields that every partial
     * load shares, then merges the CVV requirement. The Unit? result is null when the response
     * does not list a CVV entry.
     */
    private fun updateGeneralData(singleCheckoutUi: SingleCheckoutUi): Unit? {
        _singleCheckoutUi?.checkoutContextUi = singleCheckoutUi.checkoutContextUi
        _singleCheckoutUi?.checkoutSummaryUi = singleCheckoutUi.checkoutSummaryUi
        _singleCheckoutUi?.checkoutPurchaseButtonUi = singleCheckoutUi.checkoutPurchaseButtonUi
        _singleCheckoutUi?.checkoutStepCompleted = singleCheckoutUi.checkoutStepCompleted
        _singleCheckoutUi?.checkoutStepViewed = singleCheckoutUi.checkoutStepViewed
        return appendRequireCvvEmptyComponent(singleCheckoutUi)
    }

    /**
     * Runs only when the incoming response lists REQUIRE_CVV_COMPONENT. If the stored list already
     * has that entry, it is overwritten at the same index; otherwise it is appended, so repeated
     * loads do not add a second copy.
     */
    private fun appendRequireCvvEmptyComponent(singleCheckoutUi: SingleCheckoutUi): Unit? =
        singleCheckoutUi.emptyComponents.find { component ->
            component == SingleCheckoutComponents.REQUIRE_CVV_COMPONENT
        }?.run {
            val indexEmptyComponent =
                _singleCheckoutUi?.emptyComponents?.indexOf(SingleCheckoutComponents.REQUIRE_CVV_COMPONENT)
                    ?: INVALID_INDEX

            val emptyComponents =
                _singleCheckoutUi?.emptyComponents?.toMutableList() ?: mutableListOf()

            when (indexEmptyComponent) {
                INVALID_INDEX -> emptyComponents.add(this)
                else -> emptyComponents[indexEmptyComponent] = this
            }

            _singleCheckoutUi?.emptyComponents = emptyComponents
        }

    /**
     * True when the stored checkout has at least one pending empty component.
     */
    fun isAnyEmptyComponent(): Boolean =
        _singleCheckoutUi?.emptyComponents?.isNotEmpty().orDefault()

    /**
     * Returns an empty string when no checkout is stored or the list is empty; otherwise the first
     * entry, so components are handled in list order.
     */
    val nextEmptyComponent: String
        get() = _singleCheckoutUi?.emptyComponents?.firstOrNull().orEmpty()

    /**
     * Removes every occurrence of the given key while keeping the remaining ones in order.
     */
    fun cleanSingleEmptyComponent(emptyComponent: String) {
        _singleCheckoutUi?.emptyComponents =
            _singleCheckoutUi?.emptyComponents?.filter { it != emptyComponent }.orEmpty()
    }

    /**
     * Clears only the checkout and the payment method. checkoutId and
     * selectedCheckoutPaymentAction keep their values until the next load.
     */
    fun destroy() {
        _singleCheckoutUi = null
        _selectedPaymentMethod = null
    }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance create exactly one instance.
         */
        private val lazyInstance: Lazy<SharedCheckoutSingleton> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SharedCheckoutSingleton() }
        /**
         * Matches the value indexOf returns for an absent element.
         */
        private const val INVALID_INDEX = -1

        fun getInstance(): SharedCheckoutSingleton {
            return lazyInstance.value
        }
    }
}
