/*
 * Serializable JSON row for payments; every field is nullable and defaults to null, so missing
 * keys decode to null.
 */
package mx.garsanex.mobile.features.payments.data

import kotlinx.serialization.Serializable

@Serializable
data class RowApiResponse(
    val title: String? = null,
    val leftIcon: String? = null,
    val icons: List<String>? = null,
    val action: String? = null,
    val context: PaymentContextApiResponse? = null,
    val type: String? = null,
    val isActive: Boolean? = null
)
