/*
 * Splits voucher work between two sources: the voucher code is read, saved and deleted locally,
 * while the wallet and user voucher lists come from the remote source. Each method only delegates,
 * so results and failures pass through unchanged.
 */
package mx.garsanex.storage.voucher.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.voucher.data.datasource.local.VoucherEntity
import mx.garsanex.storage.voucher.data.datasource.local.VoucherLocalDataSource
import mx.garsanex.storage.voucher.data.datasource.remote.VoucherRemoteDataSource

class VoucherRepository(
    private val voucherLocalDataSource: VoucherLocalDataSource,
    private val voucherRemoteDataSource: VoucherRemoteDataSource
) {
    suspend fun getVoucherCode() =
        voucherLocalDataSource.getVoucherCode()


    /**
     * Pairs the code with its user id in one entity so the local source stores them together.
     */
    suspend fun storeVoucherCode(voucherCode: String, userId: String) {
        voucherLocalDataSource.storeVoucherCode(
            VoucherEntity(
                voucherCode = voucherCode,
                userId = userId
            )
        )
    }

    suspend fun deleteVoucherCode() =
        voucherLocalDataSource.deleteVoucherCode()

    suspend fun fetchVoucherWallet(authToken: String, userId: String, zipCode: String): Result<Voucher> =
        voucherRemoteDataSource.fetchVoucherWallet(authToken, userId, zipCode)

    suspend fun fetchUserVouchers(authToken: String, userId: String, checkoutId: String, zipCode: String): Result<VoucherList> =
        voucherRemoteDataSource.fetchUserVouchers(authToken, userId, checkoutId, zipCode)
}
