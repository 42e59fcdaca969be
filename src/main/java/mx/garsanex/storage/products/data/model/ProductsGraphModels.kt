/*
 * Converts product fragment types into the domain `Product` and its parts. `toProduct` is the
 * entry point and gathers data from the product, its first variant, availability, loyalty, tags
 * and nutritional sections. Missing values are filled with defaults through `orDefault`/`orEmpty`,
 * or with the `empty()` objects. Pricing fields read either the product-level price range or the
 * first variant's price, depending on `showPriceWeightUnit`. Maturation quantities are looked up
 * in a JSON string carried by the availability fragment. No state is shared; each function reads
 * only its receiver and arguments.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.mapJsonStringToObject
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.core.extensions.safeInt
import mx.garsanex.core.extensions.toDoubleOrDefault
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.fragment.AvailabilityFragment
import mx.garsanex.storage.fragment.MaturationOptionFragment
import mx.garsanex.storage.fragment.NutritionalInfoFragment
import mx.garsanex.storage.fragment.PricingFragment
import mx.garsanex.storage.fragment.ProductFragment
import mx.garsanex.storage.fragment.ProductLoyaltyFragment
import mx.garsanex.storage.fragment.TagsFragment
import mx.garsanex.storage.fragment.UnitMeasureFragment
import mx.garsanex.storage.fragment.VariantFragment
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
 * `quantity` is read from checkout availability only when `isFromLogin` is true; otherwise it is
 * `Int.default()`. `price` is the numeric amount turned into a string, so 12.5 becomes "12.5".
 * `discount`, `discountBundle` and `maturationOptions` all use the first variant only, and later
 * variants are ignored for them.
 */
fun ProductFragment.toProduct(
    selectedVariantId: String = String.empty(),
    isFromLogin: Boolean = false,
    isLoyalty: Boolean = false
): Product = Product(
    id = this.id,
    name = this.name.orEmpty(),
    description = this.description,
    weight = this.weight?.value.orDefaultDouble(),
    weightUnit = this.variants?.toWeightUnit().orDefault(),
    category = this.category.toCategory(),
    showPriceWeightUnit = this.showPriceWeightUnit.orDefault(),
    price = this.toPriceAmount().orDefaultDouble().toString(),
    priceCurrency = this.toPriceCurrency().orEmpty(),
    imageUrl = this.thumbnail?.url.orEmpty(),
    images = this.images?.toSortedImages().orEmpty(),
    isAvailable = this.isAvailable.orDefault(),
    variants = this.variants?.toFragmentVariantList(selectedVariantId).orEmpty(),
    quantity = if (isFromLogin) this.availability?.availabilityFragment?.quantityOnCheckout.safeInt() else Int.default(),
    promotion = this.toPromotion(),
    onSale = this.pricing?.pricingFragment?.onSale.orDefault(),
    discount = this.variants?.firstOrNull()?.variantFragment?.pricing?.discount?.gross?.amount.orDefaultDouble(),
    discountPercentage = this.availability?.availabilityFragment?.discountPercentage.orDefault(),
    discountBundle = this.variants?.firstOrNull()?.variantFragment?.bundle.toDiscountBundle(),
    priceWithoutDiscount = this.toPriceWithoutDiscount().orEmpty(),
    maturationOptions = this.variants?.toMaturationOptions(this.availability?.availabilityFragment).orEmpty(),
    loyaltyPromotionType = this.loyalty?.productLoyaltyFragment?.toLoyaltyPromotionType().orEmpty(),
    loyaltyLabel = this.loyalty?.productLoyaltyFragment?.toLoyaltyLabel(isLoyalty).orEmpty(),
    unitMeasure = this.fullName?.unitMeasureFragment?.toUnitMeasure() ?: UnitMeasure.empty(),
    isLoyaltyClub = isLoyalty,
    nutritionTags = this.tags?.toNutritionTags(this.tagsEnabled.orDefault()) ?: NutritionTags.empty(),
    nutritionalInfo = this.nutritionalInfo?.firstOrNull()?.nutritionalInfoFragment?.toNutritionalInfo() ?: NutritionalInfo.empty()
)

// The weight unit is taken from the first variant that is not sold by piece.
private fun List<ProductFragment.Variant>.toWeightUnit(): Int? {
    // Returns null when the list is empty or every variant is by piece, and `toProduct` then
    // applies `orDefault()`.
    return this.firstOrNull { !it.variantFragment.isPiece.orDefault() }?.variantFragment?.toWeightUnit()
}

private fun mx.garsanex.storage.fragment.VariantFragment.toWeightUnit(): Int? {
    // The unit string is parsed as a Double and then truncated toward zero, so a parsed 2.7 yields
    // 2.
    return weightUnit?.toDoubleOrDefault()?.toInt()
}

/**
 * Only id and name come from the fragment; the background image is empty and there are no child
 * categories.
 */
private fun ProductFragment.Category.toCategory(): Category = Category(
    id = this.id,
    name = this.name,
    backgroundImage = String.empty(),
    childCategories = emptyList()
)

private fun ProductFragment.toPriceAmount(): Double? {
    // When `showPriceWeightUnit` is false, the upper bound (`stop`) of the product price range is
    // used. When it is true, the first variant's price is used. `toPriceCurrency` and
    // `toPriceWithoutDiscount` branch the same way, so all three price fields come from one
    // source.
    return if (!this.showPriceWeightUnit) {
        this.toProductPricing()?.priceRange?.stop?.gross?.amount
    } else {
        this.toVariantPricing()?.price?.gross?.amount
    }
}

private fun ProductFragment.toPriceCurrency(): String? {
    return if (!this.showPriceWeightUnit) {
        // The currency field gets the localized price text, not a currency code.
        this.toProductPricing()?.priceRange?.stop?.gross?.localized
    } else {
        this.toVariantPricing()?.price?.gross?.localized
    }
}

private fun ProductFragment.toPriceWithoutDiscount(): String? {
    return if (!this.showPriceWeightUnit) {
        // The same branch as above, but it reads the undiscounted range or price, so it can be
        // shown next to the discounted one.
        this.toProductPricing()?.priceRangeUndiscounted?.stop?.gross?.localized
    } else {
        this.toVariantPricing()?.priceUndiscounted?.gross?.localized
    }
}

private fun ProductFragment.toProductPricing(): PricingFragment? = this.pricing?.pricingFragment

private fun ProductFragment.toVariantPricing(): mx.garsanex.storage.fragment.VariantFragment.Pricing? {
    return this.variants?.firstOrNull()?.variantFragment?.pricing
}

private fun ProductFragment.toPromotion(): Promotion = Promotion(
    label = this.label.orEmpty(),
    fontColor = this.labelFontColor,
    backgroundColor = this.labelBackgroundColor
)

/**
 * The receiver may be null. A missing bundle still yields a `DiscountBundle` filled with defaults,
 * never null.
 */
private fun mx.garsanex.storage.fragment.VariantFragment.Bundle?.toDiscountBundle(): DiscountBundle =
    DiscountBundle(
        priceAmount = this?.discountPrice?.amount.orDefaultDouble(),
        priceLocalized = this?.discountPrice?.localized.orEmpty(),
        minQuantity = this?.discountMinQuantity.orDefault(),
        label = this?.discountLabel.orEmpty()
    )

private fun List<ProductFragment.Image>.toSortedImages(): List<String> {
    // Image URLs are ordered by `sortOrder`, so orders 2, 0 and 1 give the URLs for 0, 1 and 2.
    // `sortedBy` is stable, so equal orders keep their fragment order.
    return this.sortedBy { it.sortOrder }
        .map { it.url }
}

private fun List<ProductFragment.Variant>.toFragmentVariantList(
    selectedVariantId: String
): List<Variant> =
    this.map {
        // isSelected marks only the variants whose id equals selectedVariantId.
        it.variantFragment.toVariant(selectedVariantId)
    }

/**
 * Amount, currency and the localized price all come from the variant's gross price. If pricing is
 * missing, each falls back to its default.
 */
private fun mx.garsanex.storage.fragment.VariantFragment.toVariant(
    selectedVariantId: String
): Variant = Variant(
    id = this.id,
    sku = this.sku,
    name = this.name,
    isPiece = this.isPiece.orDefault(),
    amount = this.pricing?.price?.gross?.amount.orDefaultDouble(),
    currency = this.pricing?.price?.gross?.currency.orEmpty(),
    price = this.pricing?.price?.gross?.localized.orEmpty(),
    isSelected = this.id == selectedVariantId
)

private fun List<ProductFragment.Variant>.toMaturationOptions(
    availabilityFragment: AvailabilityFragment?
): List<MaturationOption>? {
    // Only the first variant's options are mapped. The result is null when there are no variants
    // or no options, and `toProduct` turns that into an empty list.
    return this.firstOrNull()?.variantFragment?.maturationOptions?.map {
        it!!.toMaturationOption(availabilityFragment)
    }
}

/**
 * The availability JSON is parsed again for each option, because `toMaturationJsonObject` is
 * called once per option.
 */
private fun mx.garsanex.storage.fragment.VariantFragment.MaturationOption.toMaturationOption(
    availabilityFragment: AvailabilityFragment?
): MaturationOption = this.maturationOptionFragment.toMaturationOption(
    maturationJsonObject = availabilityFragment?.toMaturationJsonObject()
)

fun AvailabilityFragment.toMaturationJsonObject(): JsonObject? {
    // `lineMaturationOptions` is a JSON string that is parsed into an object keyed by option type.
    // The result is null when the string is absent.
    return this.lineMaturationOptions?.mapJsonStringToObject(JsonObject::class.java)
}

/**
 * `quantity` and `initialQuantity` come from the same lookup, so they start out equal.
 */
fun MaturationOptionFragment.toMaturationOption(
    maturationJsonObject: JsonObject?,
): MaturationOption = MaturationOption(
    name = this.name.orEmpty(),
    description = this.description.orEmpty(),
    type = this.type.orEmpty(),
    quantity = this.getMaturationOptionQuantity(maturationJsonObject),
    initialQuantity = this.getMaturationOptionQuantity(maturationJsonObject)
)

// The quantity is stored in the maturation JSON under the option's type key.
private fun MaturationOptionFragment.getMaturationOptionQuantity(
    maturationJsonObject: JsonObject?
): Int {
    // For example, a JSON of {"ripe": 2} with type "ripe" gives 2. A null object or a missing key
    // gives the default.
    return maturationJsonObject?.get(this.type)?.jsonPrimitive?.int.orDefault()
}

private fun ProductLoyaltyFragment.toLoyaltyPromotionType(): String {
    // Discovery is checked first, so a product with both discovery and cashback promotions is
    // typed as "discovery".
    return when {
        this.promotions?.contains("discovery").orDefault() -> "discovery"
        this.promotions?.contains("cashback").orDefault() -> "cashback"
        else -> String.empty()
    }
}

private fun ProductLoyaltyFragment.toLoyaltyLabel(isLoyalty: Boolean): String {
    // The order matches `toLoyaltyPromotionType`. For cashback, `isLoyalty` chooses between the
    // registered and the unregistered label.
    return when {
        this.promotions?.contains("discovery").orDefault() -> this.discoveryLabel.orEmpty()
        this.promotions?.contains("cashback").orDefault() && isLoyalty -> this.registeredCashbackLabel.orEmpty()
        this.promotions?.contains("cashback").orDefault() && !isLoyalty -> this.unregisteredCashbackLabel.orEmpty()
        else -> String.empty()
    }
}

private fun UnitMeasureFragment.toUnitMeasure(): UnitMeasure = UnitMeasure(
    shortProductName = this.shortName.orEmpty(),
    unitOfMeasureValue = this.measureLabel.orEmpty()
)

/**
 * `enabled` is passed through even when the list is empty. `toProduct` substitutes
 * `NutritionTags.empty()` only when the tag list itself is null.
 */
private fun List<ProductFragment.Tag>.toNutritionTags(enabled: Boolean): NutritionTags = NutritionTags(
    enabled = enabled,
    tags = this.toNutritionTagList()
)

private fun List<ProductFragment.Tag>.toNutritionTagList(): List<NutritionTag> = this.map {
    it.tagsFragment.toNutritionTag()
}

private fun TagsFragment.toNutritionTag(): NutritionTag = NutritionTag(
    iconUrl = this.iconUrl.orEmpty(),
    name = this.label.orEmpty()
)

/**
 * The object is always built, but it is returned only when `isSectionEnabled` is true. Otherwise
 * the result is null and `toProduct` falls back to `NutritionalInfo.empty()`.
 */
fun NutritionalInfoFragment.toNutritionalInfo(): NutritionalInfo? {
    return NutritionalInfo(
        title = this.sectionTitle.orEmpty(),
        info = this.productInfo?.toAdditionalProductInfoList().orEmpty()
    ).takeIf { this.isSectionEnabled.orDefault() }
}

private fun List<NutritionalInfoFragment.ProductInfo>.toAdditionalProductInfoList(): List<AdditionalProductInfo> {
    return this.map { it.toAdditionalProductInfo() }
}

private fun NutritionalInfoFragment.ProductInfo.toAdditionalProductInfo(): AdditionalProductInfo {
    // An entry whose `state` is not true becomes an `AdditionalProductInfo.empty()` placeholder
    // instead of being dropped, so the list keeps one item per source entry. The value is a Double
    // rendered as text, so 3 becomes "3.0".
    return this.label.let {
        if (this.state.orDefault()) {
            AdditionalProductInfo(
                label = it.orEmpty(),
                value = this.value.orDefaultDouble().toString()
            )
        } else {
            AdditionalProductInfo.empty()
        }
    }
}
