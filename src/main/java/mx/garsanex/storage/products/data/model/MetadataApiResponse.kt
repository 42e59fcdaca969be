package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

/**
 * Metadata information from API response
 */
data class MetadataApiResponse(
    @SerializedName("cacheable")
    val cacheable: CacheableApiResponse?
)
