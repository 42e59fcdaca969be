/*
 * Implements the slot contract by fetching the auth token and anonymous id, then passing both with
 * the request body to the slots repository and returning its Result unchanged.
 */
package mx.garsanex.mobile.features.slots.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.slots.data.ISlotsRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class SetSlotUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val slotsRepository: ISlotsRepository,
) : ISetSlotUseCase {
    override suspend fun setSlot(setSlotRequestBody: SetSlotRequestBody): Result<Checkout> {
        // Both identifiers are read before the repository call, and whatever values come back are
        // forwarded without checks.
        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()

        // Failures surface only through the repository's Result.
        return slotsRepository.setSlot(
            token,
            anonymousId,
            setSlotRequestBody
        )
    }
}
