/*
 * Decodes one category from JSON, mapping the id and recommendedImage keys onto categoryId and
 * image.
 */
package mx.garsanex.storage.home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to null, but a missing childCategories becomes an empty list.
 */
@Serializable
data class CategoryApiResponse(
    @SerialName("id")
    val categoryId: String? = null,
    val name: String? = null,
    val backgroundImage: String? = null,
    @SerialName("recommendedImage")
    val image: String? = null,
    val childCategories: List<String>? = emptyList()
)
