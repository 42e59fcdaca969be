package mx.garsanex.mobile.features.shopping.voucher.data

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization decodes payloads missing any key instead
 * of throwing MissingFieldException.
 */
@Serializable
data class VoucherApiResponse(
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val terms: String? = null,
    val image: String? = null,
    val code: String? = null,
    val detailsButton: VoucherButtonApiResponse? = null,
    val confirmButton: VoucherButtonApiResponse? = null,
    val userSegment: String? = null,
    val mov: Double? = null,
    val discountAmount: Double? = null,
    val discountType: String? = null
)
