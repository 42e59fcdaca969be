/*
 * Holds a button's text and url decoded with kotlinx.serialization; keys missing from the input
 * become null.
 */
package mx.garsanex.mobile.features.shopping.voucher.data

import kotlinx.serialization.Serializable

@Serializable
data class VoucherButtonApiResponse(
    val text: String? = null,
    val url: String? = null
)
