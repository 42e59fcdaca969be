/*
 * Lists the actions a checkout screen can raise. Each case carries only the data that action
 * needs. Because the class is sealed, a `when` expression over it must cover every case.
 */
package mx.garsanex.shopping

import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionContextUi
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.storage.orders.domain.OrderComplete

sealed class CheckoutActions {
    /**
     * Has the same payload as CompleteCheckoutWebView, so equality and `when` tell the two apart
     * only by their class.
     */
    data class CompleteCheckout(val orderComplete: OrderComplete) : CheckoutActions()
    data class CompleteCheckoutWebView(val orderComplete: OrderComplete) : CheckoutActions()
    data class OpenOutStockModal(val outStockProducts:List<CheckoutUnavailableLine>) : CheckoutActions()
    data class OpenMercadoPago( val url: String) : CheckoutActions()
    data class OpenPayPal(val checkoutPaymentAction: CheckoutPaymentAction) : CheckoutActions()
    /**
     * Data objects are singletons, so these three cases carry no data and compare by identity.
     */
    data object GoBackAndRefresh : CheckoutActions()
    data object AddNote : CheckoutActions()
    data object GoBack : CheckoutActions()
    data class SelectAddress(val checkoutId: String) : CheckoutActions()
    /**
     * Holds only the card brand and last digits, never a full card number.
     */
    data class OpenRequireCvv(
        val brand: String,
        val lastDigits: String
    ) : CheckoutActions()
    data class SetSlot(
        val context: CheckoutOptionContextUi
    ) : CheckoutActions()
    data class FetchSlots(
        val zipCode: String,
        val checkoutToken: String,
        val checkoutId: String
    ) : CheckoutActions()
    data class FetchPaymentMethods(
        val checkoutId: String,
        val totalAmount: Double
    ) : CheckoutActions()
    data class FetchCoupons(
        val checkoutId:String
    ) : CheckoutActions()
}
