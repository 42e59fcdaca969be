/*
 * Models the decoded complementary-products response, pairing metadata with a product list.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse

/**
 * The JSON key "metadata" fills metadataApiResponse, and single product entries may be null.
 */
@Serializable
data class ComplementaryApiResponse(
    @SerialName("metadata")
    val metadataApiResponse: MetadataComplementaryApiResponse,
    val products: List<ProductApiResponse?>
)
