package mx.garsanex.storage.products.data.datasource.local

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

/**
 * Only orderId and orderInitialQuantity have defaults, so every other field must be passed.
 * Because equals and hashCode include the var fields, changing quantity or onSale changes how an
 * entity already stored in a set or as a map key compares.
 */
data class ProductEntity(
    val id: String,
    val name: String,
    val description: String,
    val weight: Double,
    val weightUnit: Int,
    val categoryId: String,
    val categoryName: String,
    val showPriceWeightUnit: Boolean,
    val price: String,
    val priceCurrency: String,
    val imageUrl: String,
    val images: List<String>,
    val isAvailable: Boolean,
    val auxPrice: AuxPriceEntity,
    var quantity: Int,
    val promotion: PromotionEntity,
    var onSale: Boolean,
    val discount: Double,
    val discountPercentage: Int,
    val discountBundleEntity: DiscountBundleEntity,
    var priceWithoutDiscount: String,
    val variants: List<VariantEntity>,
    var alreadyOnShoppingList: Boolean,
    val cacheProductType: CacheProductType,
    val maturationOptions: List<MaturationOptionEntity>,
    val cartId: Int,
    val orderId: String = String.empty(),
    val orderInitialQuantity: Int = Int.default_(),
    var loyaltyPromotionType: String,
    val loyaltyLabel: String,
    val unitMeasure: UnitMeasureEntity,
    val nutritionTags: NutritionTagsEntity,
    val nutritionalInfo: NutritionalInfoEntity
)
