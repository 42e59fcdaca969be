/*
 * Holds the page URL, host and payment data that the PayPal web view needs.
 */
package mx.garsanex.shopping.paypal

data class PayPalUiModel(val url: String, val host: String, val paypalData: String)
