/*
 * Entry point for setting a delivery note that takes only the body, because the implementation
 * looks up credentials itself.
 */
package mx.garsanex.mobile.features.shopping.deliveryNotes.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

interface ISetDeliveryNoteUseCase {
    suspend fun setDeliveryNote(deliveryNoteRequestBody: SetDeliveryNoteRequestBody?): Result<Checkout>
}
