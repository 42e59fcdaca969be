/*
 * JSON body of the delivery note request, naming the checkout and the note text.
 */
package mx.garsanex.mobile.features.deliveryNotes.domain

import kotlinx.serialization.Serializable

@Serializable
data class SetDeliveryNoteRequestBody(val checkoutId: String, val note: String)
