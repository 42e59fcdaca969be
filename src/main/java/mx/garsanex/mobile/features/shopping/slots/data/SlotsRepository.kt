package mx.garsanex.mobile.features.shopping.slots.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.slots.domain.SetSlotRequestBody

/**
 * Implementation of the [ISlotsRepository] interface that provides methods for managing slots.
 *
 * @param slotsRemoteDataSource Data source for managing slots.
 */
internal class SlotsRepository(
    private val slotsRemoteDataSource: ISlotsRemoteDataSource
) : ISlotsRepository {
    /**
     * Forwards straight to the remote source with no caching or retry, and returns its Result
     * unchanged, including errors.
     */
    override suspend fun setSlot(
        authToken: String?,
        anonymousId: String?,
        setSlotRequestBody: SetSlotRequestBody
    ): Result<Checkout> {
        return slotsRemoteDataSource
            .setSlot(authToken, anonymousId, setSlotRequestBody)
    }
}
