/*
 * A closed set of actions for the order confirmation flow, so a `when` over them can be
 * exhaustive. Most are data-less singletons, and two carry a single string payload.
 */
package mx.garsanex.shopping.confirmation

sealed class ConfirmationOrderActions {
    object OpenHome : ConfirmationOrderActions()
    object OpenCart : ConfirmationOrderActions()
    object OpenVouchers : ConfirmationOrderActions()
    object DismissDiscountCodeDialog : ConfirmationOrderActions()
    object OpenDiscountDialog : ConfirmationOrderActions()
    data class OpenInvalidMinAmount(val minAmount: String) : ConfirmationOrderActions()
    data class OpenMercadoPago(val mercadoPagoInitPoint: String) : ConfirmationOrderActions()
    object OpenPayPal : ConfirmationOrderActions()
    object OpenPaymentRetryDialog : ConfirmationOrderActions()
}
