package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName
import mx.garsanex.mobile.features.product.data.TopTagApiResponse
import mx.garsanex.mobile.features.product.data.TrackingApiResponse

/**
 * Product item from API response
 */
data class ProductApiResponse(
    @SerializedName("description")
    val description: String?,
    
    @SerializedName("id")
    val id: String?,
    
    @SerializedName("imageUrl")
    val imageUrl: String?,
    
    @SerializedName("images")
    val images: List<String>?,
    
    @SerializedName("mainTag")
    val mainTag: MainTagApiResponse?,
    
    @SerializedName("metadata")
    val metadata: MetadataApiResponse?,
    
    @SerializedName("name")
    val name: String?,
    
    @SerializedName("price")
    val price: PriceApiResponse?,
    
    @SerializedName("sku")
    val sku: String?,
    
    @SerializedName("topTag")
    val topTag: TopTagApiResponse?,
    
    @SerializedName("tracking")
    val tracking: TrackingApiResponse?,
    
    @SerializedName("weight")
    val weight: String?
)
