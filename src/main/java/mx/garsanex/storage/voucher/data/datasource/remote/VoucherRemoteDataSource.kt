/*
 * Sends GraphQL queries through the Apollo client to load a user's voucher wallet or voucher list,
 * and maps each response into a Result. Both methods follow the same path. They build a query, put
 * the auth token and zip code into a header map, and pass both to the shared fetch helper. They
 * then return Success only when the expected response field is present and converts.
 */
package mx.garsanex.storage.voucher.data.datasource.remote

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.voucher.FetchUserVouchersQuery
import mx.garsanex.storage.voucher.FetchVoucherWalletQuery
import mx.garsanex.storage.voucher.data.Voucher
import mx.garsanex.storage.voucher.data.VoucherList

class VoucherRemoteDataSource (
    private val apolloClient: ApolloClient
    ) {
    suspend fun fetchVoucherWallet(
        authToken: String?,
        userId: String?,
        zipCode: String?
    ): Result<Voucher> {
        // The zip code is not part of the query variables; it reaches the server only through the
        // header map built below.
        val query = FetchVoucherWalletQuery.builder()
            .userId(userId)
            .build()

        val header: MutableMap<String, String?> = mutableMapOf(
            "Authorization" to authToken,
            "x-zip-code" to zipCode
        )

        val responseFlow = fetch(apolloClient, query, header)

        // If success() is null, the wallet field is null, or toVoucher() gives null, the run block
        // is skipped and the method falls through to the Error return.
        responseFlow.success()
            ?.couponsCouponWalletInfo?.toVoucher()?.run {
                return Result.Success(this)
            }

        return Result.Error(responseFlow.error())
    }

    suspend fun fetchUserVouchers(
        authToken: String?,
        userId: String?,
        checkoutId: String?,
        zipCode: String?
    ): Result<VoucherList> {
        val query = FetchUserVouchersQuery.builder()
            .userId(userId)
            .checkoutId(checkoutId)
            .build()

        val header: MutableMap<String, String?> = mutableMapOf(
            "Authorization" to authToken,
            "x-zip-code" to zipCode
        )

        val responseFlow = fetch(apolloClient, query, header)

        // Unlike the wallet call, only the presence of the list field is checked here;
        // toVoucherList() is wrapped without its own null check.
        responseFlow.success()
            ?.couponsListCoupons?.run {
                return Result.Success(toVoucherList())
            }

        return Result.Error(responseFlow.error())
    }
}
