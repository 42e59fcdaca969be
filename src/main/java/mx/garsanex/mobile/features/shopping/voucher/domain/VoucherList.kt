/*
 * Groups a section's title, subtitle and vouchers with their status and user segment.
 */
package mx.garsanex.mobile.features.shopping.voucher.domain

data class VoucherList(
    val sectionTitle: String,
    val sectionSubtitle: String,
    val vouchers: List<Voucher>,
    val voucherStatus: VoucherStatus,
    val userSegment: String
)
