/*
 * Contract for loading a user's vouchers, optionally scoped to a checkout.
 */
package mx.garsanex.mobile.features.shopping.voucher.domain

import mx.garsanex.mobile.core.result.Result

interface IFetchUserVouchersUseCase {
    suspend fun fetchUserVouchers(userId: String?, checkoutId: String?): Result<VoucherList>
}
