package mx.garsanex.shopping.mercadopago

/**
 * MercadoPagoContract writes the url as the "mercado_pago_url" extra.
 */
data class MercadoPagoContractExtra(
	val url: String
)
