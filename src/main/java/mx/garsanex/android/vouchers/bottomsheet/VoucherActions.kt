/*
 * Actions a voucher bottom sheet can emit; only OpenTermsAndConditions carries data, a URL.
 */
package mx.garsanex.android.vouchers.bottomsheet

sealed class VoucherActions {
    data class OpenTermsAndConditions(val url: String) : VoucherActions()
    object OpenVouchers : VoucherActions()
    object VoucherCodeStored : VoucherActions()
    object DismissBottomSheet : VoucherActions()
}
