/*
 * Routes a fetched voucher list to the view model: an error goes to the fetch error handler, while
 * a success is mapped to list UI state using the stored code and passed on with the entry point.
 */
package mx.garsanex.android.vouchers.list

import androidx.annotation.VisibleForTesting
import mx.garsanex.android.vouchers.toVoucherListUi
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherList

@VisibleForTesting
internal fun VouchersViewModel.fetchAllUserVouchersResult(
    result: Result<VoucherList>,
    storedCode: String,
    vouchersEntryPoint: VouchersEntryPoint
) {
    when (result) {
        is Result.Error -> fetchUserVouchersError(
            exception = result.exception
        )
        is Result.Success -> fetchAllUserVouchersSuccess(
            voucherListUi = result.value.toVoucherListUi(storedCode = storedCode),
            vouchersEntryPoint = vouchersEntryPoint
        )
    }
}
