/*
 * Contract for the network call that stores a delivery note. DeliveryNotesRepository depends only
 * on this interface, and DeliveryNotesRemoteDataSource implements it.
 */
package mx.garsanex.mobile.features.deliveryNotes.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.deliveryNotes.domain.SetDeliveryNoteRequestBody

interface IDeliveryNotesRemoteDataSource {
    suspend fun setDeliveryNote(
        authToken: String?,
        anonymousId: String?,
        setDeliveryNoteRequestBody: SetDeliveryNoteRequestBody?,
    ): Result<Checkout>
}
