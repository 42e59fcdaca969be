/*
 * Converts Gson-parsed product API responses into domain Product objects, filling each missing
 * field with an empty string or an orDefault fallback. Callers enter through toProducts or
 * toProduct, which keep only responses whose metadata.cacheable block has variants. Card display
 * data (price labels, main and top tags) comes from the outer response into ProductCardInfo, and
 * every other field comes from the cacheable block. Small private mappers handle category,
 * variants, promotion, discount bundle, maturation options and nutrition tags, and each one
 * tolerates a null receiver or null list entries.
 */
package mx.garsanex.storage.products.data.model

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.encodeId
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.core.extensions.toDoubleOrDefault
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.domain.AuxPrice
import mx.garsanex.storage.products.domain.DiscountBundle
import mx.garsanex.storage.products.domain.MainProductCardTag
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.storage.products.domain.NutritionTag
import mx.garsanex.storage.products.domain.NutritionTags
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCardInfo
import mx.garsanex.storage.products.domain.Promotion
import mx.garsanex.storage.products.domain.TopProductCardTag
import mx.garsanex.storage.products.domain.UnitMeasure
import mx.garsanex.storage.products.domain.Variant

/**
 * Null entries and responses that toProduct rejects are dropped, so the output can be shorter than
 * the input; the same isLoyalty flag is applied to every product.
 */
fun List<ProductApiResponse?>.toProducts(isLoyalty: Boolean = false): List<Product> {
    return this.mapNotNull { it?.toProduct(isLoyalty) }
}

/**
 * Yields null when metadata, cacheable or variants is missing, or when variants is empty, so every
 * mapped product has at least one variant entry. The card info is built from this outer response
 * before the cacheable block is mapped.
 */
fun ProductApiResponse.toProduct(isLoyalty: Boolean = false): Product? {
    return metadata?.cacheable?.takeIf { !it.variants.isNullOrEmpty() }
        ?.toProduct(toProductCardInfo(), isLoyalty)
}

private fun ProductApiResponse.toProductCardInfo(): ProductCardInfo {
    return ProductCardInfo(
        amountLabel = price?.amount?.label.orEmpty(),
        amountFontColor = price?.amount?.fontColor.orEmpty(),
        previousAmountLabel = price?.beforePrice.orEmpty(),
        mainProductCardTag = mainTag.toMainProductCardTag(),
        topProductCardTag = topTag.toTopProductCardTag(),
    )
}

/**
 * A null tag still yields a MainProductCardTag, with every field empty; the top-tag mapper below
 * works the same way.
 */
private fun MainTagApiResponse?.toMainProductCardTag(): MainProductCardTag {
    return MainProductCardTag(
        label = this?.label.orEmpty(),
        fontColor = this?.fontColor.orEmpty(),
        imageUrl = this?.icon.orEmpty()
    )
}

private fun TopTagApiResponse?.toTopProductCardTag(): TopProductCardTag {
    return TopProductCardTag(
        label = this?.label.orEmpty(),
        fontColor = this?.fontColor.orEmpty(),
        backgroundColor = this?.backgroundColor.orEmpty()
    )
}

/**
 * Prices are chosen in two places: amount comes from toPriceAmount, while the price handed to
 * every variant prefers priceWeight. Weight and weight unit come from the first non-piece variant,
 * and maturation options come from the first variant only.
 */
private fun CacheableApiResponse.toProduct(
    productCardInfo: ProductCardInfo,
    isLoyalty: Boolean
): Product =
    Product(
        id = this.id?.encodeId("Product:").orEmpty(),
        name = this.name.orEmpty(),
        description = this.description.orEmpty(),
        weight = this.variants?.toWeight().orDefaultDouble(),
        weightUnit = this.variants?.toWeightUnit().orDefault(),
        category = this.category.toCategory(),
        showWeightUnit = this.showPriceWeightUnit.orDefault(),
        amount = this.toPriceAmount().orDefaultDouble().toString(),
        amountLabel = productCardInfo.amountLabel,
        imageUrl = this.imageUrl.orEmpty(),
        images = this.images.orEmpty().filterNotNull(),
        isAvailable = this.isAvailable.orDefault(),
        auxPrice = this.auxPrice.toAuxPrice(),
        variants = this.variants.orEmpty().toVariants(
            sku = this.sku,
            // A positive price per weight wins over the undiscounted price
            priceWeight = this.priceWeight?.takeIf { it.compareTo(Double.default_()) > 0 }
                ?: this.priceUndiscounted
        ),
        promotion = this.promotion.toPromotion(),
        onSale = this.onSale.orDefault(),
        discount = this.discount.orDefaultDouble(),
        discountPercentage = this.discountPercentage.orDefault(),
        discountBundle = this.discountBundle.toDiscountBundle(),
        previousAmountLabel = productCardInfo.previousAmountLabel,
        maturationOptions = this.variants.orEmpty().getMaturationOptions(),
        loyaltyPromotionType = this.loyaltyPromotionType.orEmpty(),
        loyaltyLabel = this.loyaltyLabel.orEmpty(),
        unitMeasure = this.toUnitMeasure(),
        isLoyalty = isLoyalty,
        nutritionTags = this.nutritionTags.toNutritionTags(),
        productCardInfo = productCardInfo
    )

/**
 * Picks the first variant not flagged as a piece, resolving a null flag through orDefault; if none
 * matches, the caller's orDefaultDouble supplies the weight.
 */
private fun List<VariantApiResponse?>.toWeight(): Double? {
    return firstOrNull { !it?.isPiece.orDefault() }?.weight
}

private fun List<VariantApiResponse?>.toWeightUnit(): Int? {
    return firstOrNull { !it?.isPiece.orDefault() }?.weightUnit?.toDoubleOrDefault()?.toInt()
}

/**
 * Order matters: when showPriceWeightUnit is true, priceWeight is returned even if it is null. A
 * null showPriceWeightUnit is not true, so it falls through to the price checks. The caller turns
 * a null result into a string through orDefaultDouble.
 */
private fun CacheableApiResponse.toPriceAmount(): Double? {
    return if (showPriceWeightUnit == true) {
        priceWeight
    } else if ((price?.compareTo(Double.default_())).orDefault() > 0) {
        price
    } else {
        priceUndiscounted
    }
}

private fun AuxPriceApiResponse?.toAuxPrice() : AuxPrice {
    return AuxPrice(
        localized = this?.localized.orEmpty()
    )
}

/**
 * The category id goes through encodeId with a "Category:" prefix, the same way the product id
 * uses a "Product:" prefix.
 */
private fun CategoryApiResponse?.toCategory(): Category {
    return Category(this?.id?.encodeId("Category:").orEmpty(), this?.name.orEmpty())
}

private fun List<VariantApiResponse?>.toVariants(
    sku: String?,
    priceWeight: Double?
): List<Variant> {
    // Every variant receives the same product-level sku and price, and null entries are skipped.
    return this.mapNotNull { response ->
        response?.toVariant(sku, priceWeight)
    }
}

private fun VariantApiResponse.toVariant(
    sku: String?,
    price: Double?
): Variant {
    return Variant(
        id = this.id.orEmpty(),
        sku = sku.orEmpty(),
        name = this.name.orEmpty(),
        isPiece = this.isPiece.orDefault(),
        weight = price.orDefaultDouble()
    )
}

private fun PromotionApiResponse?.toPromotion(): Promotion {
    return Promotion(
        label = this?.label.orEmpty(),
        fontColor = this?.fontColor.orEmpty(),
        backgroundColor = this?.backgroundColor.orEmpty()
    )
}

private fun DiscountBundleApiResponse?.toDiscountBundle(): DiscountBundle {
    return DiscountBundle(
        priceAmount = this?.priceAmount.orDefaultDouble(),
        priceLocalized = this?.priceLocalized.orEmpty(),
        minQuantity = this?.minQuantity.orDefault(),
        label = this?.label.orEmpty()
    )
}

private fun List<VariantApiResponse?>.getMaturationOptions(): List<MaturationOption> {
    // Only the first list entry is read, whether or not it is a piece; a null first entry or a
    // null options list gives an empty list.
    val firstVariant = this.firstOrNull()
    return firstVariant?.maturationOptions?.mapNotNull { response ->
        response?.toMaturationOption()
    }.orEmpty()
}

private fun MaturationOptionResponse.toMaturationOption(): MaturationOption {
    return MaturationOption(
        name = this.name.orEmpty(),
        description = this.description.orEmpty(),
        type = this.type.orEmpty()
    )
}

/**
 * symbol is not read from the response; it is always set from String.empty().
 */
private fun CacheableApiResponse.toUnitMeasure(): UnitMeasure {
    return UnitMeasure(
        symbol = String.empty(),
        unitMeasure = this.unitMeasure.orEmpty()
    )
}

/**
 * A null block still yields NutritionTags, with enabled taken from orDefault and an empty tag
 * list; the list overload below shares this name and skips null entries.
 */
private fun NutritionTagsApiResponse?.toNutritionTags(): NutritionTags {
    return NutritionTags(
        enabled = this?.enabled.orDefault(),
        nutritionTags = this?.tags.orEmpty().toNutritionTags()
    )
}

private fun List<TagApiResponse?>.toNutritionTags(): List<NutritionTag> {
    return this.mapNotNull { response ->
        response?.toNutritionTag()
    }
}

private fun TagApiResponse.toNutritionTag(): NutritionTag {
    return NutritionTag(
        iconUrl = this.iconUrl.orEmpty(),
        name = this.name.orEmpty()
    )
}
