/*
 * Serializable brand record whose name and quantity default to null when absent.
 */
package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.Serializable

@Serializable
data class BrandApiResponse(
    val name: String? = null,
    val quantity: Int? = null
)
