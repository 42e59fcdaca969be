package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

/**
 * Maturation option information from API response
 */
data class MaturationOptionResponse(
    @SerializedName("name")
    val name: String?,
    
    @SerializedName("description")
    val description: String?,
    
    @SerializedName("type")
    val type: String?
)
