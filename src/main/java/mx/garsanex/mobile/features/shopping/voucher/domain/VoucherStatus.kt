/*
 * Pairs a flag for whether any general coupon exists with a status message.
 */
package mx.garsanex.mobile.features.shopping.voucher.domain

data class VoucherStatus(
    val hasAnyGeneralCoupon: Boolean,
    val message: String
)
