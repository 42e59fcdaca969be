/*
 * Describes the voucher header payload that kotlinx.serialization decodes, keeping colors and
 * expiration as raw, unparsed strings.
 */
package mx.garsanex.mobile.features.shopping.voucher.data

import kotlinx.serialization.Serializable

/**
 * The null defaults let JSON that omits any key still decode.
 */
@Serializable
data class VoucherHeaderApiResponse(
    val backgroundColor: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val textColor: String? = null,
    val description: String? = null,
    val expiration: String? = null,
    val couponName: String? = null,
)
