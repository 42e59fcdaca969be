/*
 * Holds one product's price, promotion, availability, stock and display data as decoded by
 * kotlinx.serialization; every property is optional and defaults to null except stockLevel.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

/**
 * Because stockLevel has no default, decoding input that lacks it fails with a serialization
 * exception; the variants and images lists may themselves contain null entries.
 */
@Serializable
data class CacheableApiResponse(
    val auxPrice: AuxPriceApiResponse? = null,
    val category: CategoryApiResponse? = null,
    val discount: Double? = null,
    val discountBundle: DiscountBundleApiResponse? = null,
    val discountPercentage: Int? = null,
    val isAvailable: Boolean? = null,
    val loyaltyLabel: String? = null,
    val loyaltyPromotionType: String? = null,
    val nutritionTags: NutritionTagsApiResponse? = null,
    val onSale: Boolean? = null,
    val price: Double? = null,
    val priceWeight: Double? = null,
    val promotion: PromotionApiResponse? = null,
    val showPriceWeightUnit: Boolean? = null,
    val unitMeasure: String? = null,
    val variants: List<VariantApiResponse?>? = null,
    val stockLevel: Int,
    val description: String? = null,
    val discountWeight: Double? = null,
    val displayPrice: Double? = null,
    val id: String? = null,
    val imageUrl: String? = null,
    val images: List<String?>? = null,
    val name: String? = null,
    val sku: String? = null
)
