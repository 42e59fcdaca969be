/*
 * Holds the state of applying a manual voucher code: a progress flag, an optional notification and
 * an optional error.
 */
package mx.garsanex.android.vouchers

import mx.garsanex.storage.checkout.domain.VoucherNotification

data class ApplyManualVoucherCodeUiModel(
    val showProgress: Boolean,
    val voucherNotification: VoucherNotification?,
    val exception: Exception?,
)
