/*
 * Holds a product as decoded from the API by kotlinx.serialization; every field is nullable and
 * defaults to null, so a missing key decodes to null instead of failing.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

/**
 * List fields may be null and may also hold null items, so readers must check both.
 */
@Serializable
data class ProductApiResponse(
    val id: String? = null,
    val sku: String? = null,
    val name: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val images: List<String?>? = null,
    val topTag: TopTagApiResponse? = null,
    val mainTag: MainTagApiResponse? = null,
    val mainTags: List<MainTagApiResponse?>? = null,
    val variants: List<UnitOfMeasureApiResponse?>? = null,
    val price: PriceApiResponse? = null,
    val weight: String? = null,
    val metadata: MetadataApiResponse? = null,
    val quantity: ProductQuantityApiResponse? = null,
    val message: ProductMessageApiResponse? = null,
    val tracking: TrackingApiResponse? = null
)
