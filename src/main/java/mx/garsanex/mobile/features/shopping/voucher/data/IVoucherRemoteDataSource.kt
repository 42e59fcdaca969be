package mx.garsanex.mobile.features.shopping.voucher.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherList

/**
 * Contract for Vouchers remote data source operations.
 */
interface IVoucherRemoteDataSource {
    /**
     * Fetches the user's list of available discount coupons.
     */
    suspend fun fetchUserVouchers(
        authToken: String,
        anonymousId: String,
        userId: String,
        checkoutId: String,
        zipCode: String,
    ): Result<VoucherList>

    /**
     * Fetches the user's voucher wallet.
     */
    suspend fun fetchVoucherWallet(
        authToken: String,
        anonymousId: String,
        userId: String,
        zipCode: String,
    ): Result<Voucher>
}
