package mx.garsanex.mobile.features.shopping.slots.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.slots.data.ISlotsRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

/**
 * Implementation of the [ISetSlotUseCase] interface that provides methods for managing slots.
 *
 * @param getAuthTokenUseCase Use case for getting JWT user Authentication token and user anonymous id.
 * @param slotsRepository Repository for managing slots.
 *
 */
class SetSlotUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val slotsRepository: ISlotsRepository,
): ISetSlotUseCase {
    /**
     * Both credentials are read again on each call and passed on together; the repository accepts
     * null for either, so neither value is checked here.
     */
    override suspend fun setSlot(setSlotRequestBody: SetSlotRequestBody): Result<Checkout> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        return slotsRepository.setSlot(authToken, anonymousId, setSlotRequestBody)
    }
}
