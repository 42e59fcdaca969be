/*
 * Repository for delivery notes that adds no logic of its own: setDeliveryNote passes the token,
 * anonymous id and body unchanged to the remote data source and returns its Result as it comes.
 */
package mx.garsanex.mobile.features.deliveryNotes.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.deliveryNotes.domain.SetDeliveryNoteRequestBody

class DeliveryNotesRepository(private val deliveryNotesRemoteDataSource: IDeliveryNotesRemoteDataSource): IDeliveryNotesRepository {
    override suspend fun setDeliveryNote(
        authToken: String?,
        anonymousId: String?,
        setDeliveryNoteRequestBody: SetDeliveryNoteRequestBody?,
    ): Result<Checkout> {
        return deliveryNotesRemoteDataSource.setDeliveryNote(authToken, anonymousId, setDeliveryNoteRequestBody)
    }

}
