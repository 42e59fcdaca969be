/*
 * Contract the use case relies on to set a delivery note; DeliveryNotesRepository fulfils it by
 * delegating to IDeliveryNotesRemoteDataSource.
 */
package mx.garsanex.mobile.features.shopping.deliveryNotes.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.SetDeliveryNoteRequestBody

interface IDeliveryNotesRepository {
    suspend fun setDeliveryNote(
        authToken: String?,
        anonymousId: String?,
        setDeliveryNoteRequestBody: SetDeliveryNoteRequestBody?
    ): Result<Checkout>
}
