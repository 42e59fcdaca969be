package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

/**
 * Responses de la API de detalle de producto.
 */

/** Response completa del endpoint de detalle de producto. */
@Serializable
data class ProductDetailApiResponse(
    val id: String,
    val name: String,
    val availability: Boolean,
    val description: ProductDetailDescriptionApiResponse,
    val price: ProductDetailPriceApiResponse,
    val images: List<String>,
    val variants: List<ProductDetailVariantApiResponse>,
    val mainTags: List<ProductDetailMainTagApiResponse>,
    val topTag: TopTagApiResponse?,
    val nutritionTags: ProductDetailNutritionTagsApiResponse?,
    val metadata: MetadataApiResponse,
    val tracking: TrackingApiResponse
)
