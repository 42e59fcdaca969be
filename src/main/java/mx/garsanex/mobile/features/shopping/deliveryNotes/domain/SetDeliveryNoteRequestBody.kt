/*
 * Serializable JSON payload pairing a checkout id with its note text.
 */
package mx.garsanex.mobile.features.shopping.deliveryNotes.domain

import kotlinx.serialization.Serializable

@Serializable
data class SetDeliveryNoteRequestBody(
    val checkoutId: String,
    val note: String
)
