package mx.garsanex.mobile.features.shopping.voucher.data

import kotlinx.serialization.Serializable

/**
 * DTOs for the User's Vouchers (Coupon list) API response.
 *
 * - All fields are nullable — API may omit any field.
 */

// ── Root response DTO ────────────────────────────────────────────────

@Serializable
data class CouponApiResponse(
    val type: String? = null,
    val header: VoucherHeaderApiResponse? = null,
    val text: String? = null,
    val detailsButton: VoucherButtonApiResponse? = null,
    val confirmButton: VoucherButtonApiResponse? = null,
    val code: String? = null,
    // Direct root-level fields
    val mov: Double? = null,
    val discountAmount: Double? = null,
    val discountType: String? = null
)
