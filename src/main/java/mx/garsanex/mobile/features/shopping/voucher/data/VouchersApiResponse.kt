/*
 * Describes a serializable vouchers payload with coupons, section texts, a status and a user
 * segment.
 */
package mx.garsanex.mobile.features.shopping.voucher.data

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so kotlinx.serialization decodes payloads that omit any of these
 * keys.
 */
@Serializable
data class VouchersApiResponse(
    val coupons: List<CouponApiResponse>? = null,
    val sectionTitle: String? = null,
    val sectionSubtitle: String? = null,
    val couponStatus: VoucherStatusApiResponse? = null,
    val userSegment: String? = null
)
