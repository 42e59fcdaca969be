/*
 * Holds the checkout's result code and its payment id, which defaults to empty.
 */
package mx.garsanex.shopping.mercadopago

import mx.garsanex.core.extensions.empty

data class MercadoPagoContractResult(
	val resultCode: Int,
	val paymentId: String = String.empty()
)
