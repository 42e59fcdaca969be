/*
 * Serializable entry of a label, a boolean state and a numeric value; every field defaults to
 * null, so absent keys still decode.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaProductInfo(
    val label: String? = null,
    val state: Boolean? = null,
    val value: Double? = null,
)
