package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

/**
 * Price information from API response
 */
data class PriceApiResponse(
    @SerializedName("amount")
    val amount: AmountApiResponse?,
    
    @SerializedName("beforePrice")
    val beforePrice: String?
)
