/*
 * Serializable payload with an optional label, icon and quantity; any field absent from the JSON
 * decodes to null.
 */
package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.Serializable

@Serializable
data class HasDiscountApiResponse(
    val label: String? = null,
    val icon: String? = null,
    val quantity: Int? = null
)
