package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

/**
 * Discount bundle information from API response
 */
data class DiscountBundleApiResponse(
    @SerializedName("label")
    val label: String?,
    
    @SerializedName("minQuantity") 
    val minQuantity: Int?,
    
    @SerializedName("priceAmount")
    val priceAmount: Double?,
    
    @SerializedName("priceLocalized")
    val priceLocalized: String?
)
