/*
 * Flat display data for one voucher card: text, colours held as strings, button labels and link,
 * and discount figures.
 */
package mx.garsanex.android.vouchers

/**
 * isApplied is the only var, so it can change after construction, and equals and hashCode read its
 * current value.
 */
data class VoucherCardUi(
    val title: String,
    val subtitle: String,
    val description: String,
    val expiration: String,
    val code: String,
    val voucherName: String,
    val conditions: String,
    val terms: String,
    val type: String,
    val headerTextColor: String,
    val backgroundColor: String,
    val detailsButtonText: String,
    val detailsButtonUrl: String,
    val confirmButtonText: String,
    var isApplied: Boolean,
    val userSegment: String,
    val mov: Double,
    val discountAmount: Double,
    val discountType: String
)
