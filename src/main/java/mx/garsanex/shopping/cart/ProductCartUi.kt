/*
 * Holds the display data for one product in the cart as a Kotlin data class, nesting other cart UI
 * types for category, promotion, variants, nutrition and tracking.
 */
package mx.garsanex.shopping.cart

/**
 * Generated equals and hashCode compare every constructor property, including the nested lists.
 * Only productCardInfo and tracking may be null, and every property has to be passed because none
 * has a default. Prices are kept as String, while weight and discount are Double.
 */
data class ProductCartUi(
    val id: String,
    val name: String,
    val description: String,
    val weight: Double,
    val weightUnit: Int,
    val category: CategoryCartUi,
    val showPriceWeightUnit: Boolean,
    val price: String,
    val priceCurrency: String,
    val imageUrl: String,
    val images: List<String>,
    val isAvailable: Boolean,
    val auxPrice: AuxPriceCartUi,
    val variants: List<VariantCartUi>,
    val promotion: PromotionCartUi,
    val onSale: Boolean,
    val discount: Double,
    val discountPercentage: Int,
    val discountBundle: DiscountBundleCartUi,
    val priceWithoutDiscount: String,
    val maturationOptions: List<MaturationOptionCartUi>,
    val loyaltyPromotionType: String,
    val loyaltyLabel: String,
    val unitMeasure: UnitMeasureCartUi,
    val isLoyaltyClub: Boolean,
    val nutritionTags: NutritionTagsCartUi,
    val alreadyOnShoppingList: Boolean,
    val quantity: Int,
    val isRecommend: Boolean,
    val nutritionalInfo: NutritionalInfoCartUi,
    val orderInitialQuantity: Int,
    val loyaltyDiscoveryBundle: LoyaltyDiscoveryBundleCartUi,
    val productCardInfo: ProductCardInfoCartUi?,
    val tracking: TrackingCartUi?
)
