/*
 * Converts product API responses into domain Product objects for lists and product cards. The
 * response-level toProduct reads the price labels, tags and units for the card through
 * toProductCardInfo, then passes them with the top-level fields into the private
 * CacheableApiResponse.toProduct, which maps the cacheable block. The public
 * CacheableApiResponse?.toProduct builds a Product from the cacheable block alone, leaving the
 * card labels, images and message empty. Nested responses are turned into domain values by small
 * helpers that replace missing strings with empty text and other missing values with orDefault
 * results.
 */
package mx.garsanex.mobile.features.product.data

import mx.garsanex.mobile.core.extensions.empty
import mx.garsanex.mobile.core.extensions.encodeId
import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.core.extensions.toDoubleOrDefault
import mx.garsanex.mobile.core.extensions.toIntOrDefault
import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.categories.domain.Category
import mx.garsanex.mobile.features.product.domain.ApproximatedUnitOfMeasure
import mx.garsanex.mobile.features.product.domain.AuxPrice
import mx.garsanex.mobile.features.product.domain.DiscountBundle
import mx.garsanex.mobile.features.product.domain.MainProductCardTag
import mx.garsanex.mobile.features.product.domain.MaturationOption
import mx.garsanex.mobile.features.product.domain.Message
import mx.garsanex.mobile.features.product.domain.MessageTitle
import mx.garsanex.mobile.features.product.domain.NutritionTag
import mx.garsanex.mobile.features.product.domain.NutritionTags
import mx.garsanex.mobile.features.product.domain.Product
import mx.garsanex.mobile.features.product.domain.ProductCardInfo
import mx.garsanex.mobile.features.product.domain.Promotion
import mx.garsanex.mobile.features.product.domain.TopProductCardTag
import mx.garsanex.mobile.features.product.domain.Tracking
import mx.garsanex.mobile.features.product.domain.UnitMeasure
import mx.garsanex.mobile.features.product.domain.UnitOfMeasure
import mx.garsanex.mobile.features.product.domain.Variant
import mx.garsanex.mobile.features.tracking.data.toTrackingEvent

/**
 * An entry is dropped both when it is null and when toProduct rejects it, so the result can be
 * shorter than the input.
 */
fun List<ProductApiResponse?>.toProducts(isLoyalty: Boolean = false): List<Product> {
    return mapNotNull { it?.toProduct(isLoyalty) }
}

/**
 * Returns null when metadata or cacheable is missing or cacheable has no variants, so a product
 * without variants is never built. The card info is built first because the cacheable mapping
 * reads its labels for priceCurrency and priceWithoutDiscount.
 */
fun ProductApiResponse.toProduct(isLoyalty: Boolean = false): Product? {
    return metadata?.cacheable?.takeUnless { it.variants.isNullOrEmpty() }?.let { cacheable ->
        val productCardInfo = toProductCardInfo()
        cacheable.toProduct(
            productCardInfo = productCardInfo,
            productName = name.orEmpty(),
            isLoyalty = isLoyalty,
            id = id?.encodeId("Product:").orEmpty(),
            description = description.orEmpty(),
            imageUrl = imageUrl.orEmpty(),
            images = images.orEmpty().toImages(),
            sku = sku.orEmpty(),
            quantity = quantity,
            message = message,
            maxQuantityAllowed = metadata?.maxQuantityAllowed.orDefault(),
            tracking = tracking,
        )
    }
}

/**
 * Price labels here come from the top-level price block, while Product.price is read from
 * cacheable (see toPriceAmount).
 */
private fun ProductApiResponse.toProductCardInfo(): ProductCardInfo {
    // maxQuantityAllowed is taken from metadata here, as it is for the Product itself, so both
    // values come from the same field.
    return ProductCardInfo(
        amountLabel = price?.amount?.label.orEmpty(),
        amountValue = price?.amount?.value.orEmpty(),
        amountUnit = price?.amount?.unit.orEmpty(),
        amountFontColor = price?.amount?.fontColor.orEmpty(),
        previousAmountLabel = price?.beforePrice.orEmpty(),
        mainProductCardTags = mainTags?.toMainProductCardTags().orEmpty(),
        mainProductCardTag = mainTag.toMainProductCardTag(),
        topProductCardTag = topTag?.toTopProductCardTag(),
        unitOfMeasures = variants?.toUnitOfMeasures().orEmpty(),
        maxQuantityAllowed = metadata?.maxQuantityAllowed.orDefault(),
        queryId = metadata?.queryId.orEmpty(),
    )
}

/**
 * Yields null rather than an empty list when the response has no tags, so the caller falls back
 * with orEmpty; null entries are skipped.
 */
private fun List<MainTagApiResponse?>?.toMainProductCardTags(): List<MainProductCardTag>? {
    return this?.mapNotNull { it?.toMainProductCardTag() }
}

/**
 * The receiver may be null, so a missing mainTag still produces a tag, with every field empty,
 * rather than a null.
 */
private fun MainTagApiResponse?.toMainProductCardTag(): MainProductCardTag {
    return MainProductCardTag(
        label = this?.label.orEmpty(),
        fontColor = this?.fontColor.orEmpty(),
        iconUrl = this?.icon.orEmpty(),
    )
}

/**
 * Fields are copied as they are, with no empty-string fallback, unlike the other tag mappers here.
 */
fun TopTagApiResponse.toTopProductCardTag(): TopProductCardTag {
    return TopProductCardTag(
        label = label,
        fontColor = fontColor,
        backgroundColor = backgroundColor,
    )
}

/**
 * Null units are skipped and the rest keep their order.
 */
private fun List<UnitOfMeasureApiResponse?>.toUnitOfMeasures(): List<UnitOfMeasure> {
    return mapNotNull { it?.toUnitOfMeasure() }
}

/**
 * approximatedUnitOfMeasure stays null when the response has no button, and value is converted
 * with toIntOrDefault.
 */
private fun UnitOfMeasureApiResponse.toUnitOfMeasure(): UnitOfMeasure {
    return UnitOfMeasure(
        id = id.orEmpty(),
        name = name.orEmpty(),
        value = value.toIntOrDefault(),
        isWeight = isWeight.orDefault(),
        singleUnit = acron.orEmpty(),
        pluralUnit = pluralAcron.orEmpty(),
        approximatedUnitOfMeasure = button?.toApproximatedUnitOfMeasure(),
    )
}

private fun ApproximatedUnitOfMeasureApiResponse.toApproximatedUnitOfMeasure(): ApproximatedUnitOfMeasure {
    return ApproximatedUnitOfMeasure(
        value = value.toIntOrDefault(),
        singleUnit = acron.orEmpty(),
        pluralUnit = pluralAcron.orEmpty(),
        label = label.orEmpty(),
    )
}

/**
 * Called only from the response-level toProduct, which has already checked that variants is not
 * empty.
 */
private fun CacheableApiResponse.toProduct(
    productCardInfo: ProductCardInfo,
    productName: String,
    isLoyalty: Boolean,
    id: String,
    description: String,
    imageUrl: String,
    images: List<String>,
    sku: String?,
    quantity: ProductQuantityApiResponse?,
    message: ProductMessageApiResponse?,
    maxQuantityAllowed: Int,
    tracking: TrackingApiResponse?,
): Product {
    // price is the Double from toPriceAmount turned into text, so 30.0 becomes "30.0" and a
    // missing amount becomes the orDefault value as text. priceCurrency and priceWithoutDiscount
    // come from the card info, not from the cacheable block, and every variant receives the same
    // sku and priceWeight.
    return Product(
        id = id,
        name = productName,
        description = description,
        weight = variants?.toWeight().orDefault(),
        weightUnit = variants?.toWeightUnit().orDefault(),
        category = category.toCategory(),
        showPriceWeightUnit = showPriceWeightUnit.orDefault(),
        price = toPriceAmount().orDefault().toString(),
        priceCurrency = productCardInfo.amountLabel,
        imageUrl = imageUrl,
        images = images,
        isAvailable = isAvailable.orDefault(),
        auxPrice = auxPrice.toAuxPrice(),
        variants = variants?.toVariants(sku, priceWeight).orEmpty(),
        promotion = promotion.toPromotion(),
        onSale = onSale.orDefault(),
        discount = discount.orDefault(),
        discountPercentage = discountPercentage.orDefault(),
        discountBundle = discountBundle.toDiscountBundle(),
        priceWithoutDiscount = productCardInfo.previousAmountLabel,
        maturationOptions = variants?.getMaturationOptions().orEmpty(),
        loyaltyPromotionType = loyaltyPromotionType.orEmpty(),
        loyaltyLabel = loyaltyLabel.orEmpty(),
        unitMeasure = toUnitMeasure(),
        isLoyaltyClub = isLoyalty,
        nutritionTags = nutritionTags.toNutritionTags(),
        quantity = quantity?.value.orDefault(),
        message = message.toMessage(),
        maxQuantityAllowed = maxQuantityAllowed,
        stockLevel = stockLevel,
        productCardInfo = productCardInfo,
        tracking = tracking.toTracking(),
    )
}

/**
 * The receiver may be null, in which case every field falls back to empty text, an empty list or
 * an orDefault value. tracking and quantity come from the caller instead of the response.
 */
fun CacheableApiResponse?.toProduct(
    tracking: TrackingApiResponse,
    quantity: Int?,
    isLoyalty: Boolean = false,
): Product {
    // Unlike the private overload, this one leaves priceCurrency, priceWithoutDiscount and images
    // empty and builds an empty message from null. It does not pass maxQuantityAllowed or
    // productCardInfo, and it applies orDefault to stockLevel.
    return Product(
        id = this?.id?.encodeId("Product:").orEmpty(),
        name = this?.name.orEmpty(),
        description = this?.description.orEmpty(),
        weight = this?.variants?.toWeight().orDefault(),
        weightUnit = this?.variants?.toWeightUnit().orDefault(),
        category = this?.category.toCategory(),
        showPriceWeightUnit = this?.showPriceWeightUnit.orDefault(),
        price = this?.toPriceAmount().orDefault().toString(),
        priceCurrency = String.empty(),
        imageUrl = this?.imageUrl.orEmpty(),
        images = emptyList(),
        isAvailable = this?.isAvailable.orDefault(),
        auxPrice = this?.auxPrice.toAuxPrice(),
        variants = this?.run { variants?.toVariants(sku, priceWeight) }.orEmpty(),
        promotion = this?.promotion.toPromotion(),
        onSale = this?.onSale.orDefault(),
        discount = this?.discount.orDefault(),
        discountPercentage = this?.discountPercentage.orDefault(),
        discountBundle = this?.discountBundle.toDiscountBundle(),
        priceWithoutDiscount = String.empty(),
        maturationOptions = this?.variants?.getMaturationOptions().orEmpty(),
        loyaltyPromotionType = this?.loyaltyPromotionType.orEmpty(),
        loyaltyLabel = this?.loyaltyLabel.orEmpty(),
        unitMeasure = toUnitMeasure(),
        isLoyaltyClub = isLoyalty,
        nutritionTags = this?.nutritionTags.toNutritionTags(),
        message = null.toMessage(),
        stockLevel = this?.stockLevel.orDefault(),
        quantity = quantity.orDefault(),
        tracking = tracking.toTracking(),
    )
}

// Weight of the first variant not sold by piece
private fun List<VariantApiResponse?>.toWeight(): Double? {
    // Returns null when every variant is sold by piece. For [piece, weighed with weight 1.5] the
    // result is 1.5.
    return firstOrNull { !it?.isPiece.orDefault() }?.weight
}

private fun List<VariantApiResponse?>.toWeightUnit(): Int? {
    return firstOrNull { !it?.isPiece.orDefault() }?.weightUnit?.toDoubleOrDefault()?.toInt()
}

/**
 * When showPriceWeightUnit is true the per-weight price wins: with price 30.0 and priceWeight 25.5
 * the result is 25.5, otherwise 30.0.
 */
private fun CacheableApiResponse.toPriceAmount(): Double? {
    return when {
        showPriceWeightUnit.orDefault() -> priceWeight
        else -> price
    }
}

/**
 * Drops null URLs so the domain list holds only strings.
 */
private fun List<String?>.toImages(): List<String> {
    return mapNotNull { it }
}

/**
 * A null message still gives a Message whose image and title text are empty.
 */
private fun ProductMessageApiResponse?.toMessage(): Message {
    return Message(
        image = this?.image.orEmpty(),
        title = this?.title.toMessageTitle(),
    )
}

private fun ProductMessageTitleApiResponse?.toMessageTitle(): MessageTitle {
    return MessageTitle(
        text = this?.text.orEmpty(),
        color = this?.color.orEmpty(),
    )
}

/**
 * A null response yields an AuxPrice with empty localized text.
 */
private fun AuxPriceApiResponse?.toAuxPrice(): AuxPrice {
    return AuxPrice(
        localized = this?.localized.orEmpty(),
    )
}

/**
 * Only the id and name are mapped. The id gets the "Category:" prefix through encodeId, and the
 * banner and subcategories are always empty.
 */
private fun CategoryApiResponse?.toCategory(): Category {
    return Category(
        id = this?.id?.encodeId("Category:").orEmpty(),
        name = this?.name.orEmpty(),
        banner = Banner.empty(),
        subcategories = emptyList(),
    )
}

/**
 * The same sku and priceWeight are applied to every variant, so all variants of one product share
 * them.
 */
private fun List<VariantApiResponse?>.toVariants(
    sku: String? = null,
    priceWeight: Double?,
): List<Variant> {
    return mapNotNull { it?.toVariant(sku, priceWeight) }
}

/**
 * The variant amount is the price passed in, not a value from the variant response.
 */
private fun VariantApiResponse.toVariant(sku: String? = null, price: Double?): Variant {
    return Variant(
        id = id.orEmpty(),
        sku = sku.orEmpty(),
        name = name.orEmpty(),
        isPiece = isPiece.orDefault(),
        amount = price.orDefault(),
    )
}

private fun PromotionApiResponse?.toPromotion(): Promotion {
    return Promotion(
        label = this?.label.orEmpty(),
        fontColor = this?.fontColor.orEmpty(),
        backgroundColor = this?.backgroundColor.orEmpty(),
    )
}

/**
 * A missing bundle gives empty labels and orDefault numbers instead of null.
 */
private fun DiscountBundleApiResponse?.toDiscountBundle(): DiscountBundle {
    return DiscountBundle(
        priceAmount = this?.priceAmount.orDefault(),
        priceLocalized = this?.priceLocalized.orEmpty(),
        minQuantity = this?.minQuantity.orDefault(),
        label = this?.label.orEmpty(),
    )
}

/**
 * Reads the options of the first variant only; if that entry is null or has no options, the result
 * is empty even when later variants have options.
 */
private fun List<VariantApiResponse?>.getMaturationOptions(): List<MaturationOption> {
    return firstOrNull()?.maturationOptions?.mapNotNull { it?.toMaturationOption() }.orEmpty()
}

private fun MaturationOptionResponse.toMaturationOption(): MaturationOption {
    return MaturationOption(
        name = name.orEmpty(),
        maturationDescription = description.orEmpty(),
        type = type.orEmpty(),
    )
}

/**
 * shortProductName is always empty here. The nullable receiver lets the public toProduct call this
 * without a null check.
 */
private fun CacheableApiResponse?.toUnitMeasure(): UnitMeasure {
    return UnitMeasure(shortProductName = String.empty(), unitOfMeasureValue = this?.unitMeasure.orEmpty())
}

/**
 * Each event stays null when its field is absent, and a null receiver gives a Tracking with all
 * four events null.
 */
fun TrackingApiResponse?.toTracking(): Tracking {
    return Tracking(
        added = this?.added?.toTrackingEvent(),
        clicked = this?.clicked?.toTrackingEvent(),
        viewed = this?.viewed?.toTrackingEvent(),
        removed = this?.removed?.toTrackingEvent(),
    )
}

/**
 * Shares its name with the list overload below; the receiver type decides which one runs, and a
 * missing tag list becomes empty.
 */
private fun NutritionTagsApiResponse?.toNutritionTags(): NutritionTags {
    return NutritionTags(
        enabled = this?.enabled.orDefault(),
        tags = this?.tags?.toNutritionTags().orEmpty(),
    )
}

private fun List<TagApiResponse?>.toNutritionTags(): List<NutritionTag> {
    return mapNotNull { it?.toNutritionTag() }
}

/**
 * Missing icon or name become empty strings.
 */
private fun TagApiResponse.toNutritionTag(): NutritionTag {
    return NutritionTag(
        iconUrl = iconUrl.orEmpty(),
        name = name.orEmpty()
    )
}
