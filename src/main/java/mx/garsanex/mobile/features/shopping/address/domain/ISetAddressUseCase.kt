/*
 * Contract for setting a checkout's shipping address, yielding the resulting Checkout inside a
 * Result.
 */
package mx.garsanex.mobile.features.shopping.address.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

interface ISetAddressUseCase {
    suspend fun setAddress(setAddressRequestBody: SetAddressRequestBody): Result<Checkout>
}
