/*
 * Contract that SetDeliveryNoteUseCase uses to save a delivery note. DeliveryNotesRepository
 * implements it by delegating to the remote data source, passing the nullable credentials as
 * received.
 */
package mx.garsanex.mobile.features.deliveryNotes.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.deliveryNotes.domain.SetDeliveryNoteRequestBody

interface IDeliveryNotesRepository {
    suspend fun setDeliveryNote(
        authToken: String?,
        anonymousId: String?,
        setDeliveryNoteRequestBody: SetDeliveryNoteRequestBody?,
    ): Result<Checkout>
}
