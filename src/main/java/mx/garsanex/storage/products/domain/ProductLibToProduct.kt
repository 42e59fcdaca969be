/*
 * Converts products from the mobile library's product model into this storage module's Product
 * types, field by field. toProducts maps a whole list, and toProduct copies plain values and hands
 * each nested library type to a private converter for the matching local type. Nested lists are
 * mapped element by element, so their order and size are kept. The nullable productCardInfo and
 * topProductCardTag stay null when absent instead of being converted.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.mobile.features.categories.domain.Category as LibCategory
import mx.garsanex.mobile.features.product.domain.DiscountBundle as LibDiscountBundle
import mx.garsanex.mobile.features.product.domain.MainProductCardTag as LibMainProductCardTag
import mx.garsanex.mobile.features.product.domain.MaturationOption as LibMaturationOption
import mx.garsanex.mobile.features.product.domain.NutritionTag as LibNutritionTag
import mx.garsanex.mobile.features.product.domain.NutritionTags as LibNutritionTags
import mx.garsanex.mobile.features.product.domain.Product as LibProduct
import mx.garsanex.mobile.features.product.domain.ProductCardInfo as LibProductCardInfo
import mx.garsanex.mobile.features.product.domain.Promotion as LibPromotion
import mx.garsanex.mobile.features.product.domain.TopProductCardTag as LibTopProductCardTag
import mx.garsanex.mobile.features.product.domain.UnitMeasure as LibUnitMeasure
import mx.garsanex.mobile.features.product.domain.Variant as LibVariant
import mx.garsanex.storage.categories.domain.model.Category

/**
 * Maps through a lazy sequence, so each product is converted once in a single pass before toList
 * gathers the results in the original order. An empty input gives an empty list.
 */
internal fun List<LibProduct>.toProducts() =
    this.asSequence().map(LibProduct::toProduct).toList()

/**
 * Scalar fields are assigned as they are. category, variants, promotion, discountBundle,
 * maturationOptions, unitMeasure and nutritionTags are rebuilt through the converters below, while
 * productCardInfo is converted only when it is non-null and otherwise stays null.
 */
internal fun LibProduct.toProduct() = Product(
    id = this.id,
    name = this.name,
    description = this.description,
    weight = this.weight,
    weightUnit = this.weightUnit,
    category = this.category.toCategory(),
    showPriceWeightUnit = this.showPriceWeightUnit,
    price = this.price,
    priceCurrency = this.priceCurrency,
    imageUrl = this.imageUrl,
    images = this.images,
    isAvailable = this.isAvailable,
    variants = this.variants.toVariants(),
    quantity = this.quantity,
    maxQuantityAllowed = this.maxQuantityAllowed,
    stockLevel = this.stockLevel,
    promotion = this.promotion.toPromotion(),
    onSale = this.onSale,
    discount = this.discount,
    discountPercentage = this.discountPercentage,
    discountBundle = this.discountBundle.toDiscountBundle(),
    priceWithoutDiscount = this.priceWithoutDiscount,
    maturationOptions = this.maturationOptions.toMaturationOptions(),
    loyaltyPromotionType = this.loyaltyPromotionType,
    loyaltyLabel = this.loyaltyLabel,
    unitMeasure = this.unitMeasure.toUnitMeasure(),
    isLoyaltyClub = this.isLoyaltyClub,
    nutritionTags = this.nutritionTags.toNutritionTags(),
    tracking = this.tracking,
    productCardInfo = this.productCardInfo?.toProductCardInfo()
)

/**
 * Only the banner's imageUrl is kept, as the background image; the rest of the banner is dropped.
 */
private fun LibCategory.toCategory() = Category(
    id = this.id,
    name = this.name,
    backgroundImage = this.banner.imageUrl
)

/**
 * Keeps the order and count of the library variants.
 */
private fun List<LibVariant>.toVariants() = this.map(LibVariant::toVariant)

/**
 * Every variant field maps one to one under the same name, including isPiece and isSelected.
 */
private fun LibVariant.toVariant() = Variant(
    id = this.id,
    sku = this.sku,
    name = this.name,
    isPiece = this.isPiece,
    amount = this.amount,
    currency = this.currency,
    price = this.price,
    quantity = this.quantity,
    isSelected = this.isSelected,
)

/**
 * Only the label and its two colours are carried over.
 */
private fun LibPromotion.toPromotion() = Promotion(
    label = this.label,
    fontColor = this.fontColor,
    backgroundColor = this.backgroundColor
)

/**
 * Keeps both priceAmount and priceLocalized side by side, along with minQuantity and label.
 */
private fun LibDiscountBundle.toDiscountBundle() = DiscountBundle(
    priceAmount = this.priceAmount,
    priceLocalized = this.priceLocalized,
    minQuantity = this.minQuantity,
    label = this.label
)

/**
 * Maps each option in order, and an empty list stays empty.
 */
private fun List<LibMaturationOption>.toMaturationOptions() = this.map(LibMaturationOption::toMaturationOption)

/**
 * The library's maturationDescription is renamed to description here, and the other fields keep
 * their names.
 */
private fun LibMaturationOption.toMaturationOption() = MaturationOption(
    name = this.name,
    description = this.maturationDescription,
    type = this.type,
    quantity = this.quantity,
    initialQuantity = this.initialQuantity
)

/**
 * Only shortProductName and unitOfMeasureValue are carried over.
 */
private fun LibUnitMeasure.toUnitMeasure() = UnitMeasure(
    shortProductName = this.shortProductName,
    unitOfMeasureValue = this.unitOfMeasureValue
)

/**
 * enabled is copied independently of the tags, so converted tags are kept even when enabled is
 * false.
 */
private fun LibNutritionTags.toNutritionTags() = NutritionTags(
    enabled = this.enabled,
    tags = this.tags.toTags()
)

/**
 * Maps each tag in order.
 */
private fun List<LibNutritionTag>.toTags() = this.map(LibNutritionTag::toNutritionTag)

/**
 * Only the icon URL and the name are kept.
 */
private fun LibNutritionTag.toNutritionTag() = NutritionTag(
    iconUrl = this.iconUrl,
    name = this.name
)

/**
 * mainProductCardTags is always converted, while the nullable topProductCardTag is converted only
 * when present. The amount fields, unitOfMeasures and queryId are copied unchanged.
 */
private fun LibProductCardInfo.toProductCardInfo() = ProductCardInfo(
    amountLabel = this.amountLabel,
    amountValue = this.amountValue,
    amountUnit = this.amountUnit,
    amountFontColor = this.amountFontColor,
    previousAmountLabel = this.previousAmountLabel,
    mainProductCardTags = this.mainProductCardTags.toMainProductCardTags(),
    topProductCardTag = this.topProductCardTag?.toTopProductCardTag(),
    unitOfMeasures = this.unitOfMeasures,
    queryId = this.queryId,
)

/**
 * Keeps the order and count of the library tags.
 */
private fun List<LibMainProductCardTag>.toMainProductCardTags() = this.map(LibMainProductCardTag::toMainProductCardTag)

private fun LibMainProductCardTag.toMainProductCardTag() = MainProductCardTag(
    label = this.label,
    fontColor = this.fontColor,
    iconUrl = this.iconUrl
)

/**
 * Carries the label with its font and background colours.
 */
private fun LibTopProductCardTag.toTopProductCardTag() = TopProductCardTag(
    label = this.label,
    fontColor = this.fontColor,
    backgroundColor = this.backgroundColor
)
