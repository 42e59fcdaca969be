/*
 * Names the payment flow the purchase button passes to its click callback.
 */
package mx.garsanex.compose.checkout.singlecheckout

enum class CheckoutPurchaseActionUi {
    ADYEN,
    PAYPAL,
    MERCADO_PAGO,
    MANUAL,
    PIX,
    UNKNOWN,
}
