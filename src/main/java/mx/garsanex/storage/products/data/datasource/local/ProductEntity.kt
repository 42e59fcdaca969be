/*
 * Turns a locally cached product record into the domain Product model. ProductEntity stores flat
 * fields next to nested entities for promotion, discount bundle, variants, maturation options,
 * unit measure, nutrition tags and nutritional info. toProduct copies the scalar fields and hands
 * each nested entity to a private converter. Those converters map their lists element by element,
 * so list size and order carry over. None of the converters modify the entity they read.
 */
package mx.garsanex.storage.products.data.datasource.local

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.domain.AdditionalProductInfo
import mx.garsanex.storage.products.domain.DiscountBundle
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.storage.products.domain.NutritionTag
import mx.garsanex.storage.products.domain.NutritionTags
import mx.garsanex.storage.products.domain.NutritionalInfo
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Promotion
import mx.garsanex.storage.products.domain.UnitMeasure
import mx.garsanex.storage.products.domain.Variant

/**
 * Several fields are var, so a holder can change quantity, sale state, priceWithoutDiscount, the
 * shopping-list flag and loyaltyPromotionType after construction, and toProduct reads whatever
 * values they hold when it is called. toProduct does not pass auxPrice, alreadyOnShoppingList,
 * cacheProductType, cartId or orderId into Product. orderId and orderInitialQuantity are the only
 * fields with defaults.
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

/**
 * The three values are passed positionally, so they must stay in the order Promotion's constructor
 * declares them.
 */
fun PromotionEntity.toPromotion() = Promotion(
    label,
    fontColor,
    backgroundColor
)

/**
 * A null list and an empty list both give an empty list. Every element goes through toProduct with
 * isLoyaltyClub left false, and element order is kept.
 */
fun List<ProductEntity>?.toProducts(): List<Product> = this?.map { it.toProduct() }.orEmpty()

/**
 * isLoyaltyClub is set only from the caller's flag and is never read from the entity. It is false
 * unless the caller passes true.
 */
fun ProductEntity.toProduct(isLoyaltyClub: Boolean = false): Product = Product(
    id = this.id,
    name = this.name,
    description = this.description,
    weight = this.weight,
    weightUnit = this.weightUnit,
    category = this.categoryId.toCategory(categoryName),
    showPriceWeightUnit = this.showPriceWeightUnit,
    price = this.price,
    priceCurrency = this.priceCurrency,
    imageUrl = this.imageUrl,
    images = this.images,
    isAvailable = this.isAvailable,
    variants = this.variants.toVariants(),
    quantity = this.quantity,
    promotion = this.promotion.toPromotion(),
    onSale = this.onSale,
    discount = this.discount,
    discountPercentage = this.discountPercentage,
    discountBundle = this.discountBundleEntity.toDiscountBundle(),
    priceWithoutDiscount = this.priceWithoutDiscount,
    maturationOptions = this.maturationOptions.toMaturationOptions(),
    orderInitialQuantity = this.orderInitialQuantity,
    loyaltyPromotionType = this.loyaltyPromotionType,
    loyaltyLabel = this.loyaltyLabel,
    unitMeasure = this.unitMeasure.toUnitMeasure(),
    isLoyaltyClub = isLoyaltyClub,
    nutritionTags = this.nutritionTags.toNutritionTags(),
    nutritionalInfo = this.nutritionalInfo.toNutritionalInfo()
)

/**
 * Copies all four bundle fields one to one, without recomputing the price or checking minQuantity.
 */
private fun DiscountBundleEntity.toDiscountBundle() = DiscountBundle(
    priceAmount = priceAmount,
    priceLocalized = priceLocalized,
    minQuantity = minQuantity,
    label =  label
)

/**
 * The receiver string becomes the category id and the caller's categoryName becomes its name. The
 * last three arguments are positional: two empty strings, then an empty list. Reordering
 * Category's parameters could change which fields the empty strings fill.
 */
private fun String.toCategory(name: String) = Category(
    id = this,
    name = name,
    String.empty(),
    String.empty(),
    emptyList()
)

/**
 * Keeps order and size, so an empty variant list stays empty and each entity yields exactly one
 * Variant.
 */
private fun List<VariantEntity>.toVariants(): List<Variant> = this.map { it.toVariant() }

/**
 * The entity's amount becomes the Variant amount, and the entity's price its price.
 */
private fun VariantEntity.toVariant() = Variant(
    id = this.id,
    sku = this.sku,
    name = this.name,
    isPiece = this.isPiece,
    amount = this.amount,
    currency = this.currency,
    price = this.price,
    quantity = this.quantity,
    isSelected = this.isSelected
)

/**
 * Order and size of the maturation options are kept, the same as for variants.
 */
private fun List<MaturationOptionEntity>.toMaturationOptions(): List<MaturationOption> = this.map { it.toMaturationOption() }

private fun MaturationOptionEntity.toMaturationOption() = MaturationOption(
    name = this.name,
    description = this.description,
    type = this.type,
    quantity = this.quantity,
    initialQuantity = this.initialQuantity
)

/**
 * The entity's unitOfMeasureValue fills the domain field of the same name.
 */
private fun UnitMeasureEntity.toUnitMeasure() = UnitMeasure(
    shortProductName = this.shortProductName,
    unitOfMeasureValue = this.unitOfMeasureValue
)

/**
 * enabled is copied as is, and the tags are converted whatever its value, so a disabled set still
 * carries its tags.
 */
private fun NutritionTagsEntity.toNutritionTags() = NutritionTags(
    enabled = this.enabled,
    tags = this.tags.toNutritionTagsList()
)

private fun List<NutritionTagEntity>.toNutritionTagsList(): List<NutritionTag> {
    return this.map { it.toNutritionTag() }
}

private fun NutritionTagEntity.toNutritionTag() = NutritionTag(
    iconUrl = this.iconUrl,
    name = this.name
)

private fun NutritionalInfoEntity.toNutritionalInfo() = NutritionalInfo(
    title = this.title,
    info = this.info.toAdditionalProductInfoList()
)

/**
 * Order is preserved, so the nutritional rows appear in the sequence the entity stored them.
 */
private fun List<AdditionalProductInfoEntity>.toAdditionalProductInfoList(): List<AdditionalProductInfo> {
    return this.map { it.toAdditionalProductInfo() }
}

/**
 * The entity's key becomes the domain label, while value copies across unchanged.
 */
private fun AdditionalProductInfoEntity.toAdditionalProductInfo() = AdditionalProductInfo(
    label = this.key,
    value = this.value
)
