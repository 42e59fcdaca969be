package mx.garsanex.mobile.features.shopping.slots.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.slots.domain.SetSlotRequestBody

/**
 * Interface for defining the contract of the remote data-source layer for slots.
 */
internal interface ISlotsRemoteDataSource {
    /**
     * Sets a slot for the user.
     *
     * @param authToken The authentication token of the user, or null if the user is not authenticated.
     * @param anonymousId The anonymous user ID, provided when the user creates an anonymous account.
     * @param setSlotRequestBody The body of the request to set the slot, containing the shipping method ID, delivery date, and checkout ID.
     */
    suspend fun setSlot(
        authToken: String?,
        anonymousId: String?,
        setSlotRequestBody: SetSlotRequestBody
    ): Result<Checkout>
}
