/*
 * Holds the raw result code and the two strings returned by the PayPal screen.
 */
package mx.garsanex.shopping.paypal

data class PayPalContractResult(
    val resultCode: Int,
    val paypalData: String,
    val payload: String
)
