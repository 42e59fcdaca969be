/*
 * Contract for loading a user's voucher wallet as one Voucher.
 */
package mx.garsanex.mobile.features.shopping.voucher.domain

import mx.garsanex.mobile.core.result.Result

interface IFetchVoucherWalletUseCase {
    suspend fun fetchVoucherWallet(userId: String?): Result<Voucher>
}
