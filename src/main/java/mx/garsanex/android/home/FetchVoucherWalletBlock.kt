/*
 * Forwards a voucher lookup result to the home view model: the exception on failure, the voucher
 * on success.
 */
package mx.garsanex.android.home

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher

private class FetchVoucherWalletBlock(
    private val result: Result<Voucher>,
    private val viewModel: HomeViewModel
) {
    operator fun invoke() {
        when (result) {
            is Result.Error -> {
                viewModel.fetchVoucherWallerError(result.exception)
            }
            is Result.Success -> {
                // This Result comes from a different package than the other blocks' Result and
                // exposes its payload as value rather than data.
                viewModel.fetchVoucherWalletSuccess(result.value)
            }
        }
    }
}
