/*
 * Entry point for choosing a shipping address; callers supply only the request body, never
 * credentials.
 */
package mx.garsanex.mobile.features.address.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout

interface ISetAddressUseCase {
    suspend fun setAddress(setAddressRequestBody: SetAddressRequestBody?): Result<Checkout>
}
