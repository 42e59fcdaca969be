/*
 * Delegates each delivery-note call unchanged to the injected remote data source, and returns its
 * Result, errors included, as is.
 */
package mx.garsanex.mobile.features.shopping.deliveryNotes.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.SetDeliveryNoteRequestBody

class DeliveryNotesRepository(
    private val deliveryNotesRemoteDataSource: IDeliveryNotesRemoteDataSource
) : IDeliveryNotesRepository {

    override suspend fun setDeliveryNote(
        authToken: String?,
        anonymousId: String?,
        setDeliveryNoteRequestBody: SetDeliveryNoteRequestBody?
    ): Result<Checkout> {
        // Arguments pass through in the same order, so another source needs only a new
        // IDeliveryNotesRemoteDataSource.
        return deliveryNotesRemoteDataSource.setDeliveryNote(
            authToken,
            anonymousId,
            setDeliveryNoteRequestBody
        )
    }
}
