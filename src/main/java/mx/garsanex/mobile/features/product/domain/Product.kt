/*
 * Holds one catalog product as a single immutable-by-reference record that combines pricing,
 * discount, loyalty, nutrition and cart state. Several properties are declared var, so code
 * holding an instance can change fields such as quantity, onSale or alreadyOnShoppingList in
 * place. The trailing properties have defaults, so callers may omit them.
 */
package mx.garsanex.mobile.features.product.domain

import mx.garsanex.mobile.core.extensions.default
import mx.garsanex.mobile.features.categories.domain.Category

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * ones. Changing quantity or stockLevel therefore changes equality and the hash code.
 */
data class Product(
    val id: String,
    val name: String,
    val description: String,
    val weight: Double,
    val weightUnit: Int,
    val category: Category,
    val showPriceWeightUnit: Boolean,
    val price: String,
    val priceCurrency: String,
    val imageUrl: String,
    val images: List<String>,
    val isAvailable: Boolean,

    val auxPrice: AuxPrice,
    val variants: List<Variant>,
    val promotion: Promotion,
    var onSale: Boolean,
    val discount: Double,
    val discountPercentage: Int,
    val discountBundle: DiscountBundle,
    var priceWithoutDiscount: String,
    var maturationOptions: List<MaturationOption>,
    var loyaltyPromotionType: String,
    var loyaltyLabel: String,
    var unitMeasure: UnitMeasure,
    var isLoyaltyClub: Boolean,
    val nutritionTags: NutritionTags,
    var alreadyOnShoppingList: Boolean = Boolean.default(),
    var quantity: Int = Int.default(),
    var message: Message,
    var maxQuantityAllowed: Int = Int.default(),
    var stockLevel: Int = Int.default(),
    var isRecommend:Boolean = Boolean.default(),
    val nutritionalInfo:NutritionalInfo = NutritionalInfo.empty(),
    var orderInitialQuantity: Int = Int.default(),
    val loyaltyDiscoveryBundle: LoyaltyDiscoveryBundle = LoyaltyDiscoveryBundle.empty(),
    val productCardInfo: ProductCardInfo? = null,
    val tracking: Tracking? = null
)
