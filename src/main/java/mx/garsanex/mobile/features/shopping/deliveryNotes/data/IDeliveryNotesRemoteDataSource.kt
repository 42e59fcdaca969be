/*
 * Contract for sending a delivery note to the backend; the shown implementation reports failures
 * inside the returned Result instead of throwing.
 */
package mx.garsanex.mobile.features.shopping.deliveryNotes.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.SetDeliveryNoteRequestBody

interface IDeliveryNotesRemoteDataSource {
    suspend fun setDeliveryNote(
        authToken: String?,
        anonymousId: String?,
        setDeliveryNoteRequestBody: SetDeliveryNoteRequestBody?
    ): Result<Checkout>
}
