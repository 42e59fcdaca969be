package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

/**
 * Main tag information from API response
 */
data class MainTagApiResponse(
    @SerializedName("fontColor")
    val fontColor: String?,
    
    @SerializedName("icon")
    val icon: String?,
    
    @SerializedName("label")
    val label: String?
)
