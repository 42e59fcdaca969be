/*
 * Holds the returned result code, plus a notification that is null unless RESULT_OK.
 */
package mx.garsanex.android.vouchers.list

import mx.garsanex.storage.checkout.domain.VoucherNotification

data class VouchersContractResult(
    val resultCode: Int,
    val voucherNotification: VoucherNotification?
)
