/*
 * Describes a payment method by name, type, brands and detail entries.
 */
package mx.garsanex.storage.account.payment.domain

data class AdyenPaymentMethod(
    val brands: List<String>,
    val details: List<AdyenPaymentMethodDetail>,
    val name: String,
    val type: String
)
