package mx.garsanex.storage.voucher.data

/**
 * One status belongs to each VoucherList, held in its voucherStatus field.
 */
data class VoucherStatus(
    val hasAnyGeneralCoupon : Boolean,
    val message: String
)
