/*
 * Deserialized unit-of-measure payload; every field is nullable and defaults to null when absent
 * from the input.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class ApproximatedUnitOfMeasureApiResponse(
    val value: String? = null,
    val acron: String? = null,
    val pluralAcron: String? = null,
    val label: String? = null,
)
