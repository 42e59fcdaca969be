/*
 * Serializable tags model; the list and each entry in it may be null.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class NutritionTagsApiResponse(
    val enabled: Boolean? = null,
    val tags: List<TagApiResponse?>? = null,
)
