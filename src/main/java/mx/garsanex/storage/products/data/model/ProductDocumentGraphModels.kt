/*
 * Converts a product document fragment into the domain Product, replacing every missing value with
 * a default or empty one so that Product fields are never null. toProduct is the entry point and
 * hands each field to a private extension that reads the fragment's variants, availability,
 * labels, loyalty data, name and tags. The price, currency and undiscounted-price helpers all
 * switch on show_price_weight_unit, so they read from the same price pair. The loyalty helpers
 * check the ProductLoyaltyConstants values in the same order, with discovery ahead of cashback.
 */
package mx.garsanex.storage.products.data.model

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.encode
import mx.garsanex.core.extensions.encodeId
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.fragment.ProductDocumentFragment
import mx.garsanex.storage.products.domain.DiscountBundle
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.storage.products.domain.NutritionTag
import mx.garsanex.storage.products.domain.NutritionTags
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Promotion
import mx.garsanex.storage.products.domain.UnitMeasure
import mx.garsanex.storage.products.domain.Variant

const val COLLECTION_ENCODE_VALUE: String = "Collection:"
/**
 * Missing fields fall back to defaults or empty values rather than null. isLoyalty selects the
 * cashback label and is copied to isLoyaltyClub.
 */
fun ProductDocumentFragment.toProduct(
  selectedVariantId: String = "",
  isLoyalty: Boolean = false,
) = Product(
  id = id?.encodeId("Product:").orEmpty(),
  name = name.orEmpty(),
  description = description.orEmpty(),
  weight = product_variants.toWeight().orDefaultDouble(),
  weightUnit = product_variants.toWeightUnit().orDefault(),
  category = toCategory(),
  showPriceWeightUnit = show_price_weight_unit.orDefault(),
  price = toPriceAmount().orDefaultDouble().toString(),
  priceCurrency = toPriceLocalized().orEmpty(),
  imageUrl = image_thumbnail_url.orEmpty(),
  images = images?.toImages().orEmpty(),
  isAvailable = available.orDefault(),
  variants = toVariants(selectedVariantId).orEmpty(),
  promotion = label_properties.toPromotion() ?: Promotion.empty(),
  onSale = on_sale.orDefault(),
  discount = availability?.discount?.amount.orDefaultDouble(),
  discountPercentage = availability?.discountPercentage.orDefault(),
  discountBundle = availability?.bundle.toDiscountBundle() ?: DiscountBundle.empty(),
  priceWithoutDiscount = toPriceWithoutDiscount().orEmpty(),
  maturationOptions = product_variants.toMaturationOptions().orEmpty(),
  loyaltyPromotionType = loyalty_promotions.toLoyaltyPromotionType(),
  loyaltyLabel = toLoyaltyLabel(loyalty_info, loyalty_promotions, isLoyalty),
  unitMeasure = full_name.toUnitMeasure() ?: UnitMeasure.empty(),
  isLoyaltyClub = isLoyalty,
  nutritionTags = tags_info.toNutritionTags() ?: NutritionTags.empty(),
)

// Weight of the first variant that is not sold by piece.
private fun List<ProductDocumentFragment.Product_variant>?.toWeight(): Double? =
  this
    ?.firstOrNull { it.isPiece.orDefault().not() }
    ?.weight

/**
 * This uses the same first non-piece variant as toWeight, so weight and unit stay paired. If every
 * variant is a piece, both return null and toProduct falls back to defaults.
 */
private fun List<ProductDocumentFragment.Product_variant>?.toWeightUnit(): Int? =
  this
    ?.firstOrNull { it.isPiece.orDefault().not() }
    ?.weightUnit
    ?.toInt()

/**
 * The Category: prefix passed to encodeId matches the Product: prefix used for the product id.
 */
private fun ProductDocumentFragment.toCategory() = Category(
  id = category_id.encodeId("Category:"),
  name = category.orEmpty(),
)

/**
 * When show_price_weight_unit is true, this reads weightUnitPrice and otherwise price. A missing
 * value gives null, which toProduct turns into a default double before calling toString.
 */
private fun ProductDocumentFragment.toPriceAmount() =
  if (show_price_weight_unit.orDefault()) {
    availability?.weightUnitPrice?.amount
  } else {
    availability?.price?.amount
  }

/**
 * This must switch on the same flag as toPriceAmount so that the amount and its localized text
 * describe the same price.
 */
private fun ProductDocumentFragment.toPriceLocalized() =
  if (show_price_weight_unit.orDefault()) {
    availability?.weightUnitPrice?.localized
  } else {
    availability?.price?.localized
  }

/**
 * This follows the same switch so that the struck-through price matches the price that is shown.
 */
private fun ProductDocumentFragment.toPriceWithoutDiscount() =
  if (show_price_weight_unit.orDefault()) {
    availability?.weightUnitUndiscountedPrice?.localized
  } else {
    availability?.undiscountedPrice?.localized
  }

/**
 * Images are sorted by sortOrder first, and entries without a url are dropped afterwards, so the
 * remaining urls keep their relative order.
 */
private fun List<ProductDocumentFragment.Image>.toImages() =
  this
    .sortedBy { it.sortOrder }
    .mapNotNull { it.url }

/**
 * Every variant gets the product-level sku and the weight-unit price, whatever
 * show_price_weight_unit says. A null product_variants returns null, which toProduct turns into an
 * empty list.
 */
private fun ProductDocumentFragment.toVariants(selectedVariantId: String): List<Variant>? {
  val priceWeight = availability?.weightUnitPrice?.amount.orDefaultDouble()
  val currencyWeight = availability?.weightUnitPrice?.currency.orEmpty()
  val localizedWeight = availability?.weightUnitPrice?.localized.orEmpty()
  return product_variants?.toVariants(sku.orEmpty(), priceWeight, currencyWeight, localizedWeight, selectedVariantId)
}

private fun List<ProductDocumentFragment.Product_variant>.toVariants(
  sku: String,
  priceWeight: Double,
  currencyWeight: String,
  localizedWeight: String,
  selectedVariantId: String,
) = map {
  it.toVariant(
    sku = sku,
    priceWeight = priceWeight,
    currencyWeight = currencyWeight,
    localizedWeight = localizedWeight,
    selectedVariantId = selectedVariantId,
  )
}

/**
 * isSelected compares the raw id. With the default selectedVariantId of "", a null id is not
 * selected, but a variant whose id is "" is.
 */
private fun ProductDocumentFragment.Product_variant.toVariant(
  sku: String,
  priceWeight: Double,
  currencyWeight: String,
  localizedWeight: String,
  selectedVariantId: String,
) = Variant(
  id = id.orEmpty(),
  sku = sku,
  name = name.orEmpty(),
  isPiece = isPiece.orDefault(),
  amount = priceWeight,
  currency = currencyWeight,
  price = localizedWeight,
  isSelected = id == selectedVariantId,
)

/**
 * A null label_properties returns null, so toProduct uses Promotion.empty().
 */
private fun ProductDocumentFragment.Label_properties?.toPromotion() =
  this?.let {
    Promotion(
      label = it.label.orEmpty(),
      fontColor = it.labelFontColor.orEmpty(),
      backgroundColor = it.labelBackgroundColor.orEmpty(),
    )
  }

/**
 * A null bundle returns null, so toProduct uses DiscountBundle.empty().
 */
private fun ProductDocumentFragment.Bundle?.toDiscountBundle() =
  this?.let {
    DiscountBundle(
      priceAmount = it.discountPrice?.amount.orDefaultDouble(),
      priceLocalized = it.discountPrice?.localized.orEmpty(),
      minQuantity = it.discountMinQuantity.orDefault(),
      label = it.discountLabel.orEmpty(),
    )
  }

/**
 * Only the first variant's maturation options are read. A null entry in that list makes !! throw a
 * NullPointerException.
 */
private fun List<ProductDocumentFragment.Product_variant>?.toMaturationOptions(): List<MaturationOption>? =
  this?.firstOrNull()?.maturationOptions?.map { maturationOption ->
    maturationOption!!.toMaturationOption()
  }

/**
 * quantity and initialQuantity are not taken from the fragment. Both start at Int.default_().
 */
private fun ProductDocumentFragment.MaturationOption.toMaturationOption() =
  MaturationOption(
    name = name.orEmpty(),
    description = description.orEmpty(),
    type = type.orEmpty(),
    quantity = Int.default_(),
    initialQuantity = Int.default_(),
  )

/**
 * Discovery is checked first, so ["cashback", "discovery"] gives "discovery". A null or unmatched
 * list gives "".
 */
private fun List<String>?.toLoyaltyPromotionType() = when {
  this?.contains(ProductLoyaltyConstants.DISCOVERY_PROMOTION).orDefault() -> ProductLoyaltyConstants.DISCOVERY_PROMOTION
  this?.contains(ProductLoyaltyConstants.CASHBACK_PROMOTION).orDefault() -> ProductLoyaltyConstants.CASHBACK_PROMOTION
  else -> ""
}

/**
 * A discovery promotion ignores isLoyalty. For cashback only, isLoyalty true picks
 * registeredCashbackLabel and false picks unregisteredCashbackLabel. A missing label becomes "".
 */
private fun toLoyaltyLabel(
  loyaltyInfo: ProductDocumentFragment.Loyalty_info?,
  loyaltyPromotions: List<String>?,
  isLoyalty: Boolean,
): String = when {
  loyaltyPromotions?.contains(ProductLoyaltyConstants.DISCOVERY_PROMOTION).orDefault() ->
    loyaltyInfo?.discoveryLabel ?: ""

  loyaltyPromotions?.contains(ProductLoyaltyConstants.CASHBACK_PROMOTION).orDefault() && isLoyalty ->
    loyaltyInfo?.registeredCashbackLabel ?: ""

  loyaltyPromotions?.contains(ProductLoyaltyConstants.CASHBACK_PROMOTION).orDefault() && isLoyalty.not() ->
    loyaltyInfo?.unregisteredCashbackLabel ?: ""

  else -> ""
}

/**
 * A null full_name returns null, so toProduct uses UnitMeasure.empty().
 */
private fun ProductDocumentFragment.Full_name?.toUnitMeasure(): UnitMeasure? =
  this?.let {
    UnitMeasure(
      shortProductName = it.shortName.orEmpty(),
      unitOfMeasureValue = it.measureLabel.orEmpty(),
    )
  }

/**
 * A null tags_info returns null, and toProduct uses NutritionTags.empty(). A null type list yields
 * no tags, but a null entry inside it makes !! throw.
 */
private fun ProductDocumentFragment.Tags_info?.toNutritionTags(): NutritionTags? =
  this?.let {
    NutritionTags(
      enabled = it.tagsEnabled.orDefault(),
      tags = it.type?.map { type ->
        type!!.toNutritionTag()
      }.orEmpty(),
    )
  }

private fun ProductDocumentFragment.Type.toNutritionTag() =
  NutritionTag(
    iconUrl = iconUrl.orEmpty(),
    name = label.orEmpty(),
  )

/**
 * The prefix is placed before the id before encoding. For example, "Category:" and "12" become
 * "Category:12", which is then encoded.
 */
fun String.encodeId(encodeValue: String): String =
  (encodeValue + this).encode()
