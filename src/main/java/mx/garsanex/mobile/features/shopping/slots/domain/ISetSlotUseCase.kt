package mx.garsanex.mobile.features.shopping.slots.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

/**
 * Interface for using cases related to the management of slots.
 *
 */
interface ISetSlotUseCase {
    /**
     * Sets a slot for the user.
     *
     * @param setSlotRequestBody The body of the request to set the slot, containing the shipping method ID, delivery date, and checkout ID.
     */
    suspend fun setSlot(setSlotRequestBody: SetSlotRequestBody): Result<Checkout>
}
