/*
 * Models one product for catalog, cart and shopping-list screens, combining pricing, discount,
 * loyalty, nutrition and tracking data in one value. Callers must supply only id, name and
 * imageUrl. Every other field falls back to an empty or default value built by the extension
 * functions and the nested types' empty() factories. Cart and list state such as quantity and
 * alreadyOnShoppingList is held in var properties so it can be updated on an existing instance.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.mobile.features.product.domain.Tracking
import mx.garsanex.storage.categories.domain.model.Category

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the var ones. Changing quantity or onSale therefore changes equality and the hash,
 * which matters if a Product is kept in a set or used as a map key.
 */
data class Product(
    val id: String,
    val name: String,
    val description: String = String.empty(),
    val weight: Double = Double.default_(),
    val weightUnit: Int = Int.default_(),
    val category: Category = Category.empty(),
    val showPriceWeightUnit: Boolean = Boolean.default_(),
    val price: String = String.empty(),
    val priceCurrency: String = String.empty(),
    val imageUrl: String,
    val images: List<String> = emptyList(),
    val isAvailable: Boolean = Boolean.default_(),
    val variants: List<Variant> = emptyList(),
    var quantity: Int = Int.default_(),
    var maxQuantityAllowed: Int = Int.default_(),
    val stockLevel: Int = Int.default_(),
    val promotion: Promotion = Promotion.empty(),
    var onSale: Boolean = Boolean.default_(),
    val discount: Double = Double.default_(),
    val discountPercentage: Int = Int.default_(),
    val discountBundle: DiscountBundle = DiscountBundle.empty(),
    var priceWithoutDiscount: String = String.empty(),
    var isRecommend: Boolean = Boolean.default_(),
    val auxPrice: AuxPrice = AuxPrice.empty(),
    var maturationOptions: List<MaturationOption> = emptyList(),
    var orderInitialQuantity: Int = Int.default_(),
    var loyaltyPromotionType: String = String.empty(),
    var loyaltyLabel: String = String.empty(),
    var unitMeasure: UnitMeasure = UnitMeasure.empty(),
    var isLoyaltyClub: Boolean = Boolean.default_(),
    val loyaltyDiscoveryBundle: LoyaltyDiscoveryBundle = LoyaltyDiscoveryBundle.empty(),
    val nutritionTags: NutritionTags = NutritionTags.empty(),
    val nutritionalInfo: NutritionalInfo = NutritionalInfo.empty(),
    val tracking: Tracking? = null,
    val productCardInfo: ProductCardInfo? = null,
    var alreadyOnShoppingList: Boolean = Boolean.default_()
) {
    companion object {
        /**
         * Sets the three required fields to String.empty(). The other named arguments repeat the
         * constructor's own default expressions, so they change nothing.
         */
        fun empty() = Product(
            id = String.empty(),
            name = String.empty(),
            description = String.empty(),
            weight = Double.default_(),
            category = Category.empty(),
            price = String.empty(),
            imageUrl = String.empty(),
            isAvailable = Boolean.default_(),
            variants = emptyList(),
            quantity = Int.default_(),
            onSale = Boolean.default_(),
            discount = Double.default_(),
            discountPercentage = Int.default_(),
            priceWithoutDiscount = String.empty()
        )
    }
}
