/*
 * Gson model of one nutrition tag's icon URL and name; either may be null.
 */
package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

data class TagApiResponse(
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("name")
    val name: String?
)
