/*
 * Gson model of a promotion badge's label and colors, read by JSON key; any field may be null.
 */
package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

data class PromotionApiResponse(
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("fontColor")
    val fontColor: String?,
    @SerializedName("label")
    val label: String?
)
