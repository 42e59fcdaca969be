package mx.garsanex.shopping.paypal

/**
 * PayPalContract writes the url as the "paypal_url" extra.
 */
data class PayPalContractExtra(
    val url: String
)
