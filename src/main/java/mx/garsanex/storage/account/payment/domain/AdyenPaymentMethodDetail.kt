/*
 * A key and type pair, held in AdyenPaymentMethod.details.
 */
package mx.garsanex.storage.account.payment.domain

data class AdyenPaymentMethodDetail(
    val key: String,
    val type: String
)
