/*
 * Gson-mapped amount display data: nullable label text and font color.
 */
package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

data class AmountApiResponse(
    @SerializedName("fontColor")
    val fontColor: String?,
    @SerializedName("label")
    val label: String?
)
