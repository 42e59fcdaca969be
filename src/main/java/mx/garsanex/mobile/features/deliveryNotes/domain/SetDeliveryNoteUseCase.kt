/*
 * Sets a delivery note for the current user. It reads the auth token and the anonymous id from
 * IGetAuthTokenUseCase, then hands both, together with the request body, to the repository, which
 * returns the updated Checkout or an error.
 */
package mx.garsanex.mobile.features.deliveryNotes.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.deliveryNotes.data.IDeliveryNotesRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class SetDeliveryNoteUseCase(private val getAuthTokenUseCase: IGetAuthTokenUseCase, private val deliveryNotesRepository: IDeliveryNotesRepository): ISetDeliveryNoteUseCase {
    override suspend fun setDeliveryNote(deliveryNoteRequestBody: SetDeliveryNoteRequestBody?): Result<Checkout> {
        // Both values are read on every call rather than kept in this class.
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        return deliveryNotesRepository.setDeliveryNote(authToken, anonymousId, deliveryNoteRequestBody)
    }
}
