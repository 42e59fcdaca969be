/*
 * Holds voucher list screen state: progress, refresh, loaded list, error.
 */
package mx.garsanex.android.vouchers

data class VoucherListUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val voucherListUi: VoucherListUi?,
    val exception: Throwable?,
)
