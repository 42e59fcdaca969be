/*
 * Holds the state of storing a voucher code, with two separate nullable error fields.
 */
package mx.garsanex.android.vouchers

data class StoreVoucherCodeUiModel (
    val showProgress: Boolean,
    val voucherCode: String?,
    val exception: Exception?,
    val kmpException: Throwable?
)
