/*
 * Forwards voucher requests straight to an IVoucherRemoteDataSource behind the IVoucherRepository
 * interface. Nothing is cached, retried or mapped here: arguments pass through by name, and the
 * data source's Result, success or error, is returned unchanged.
 */
package mx.garsanex.mobile.features.shopping.voucher.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherList

/**
 * Holds only the injected data source, so its behaviour depends entirely on which
 * IVoucherRemoteDataSource is supplied.
 */
class VoucherRepository(
    private val voucherRemoteDataSource: IVoucherRemoteDataSource
) : IVoucherRepository {

    override suspend fun fetchVoucherWallet(
        authToken: String,
        anonymousId: String,
        userId: String,
        zipCode: String
    ): Result<Voucher> {
        return voucherRemoteDataSource.fetchVoucherWallet(
            authToken = authToken,
            anonymousId = anonymousId,
            userId = userId,
            zipCode = zipCode
        )
    }

    override suspend fun fetchUserVouchers(
        authToken: String,
        anonymousId: String,
        userId: String,
        checkoutId: String,
        zipCode: String
    ): Result<VoucherList> {
        return voucherRemoteDataSource.fetchUserVouchers(
            authToken = authToken,
            anonymousId = anonymousId,
            userId = userId,
            checkoutId = checkoutId,
            zipCode = zipCode
        )
    }
}
