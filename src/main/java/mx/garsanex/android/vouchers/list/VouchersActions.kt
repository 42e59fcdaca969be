/*
 * Closed set of navigation outcomes for the voucher list: open a terms URL, go home, or return to
 * order confirmation.
 */
package mx.garsanex.android.vouchers.list

import mx.garsanex.storage.checkout.domain.VoucherNotification

sealed class VouchersActions {
    data class OpenTermsAndConditions(val url: String) : VouchersActions()
    object OpenHome : VouchersActions()
    data class ReturnToConfirmationOrder(val voucherNotification: VoucherNotification?) : VouchersActions()
}
