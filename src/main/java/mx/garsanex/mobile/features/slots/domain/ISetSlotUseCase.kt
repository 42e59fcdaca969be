/*
 * Contract for attaching a delivery slot to a checkout, yielding a Checkout inside a Result.
 */
package mx.garsanex.mobile.features.slots.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout

interface ISetSlotUseCase {
    suspend fun setSlot(setSlotRequestBody: SetSlotRequestBody): Result<Checkout>
}
