/*
 * Serializable status payload whose two fields are nullable and default to null when absent.
 */
package mx.garsanex.mobile.features.shopping.voucher.data

import kotlinx.serialization.Serializable

@Serializable
data class VoucherStatusApiResponse(
    val hasAnyGeneralCoupon: Boolean? = null,
    val text: String? = null
)
