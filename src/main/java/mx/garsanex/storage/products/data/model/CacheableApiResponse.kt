/*
 * Holds one product record as Gson reads it from JSON, with each property bound to its key through
 * @SerializedName, so renaming a Kotlin property leaves the JSON key unchanged. Nested objects for
 * the auxiliary price, category, discount bundle, nutrition tags and promotion are parsed into
 * their own response classes. The variants are parsed into VariantApiResponse from the product
 * feature package. Every property and every list element is nullable, so a missing or null key
 * leaves that value null rather than failing the parse, and readers must handle any field being
 * absent.
 */
package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName
import mx.garsanex.mobile.features.product.data.VariantApiResponse

/**
 * As a data class, its generated equals, hashCode, toString and copy cover all thirty constructor
 * properties, so a copy can change one field, such as stockLevel, and keep the rest.
 */
data class CacheableApiResponse(
    @SerializedName("algoliaIndex")
    val algoliaIndex: String?,
    @SerializedName("auxPrice")
    val auxPrice: AuxPriceApiResponse?,
    @SerializedName("category")
    val category: CategoryApiResponse?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("discount")
    val discount: Double?,
    @SerializedName("discountBundle")
    val discountBundle: DiscountBundleApiResponse?,
    @SerializedName("discountPercentage")
    val discountPercentage: Int?,
    @SerializedName("discountWeight")
    val discountWeight: Double?,
    @SerializedName("displayPrice")
    val displayPrice: Double?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("images")
    val images: List<String?>?,
    @SerializedName("isAvailable")
    val isAvailable: Boolean?,
    @SerializedName("isPiece")
    val isPiece: Boolean?,
    @SerializedName("loyaltyLabel")
    val loyaltyLabel: String?,
    @SerializedName("loyaltyPromotionType")
    val loyaltyPromotionType: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nutritionTags")
    val nutritionTags: NutritionTagsApiResponse?,
    @SerializedName("onSale")
    val onSale: Boolean?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("priceUndiscounted")
    val priceUndiscounted: Double?,
    @SerializedName("priceUndiscountedWeight")
    val priceUndiscountedWeight: Double?,
    @SerializedName("priceWeight")
    val priceWeight: Double?,
    @SerializedName("promotion")
    val promotion: PromotionApiResponse?,
    @SerializedName("showPriceWeightUnit")
    val showPriceWeightUnit: Boolean?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("stockLevel")
    val stockLevel: Int?,
    @SerializedName("unitMeasure")
    val unitMeasure: String?,
    @SerializedName("variants")
    val variants: List<VariantApiResponse?>?,
    @SerializedName("weight")
    val weight: Double?
)
