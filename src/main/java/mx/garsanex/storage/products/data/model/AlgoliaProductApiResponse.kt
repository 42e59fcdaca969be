/*
 * Holds one product record decoded from a JSON search response by kotlinx.serialization, with
 * variants, per-store data, images, label, loyalty, tag and nutrition info held in nested
 * serializable types. Every property is nullable, so any value may come back as null.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys to these properties, and the full_name key decodes into
 * a unit-measure object rather than a string. Only the nutritional list has a default, so with a
 * default Json configuration it is the only key the payload may omit. Every other key must be
 * present, even when its value is null.
 */
@Serializable
internal data class AlgoliaProductApiResponse(
    @SerialName("objectID") val objectId: String?,
    val name: String?,
    @SerialName("search_words") val searchWords: String?,
    val brand: String?,
    val category: String?,
    @SerialName("product_type") val productType: String?,
    @SerialName("loyalty_promotions") val loyaltyPromotions: List<String>?,
    @SerialName("category_id") val categoryId: Int?,
    @SerialName("in_stock_stores") val inStockStores: List<Int>?,
    @SerialName("is_new") val isNew: Boolean?,
    @SerialName("is_published") val isPublished: Boolean?,
    @SerialName("product_variants") val productVariants: List<AlgoliaProductVariantApiResponse>?,
    @SerialName("show_price_weight_unit") val showPriceWeightUnit: Boolean?,
    val stores: Map<String, AlgoliaStoreApiResponse>?,
    @SerialName("image_thumbnail_url") val imageThumbnailUrl: String?,
    @SerialName("label_properties") val labelProperties: AlgoliaLabelApiResponse?,
    val url: String?,
    val sku: String?,
    @SerialName("max_qty_allowed") val maxQtyAllowed: Int?,
    val description: String?,
    @SerialName("images_list") val imageList: List<AlgoliaImageApiResponse>?,
    @SerialName("loyalty_info") val loyaltyInformation: AlgoliaLoyaltyInformationApiResponse?,
    @SerialName("full_name") val unitMeasure: AlgoliaUnitMeasureApiResponse?,
    @SerialName("tags_info") val algoliaTagInformation: AlgoliaTagInformation?,
    @SerialName("nutritional_info") val algoliaNutritionalInformation: List<AlgoliaNutritionalInformation>? = null,
)
