/*
 * Maps a product category's JSON id and name; either may be null.
 */
package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

data class CategoryApiResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
