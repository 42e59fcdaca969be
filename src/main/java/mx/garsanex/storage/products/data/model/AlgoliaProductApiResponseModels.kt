/*
 * Converts Algolia search responses into domain models and prepares search queries. Product hits
 * are deserialized into response models. Each hit is then mapped to a Product using the pricing
 * entry of one store picked by id, and any missing field becomes an empty or default value. Banner
 * JSON objects are decoded leniently, and the first usable one becomes a ProductBanner. The query
 * helpers build analytics tags, turn analytics on for a Query and work out paging from its current
 * page.
 */
package mx.garsanex.storage.products.data.model

import com.algolia.search.helper.deserialize
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import mx.garsanex.core.extensions.capitalizeFirstChar
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.encode
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.core.extensions.toDoubleOrDefault
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.domain.AdditionalProductInfo
import mx.garsanex.storage.products.domain.AuxPrice
import mx.garsanex.storage.products.domain.DiscountBundle
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.storage.products.domain.NutritionTag
import mx.garsanex.storage.products.domain.NutritionTags
import mx.garsanex.storage.products.domain.NutritionalInfo
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Promotion
import mx.garsanex.storage.products.domain.UnitMeasure
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.storage.search.domain.ProductBanner

/**
 * Uses the Algolia deserialize helper to turn the raw hits into response models, then maps each
 * one for the given store. A null hit list yields an empty list.
 */
fun List<ResponseSearch.Hit>?.toProducts(storeId: String, isLoyaltyUser: Boolean = false): List<Product> =
    this?.deserialize(AlgoliaProductApiResponse.serializer())
        .toProductsList(storeId, isLoyaltyUser)

private fun List<AlgoliaProductApiResponse>?.toProductsList(storeId: String, isLoyaltyUser: Boolean): List<Product> =
    this?.map { it.toProduct(storeId, isLoyaltyUser) }.orEmpty()

/**
 * Selects this product's entry in the stores map by storeId. A product not stocked in that store
 * gets a null store, so every store-derived field (price, availability, discounts) falls back to
 * its default.
 */
private fun AlgoliaProductApiResponse.toProduct(storeId: String, isLoyaltyUser: Boolean): Product =
    toProduct(
        store = this.stores?.get(storeId),
        isLoyaltyUser = isLoyaltyUser
    )

/**
 * Fields that neither Algolia nor the store supply are fixed here: quantity starts at
 * Int.default() and isRecommend is always false. The loyalty flag is copied into isLoyaltyClub and
 * also drives the loyalty label.
 */
private fun AlgoliaProductApiResponse.toProduct(store: AlgoliaStoreApiResponse?, isLoyaltyUser: Boolean): Product =
    Product(
        id = objectId?.encodeId("Product:").orEmpty(),
        name = name.orEmpty(),
        description = description.orEmpty(),
        weight = productVariants.toWeight(),
        weightUnit = productVariants.toWeightUnit(),
        category = toCategory(),
        showPriceWeightUnit = this.showPriceWeightUnit.orDefault(),
        price = store.toPrice(showPriceWeightUnit).toString(),
        priceCurrency = store.toPriceCurrency(showPriceWeightUnit),
        imageUrl = imageThumbnailUrl.orEmpty(),
        images = imageList.toImages(),
        isAvailable = store.isAvailable(),
        variants = toVariants(store),
        quantity = Int.default(),
        promotion = labelProperties.toPromotion(),
        onSale = store.isOnSale(),
        discount = store.toDiscount(),
        discountPercentage = store.toDiscountPercentage(),
        discountBundle = store.toDiscountBundle(),
        priceWithoutDiscount = store.toPriceWithoutDiscount(showPriceWeightUnit),
        isRecommend = false,
        auxPrice = store?.auxiliary.toAuxPrice(),
        maturationOptions = productVariants.getMaturationOptions(),
        loyaltyPromotionType = loyaltyPromotions.toLoyaltyPromotionType(),
        loyaltyLabel = loyaltyInformation.toLoyaltyLabel(isLoyaltyUser, loyaltyPromotions),
        unitMeasure = unitMeasure.toUnitMeasure(),
        isLoyaltyClub = isLoyaltyUser,
        nutritionTags = algoliaTagInformation.toNutritionTags(),
        nutritionalInfo = algoliaNutritionalInformation.toNutritionalInfo()
    )

/**
 * Weight comes from the first variant whose isPiece, after orDefault, is false. Piece variants are
 * skipped, and if none qualifies the weight falls back to orDefaultDouble.
 */
private fun List<AlgoliaProductVariantApiResponse>?.toWeight(): Double =
    this?.firstOrNull { it.isPiece.orDefault().not() }?.weight.orDefaultDouble()

/**
 * The unit arrives as text, is parsed as a Double and then truncated to Int. For example, "2.5"
 * becomes 2.0 and then 2.
 */
private fun List<AlgoliaProductVariantApiResponse>?.toWeightUnit(): Int =
    this?.firstOrNull { it.isPiece.orDefault().not() }?.weightUnit?.toDoubleOrDefault()?.toInt().orDefault()

private fun AlgoliaProductApiResponse.toCategory(): Category =
    Category(
        id = categoryId.orDefault().toString().encodeId("Category:"),
        name = category.orEmpty()
    )

/**
 * The showPriceWeightUnit flag picks the source. When it is off, the regular price amount is used;
 * when it is on, the per-weight-unit price is used. toPriceCurrency and toPriceWithoutDiscount
 * switch on the same flag, so all three stay consistent.
 */
private fun AlgoliaStoreApiResponse?.toPrice(showPriceWeightUnit: Boolean?): Double =
    if (showPriceWeightUnit.orDefault().not()) this?.price?.amount.orDefaultDouble()
    else this?.weightUnitPrice?.amount.orDefaultDouble()

private fun AlgoliaStoreApiResponse?.toPriceCurrency(showPriceWeightUnit: Boolean?): String =
    if (showPriceWeightUnit.orDefault().not()) this?.price?.localized.orEmpty()
    else this?.weightUnitPrice?.localized.orEmpty()

private fun List<AlgoliaImageApiResponse>?.toImages(): List<String> = this?.map { it.url.orEmpty() }.orEmpty()

private fun AlgoliaStoreApiResponse?.isAvailable(): Boolean = this?.available.orDefault()

/**
 * Every variant receives the product-level sku, not a sku of its own.
 */
private fun AlgoliaProductApiResponse.toVariants(store: AlgoliaStoreApiResponse?): List<Variant> =
    this.productVariants?.map { it.toVariant(store, sku) }.orEmpty()

private fun AlgoliaProductVariantApiResponse.toVariant(store: AlgoliaStoreApiResponse?, sku: String?): Variant = Variant(
    id = id.orEmpty(),
    sku = sku.orEmpty(),
    name = name?.capitalizeFirstChar().orEmpty(),
    isPiece = isPiece.orDefault(),
    amount = store.toAmount()
)

/**
 * Each variant's amount is the store's per-weight-unit price, so all variants of one product carry
 * the same amount.
 */
private fun AlgoliaStoreApiResponse?.toAmount(): Double = this?.weightUnitPrice?.amount.orDefaultDouble()

private fun AlgoliaLabelApiResponse?.toPromotion(): Promotion = Promotion(
    this?.label.orEmpty(),
    this?.labelFontColor.orEmpty(),
    this?.labelBackgroundColor.orEmpty()
)

private fun AlgoliaStoreApiResponse?.isOnSale(): Boolean = this?.hasDiscount.orDefault()

/**
 * The discount is always read from the per-weight-unit discount, whatever showPriceWeightUnit
 * says.
 */
private fun AlgoliaStoreApiResponse?.toDiscount(): Double = this?.weightUnitDiscount?.amount.orDefaultDouble()

private fun AlgoliaStoreApiResponse?.toDiscountPercentage(): Int = this?.discountPercentage.orDefault()

private fun AlgoliaStoreApiResponse?.toDiscountBundle(): DiscountBundle = this?.bundle.toDiscountBundle()

/**
 * A missing bundle still yields a DiscountBundle, filled with empty and default values rather than
 * null.
 */
private fun AlgoliaBundleApiResponse?.toDiscountBundle(): DiscountBundle = DiscountBundle(
    priceAmount = this?.discountPrice?.amount.orDefaultDouble(),
    priceLocalized = this?.discountPrice?.localized.orEmpty(),
    minQuantity = this?.discountMinQuantity.orDefault(),
    label = this?.discountLabel.orEmpty()
)

private fun AlgoliaStoreApiResponse?.toPriceWithoutDiscount(showPriceWeightUnit: Boolean?): String =
    if (showPriceWeightUnit.orDefault().not()) this?.unDiscountedPrice?.localized.orEmpty()
    else this?.weightUnitUnDiscountedPrice?.localized.orEmpty()

/**
 * Joins the localized price and the suffix into one string. For example, "$20.00" and "/kg" give
 * "$20.00/kg". If both are missing the result is an empty string.
 */
private fun AlgoliaAuxiliaryApiResponse?.toAuxPrice(): AuxPrice = AuxPrice(
    "${this?.price?.localized.orEmpty()}${this?.suffix.orEmpty()}"
)

/**
 * Only the first variant's maturation options are read; options on later variants are ignored.
 */
private fun List<AlgoliaProductVariantApiResponse>?.getMaturationOptions(): List<MaturationOption> =
    this?.firstOrNull()?.maturationOptions?.toMaturationOption().orEmpty()

private fun List<AlgoliaMaturationOptionApiResponse>.toMaturationOption(): List<MaturationOption> = this.map {
    it.toMaturationOption()
}

private fun AlgoliaMaturationOptionApiResponse.toMaturationOption(): MaturationOption = MaturationOption(
    name = name.orEmpty(),
    description = description.orEmpty(),
    type = type.orEmpty()
)

/**
 * Only the first promotion type is kept. An empty or null list gives an empty string.
 */
private fun List<String>?.toLoyaltyPromotionType(): String = this?.firstOrNull().orEmpty()

private fun AlgoliaLoyaltyInformationApiResponse?.toLoyaltyLabel(
    isLoyaltyUser: Boolean,
    loyaltyPromotions: List<String>?
): String = when {
    // The branches are checked in order, so "discovery" wins over "cashback". For example,
    // ["cashback", "discovery"] returns the discovery label whatever the loyalty state.
    loyaltyPromotions?.contains("discovery").orDefault() -> this?.discoveryLabel.orEmpty()
    // For cashback promotions, the label depends on whether the user is registered in the loyalty
    // program.
    loyaltyPromotions?.contains("cashback").orDefault() && isLoyaltyUser -> this?.registeredCashbackLabel.orEmpty()
    loyaltyPromotions?.contains("cashback").orDefault() && isLoyaltyUser.not() -> this?.unregisteredCashbackLabel.orEmpty()
    else -> String.empty()
}

private fun AlgoliaUnitMeasureApiResponse?.toUnitMeasure(): UnitMeasure = UnitMeasure(
    this?.shortProductName.orEmpty(), this?.unitOfMeasureValue.orEmpty()
)

/**
 * Public so the tag mapping can be reused outside this file. When the tag block is absent, enabled
 * falls back to orDefault and the tag list comes out empty.
 */
fun AlgoliaTagInformation?.toNutritionTags(): NutritionTags = NutritionTags(
    enabled = this?.tagsEnabled.orDefault(),
    tags = this?.algoliaProductTags.toNutritionTagList()
)

private fun List<AlgoliaProductTag>?.toNutritionTagList(): List<NutritionTag> = this?.map { it.toNutritionTag() }
    .orEmpty()

private fun AlgoliaProductTag.toNutritionTag(): NutritionTag = NutritionTag(
    iconUrl = this.iconUrl.orEmpty(),
    name = this.label.orEmpty()
)

// Only the first section is considered, and only when it is enabled
private fun List<AlgoliaNutritionalInformation>?.toNutritionalInfo(): NutritionalInfo = this
    ?.firstOrNull()
    ?.takeIf { it.isSectionEnabled.orDefault() }
    ?.toNutritionalInfo()
    ?: NutritionalInfo.empty()

private fun AlgoliaNutritionalInformation.toNutritionalInfo(): NutritionalInfo = NutritionalInfo(
    title = this.sectionTitle.orEmpty(),
    info = this.productInfo.toAdditionalProductInfoList()
)

/**
 * Only entries whose state flag, after orDefault, is true become AdditionalProductInfo; the rest
 * are dropped before mapping.
 */
private fun List<AlgoliaProductInfo>?.toAdditionalProductInfoList(): List<AdditionalProductInfo> = this
    .orEmpty()
    .filter { it.state.orDefault() }.map { it.toAdditionalProductInfo() }

private fun AlgoliaProductInfo?.toAdditionalProductInfo(): AdditionalProductInfo =
    AdditionalProductInfo(
        label = this?.label.orEmpty(),
        value = this?.value.toString()
    )

// First banner that has both an image and a collection to open
fun List<JsonObject>?.toProductBanner(): ProductBanner? =
    this?.toAlgoliaBannerApiResponse()
        ?.firstOrNull { !it.imageUrl.isNullOrBlank() && !it.collectionId.isNullOrBlank() }
        ?.toProductBanner()

/**
 * Each object is decoded on its own with a lenient parser that skips unknown keys, so extra fields
 * in the banner payload are tolerated. A field the serializer requires that is absent still makes
 * decodeFromJsonElement throw.
 */
internal fun List<JsonObject>.toAlgoliaBannerApiResponse(): List<AlgoliaBannerApiResponse> = this.map {
    buildNonStrictJson().decodeFromJsonElement(AlgoliaBannerApiResponse.serializer(), it)
}

/**
 * isLenient accepts loosely formatted JSON values, and ignoreUnknownKeys skips properties the
 * banner model does not declare. A new instance is built for each decoded element.
 */
private fun buildNonStrictJson(): Json = Json {
    isLenient = true
    ignoreUnknownKeys = true
}

/**
 * The collection id is encoded with COLLECTION_ENCODE_VALUE in the same way product and category
 * ids are encoded with their own prefixes.
 */
private fun AlgoliaBannerApiResponse.toProductBanner(): ProductBanner = ProductBanner(
    url = imageUrl.orEmpty(),
    collectionId = collectionId?.encodeId(COLLECTION_ENCODE_VALUE).orEmpty()
)

/**
 * Splits on single spaces and counts the pieces, so four words or fewer count as short. "red apple
 * juice" gives 3, so it is short. Repeated spaces add empty pieces: "a  b" splits into 3.
 */
fun String.isShortQuery(): Boolean = split(" ").size <= 4

/**
 * Mutates the given Query in place, enabling both search analytics and click analytics and
 * replacing any existing analytics tags.
 */
fun Query.enableAnalyticsTags(analyticsTags: List<String>) {
    analytics = true
    clickAnalytics = true
    this.analyticsTags = analyticsTags
}

/**
 * Always returns exactly four tags in a fixed order: user state, query length, search or
 * navigation, and the platform tag.
 */
fun buildAnalyticsTags(isUserAuthenticated: Boolean, isShortQuery: Boolean, isSearch: Boolean): List<String> =
    buildList {
        add(if (isUserAuthenticated) ALGOLIA_ANALYTIC_TAG_AUTHENTICATED else ALGOLIA_ANALYTIC_TAG_ANONYMOUS)
        add(if (isShortQuery) ALGOLIA_ANALYTIC_TAG_SHORT_QUERY else ALGOLIA_ANALYTIC_TAG_LONG_QUERY)
        add(if (isSearch) ALGOLIA_ANALYTIC_TAG_SEARCH else ALGOLIA_ANALYTIC_TAG_NAVIGATION)
        add(ALGOLIA_ANALYTIC_TAG_ANDROID)
    }

/**
 * Algolia pages are zero-based, so this is the index of the following page. A page of 2 gives 3. A
 * query with no page set falls back to orDefault.
 */
fun Query.nextPage(): Int = page?.plus(1).orDefault()

/**
 * Compares the next page index with the total page count. With page 2, totalPages 4 gives 3 < 4,
 * so true; totalPages 3 gives false.
 */
fun Query.hasNextPage(totalPages: Int): Boolean = nextPage() < totalPages

/**
 * Fixed tag values sent to Algolia analytics; buildAnalyticsTags picks one from each pair and
 * always appends the platform tag.
 */
private const val ALGOLIA_ANALYTIC_TAG_ANDROID = "algolia-android-app"
private const val ALGOLIA_ANALYTIC_TAG_ANONYMOUS = "anonymous"
private const val ALGOLIA_ANALYTIC_TAG_AUTHENTICATED = "authenticated"
private const val ALGOLIA_ANALYTIC_TAG_LONG_QUERY = "long_query"
private const val ALGOLIA_ANALYTIC_TAG_NAVIGATION = "navigation"
private const val ALGOLIA_ANALYTIC_TAG_SEARCH = "search"
private const val ALGOLIA_ANALYTIC_TAG_SHORT_QUERY = "short_query"
