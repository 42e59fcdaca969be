/*
 * Entry point for setting a delivery note: callers give only the body, and the implementation
 * looks up the credentials itself.
 */
package mx.garsanex.mobile.features.deliveryNotes.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout

interface ISetDeliveryNoteUseCase {
    suspend fun setDeliveryNote(deliveryNoteRequestBody: SetDeliveryNoteRequestBody?): Result<Checkout>
}
