/*
 * Same nullable label, icon and quantity shape as the discount payload; missing fields default to
 * null.
 */
package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.Serializable

@Serializable
data class NewProductsApiResponse(
    val label: String? = null,
    val icon: String? = null,
    val quantity: Int? = null
)
