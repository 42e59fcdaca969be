/*
 * Sets a delivery note by reading the current auth token and anonymous id, then passing both with
 * the body to the repository, so callers never handle credentials.
 */
package mx.garsanex.mobile.features.shopping.deliveryNotes.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.deliveryNotes.data.IDeliveryNotesRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class SetDeliveryNoteUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val deliveryNotesRepository: IDeliveryNotesRepository
) : ISetDeliveryNoteUseCase {

    override suspend fun setDeliveryNote(
        deliveryNoteRequestBody: SetDeliveryNoteRequestBody?
    ): Result<Checkout> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        // Both values are fetched on every call and forwarded even when null, leaving the header
        // choice to the network layer.
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        return deliveryNotesRepository.setDeliveryNote(
            authToken,
            anonymousId,
            deliveryNoteRequestBody
        )
    }
}
