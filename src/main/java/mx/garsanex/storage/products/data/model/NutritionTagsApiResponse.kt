package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

/**
 * Nutrition tags container from API response
 */
data class NutritionTagsApiResponse(
    @SerializedName("enabled")
    val enabled: Boolean?,
    
    @SerializedName("tags")
    val tags: List<TagApiResponse>?
)
