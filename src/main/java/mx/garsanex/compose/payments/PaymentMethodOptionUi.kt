/*
 * Sealed hierarchy of payment option rows. Every option carries a title, type, context and action.
 * One subclass adds a list of brand icons and the other a single left icon, and both add an active
 * flag.
 */
package mx.garsanex.compose.payments

sealed class PaymentMethodOptionUi(
    val title: String,
    val type: String,
    val context: ContextPaymentMethodOptionUi,
    val action: PaymentMethodAction
) {
    class BrandsPaymentMethodOptionUi(
        title: String,
        val icons: List<String>,
        action: PaymentMethodAction,
        type: String,
        context: ContextPaymentMethodOptionUi,
        val isActive: Boolean
    ) : PaymentMethodOptionUi(title, type, context, action)

    class GatewayPaymentMethodOptionUi(
        title: String,
        val leftIcon: String,
        action: PaymentMethodAction,
        type: String,
        context: ContextPaymentMethodOptionUi,
        val isActive: Boolean
    ) : PaymentMethodOptionUi(title, type, context, action)
}
