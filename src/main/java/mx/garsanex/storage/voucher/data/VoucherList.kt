/*
 * Groups a section's titles, vouchers, status and user segment together.
 */
package mx.garsanex.storage.voucher.data

data class VoucherList(
    val sectionTitle : String,
    val sectionSubtitle: String,
    val vouchers : List<Voucher>,
    val voucherStatus: VoucherStatus,
    val userSegment: String
)
