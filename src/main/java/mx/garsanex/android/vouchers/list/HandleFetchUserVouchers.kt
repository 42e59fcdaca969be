/*
 * Routes the result of a voucher fetch to the view model. A success is turned into list UI using
 * the stored code, and an error passes its exception on.
 */
package mx.garsanex.android.vouchers.list

import mx.garsanex.android.vouchers.toVoucherListUi
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherList

internal fun VouchersViewModel.handleFetchUserVouchers(
    result: Result<VoucherList>,
    storedCode: String,
    vouchersEntryPoint: VouchersEntryPoint
) = when (result) {
    is Result.Success -> fetchUserVouchersSuccess(result.value.toVoucherListUi(storedCode), vouchersEntryPoint)
    is Result.Error -> fetchUserVouchersError(result.exception)
}
