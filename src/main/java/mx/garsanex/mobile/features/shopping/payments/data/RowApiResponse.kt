/*
 * Carries one row of a payments API response, decoded with kotlinx.serialization and nesting a
 * PaymentContextApiResponse.
 */
package mx.garsanex.mobile.features.shopping.payments.data

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that omits any key still decodes.
 */
@Serializable
data class RowApiResponse(
    val title: String? = null,
    val leftIcon: String? = null,
    val icons: List<String>? = null,
    val action: String? = null,
    val context: PaymentContextApiResponse? = null,
    val type: String? = null,
    val isActive: Boolean? = null,
)
