/*
 * Opens the voucher bottom sheet only when the voucher's code differs from the stored code.
 */
package mx.garsanex.android.home

import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher

private fun HomeViewModel.navigateToVoucherIfNeeded(
    voucher: Voucher,
    storedVoucherCode: String,
) {
    // The comparison is exact and case-sensitive.
    if (voucher.code != storedVoucherCode) {
        navigateToVoucherViewBottomSheet(voucher = voucher)
    }
}
