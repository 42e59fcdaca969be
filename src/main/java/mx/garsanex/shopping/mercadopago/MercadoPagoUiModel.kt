/*
 * Pairs the checkout URL with the host the web view is given.
 */
package mx.garsanex.shopping.mercadopago

data class MercadoPagoUiModel(
	val url: String,
	val host: String
)
