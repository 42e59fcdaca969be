/*
 * Converts a deserialized product-detail API response into the domain ProductDetail model. The
 * public toProductDetail is the only entry point, and it hands each nested response object to a
 * private extension that builds the matching domain type. Lists are mapped element by element,
 * keeping their order. No state is shared between the functions. Optional parts such as the top
 * tag, the nutrition tags and the variant buttons stay null when the response leaves them out.
 */
package mx.garsanex.mobile.features.product.data

import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.core.extensions.toIntOrDefault
import mx.garsanex.mobile.features.product.domain.ApproximatedUnitOfMeasure
import mx.garsanex.mobile.features.product.domain.ProductDetail
import mx.garsanex.mobile.features.product.domain.ProductDetailDescription
import mx.garsanex.mobile.features.product.domain.ProductDetailMainTag
import mx.garsanex.mobile.features.product.domain.ProductDetailNutritionTag
import mx.garsanex.mobile.features.product.domain.ProductDetailNutritionTags
import mx.garsanex.mobile.features.product.domain.ProductDetailPrice
import mx.garsanex.mobile.features.product.domain.ProductDetailVariant

/**
 * The isLoyalty flag is only forwarded into the cacheable product built from metadata, together
 * with the tracking data and the metadata quantity; beforePrice is read straight from the price
 * response rather than through toProductDetailPrice.
 */
fun ProductDetailApiResponse.toProductDetail(isLoyalty: Boolean = false): ProductDetail =
  ProductDetail(
    id = this.id,
    name = this.name,
    isAvailable = this.availability,
    images = this.images,
    description = this.description.toProductDetailDescription(),
    variants = this.variants.toVariants(),
    price = this.price.toProductDetailPrice(),
    beforePrice = this.price.beforePrice,
    mainTags = this.mainTags.toProductDetailMainTagList(),
    topTag = this.topTag?.toTopProductCardTag(),
    nutritionTags = this.nutritionTags?.toNutritionTags(),
    maxQuantityAllowed = this.metadata.maxQuantityAllowed.orDefault(),
    stockLevel = this.metadata.stockLevel.orDefault(),
    cacheableProduct = this.metadata.cacheable.toProduct(
      tracking = this.tracking,
      quantity = this.metadata.quantity,
      isLoyalty = isLoyalty,
    ),
  )

/**
 * Flattens the nested labels object into separate add, see-more and see-less label fields on the
 * domain description.
 */
private fun ProductDetailDescriptionApiResponse.toProductDetailDescription(): ProductDetailDescription =
  ProductDetailDescription(
    title = this.title,
    description = this.description,
    addLabel = this.labels.add,
    seeMoreLabel = this.labels.seeMore,
    seeLessLabel = this.labels.seeLess,
  )

private fun ProductDetailPriceApiResponse.toProductDetailPrice(): ProductDetailPrice =
  ProductDetailPrice(
    amountFontColor = this.amount.fontColor,
    amountLabel = this.amount.label,
    amountValue = this.amount.value,
    amountUnit = this.amount.unit,
  )

private fun List<ProductDetailVariantApiResponse>.toVariants(): List<ProductDetailVariant> =
  this.map { it.toUnitOfMeasure() }

/**
 * The value goes through toIntOrDefault before reaching the domain, acron and pluralAcron become
 * the singular and plural unit labels, and a missing button leaves approximatedUnitOfMeasure null.
 */
private fun ProductDetailVariantApiResponse.toUnitOfMeasure(): ProductDetailVariant =
  ProductDetailVariant(
    id = this.id,
    name = this.name,
    value = this.value.toIntOrDefault(),
    isWeight = this.isWeight,
    singleUnit = this.acron,
    pluralUnit = this.pluralAcron,
    approximatedUnitOfMeasure = this.button?.toApproximatedUnitOfMeasure(),
  )

private fun ProductDetailVariantButtonApiResponse.toApproximatedUnitOfMeasure(): ApproximatedUnitOfMeasure =
  ApproximatedUnitOfMeasure(
    value = this.value.toIntOrDefault(),
    singleUnit = this.acron,
    pluralUnit = this.pluralAcron,
    label = this.label,
  )

private fun List<ProductDetailMainTagApiResponse>.toProductDetailMainTagList(): List<ProductDetailMainTag> =
  this.map { it.toProductDetailMainTag() }

private fun ProductDetailMainTagApiResponse.toProductDetailMainTag(): ProductDetailMainTag =
  ProductDetailMainTag(
    fontColor = this.fontColor,
    icon = this.icon,
    label = this.label,
  )

/**
 * Tags are mapped only when the response marks them enabled; otherwise the domain gets an empty
 * list, while the background and font colors are still carried over.
 */
private fun ProductDetailNutritionTagsApiResponse.toNutritionTags(): ProductDetailNutritionTags =
  ProductDetailNutritionTags(
    backgroundColor = this.styles.background,
    fontColor = this.styles.color,
    nutritionTags = if (this.tags.enabled) this.tags.tags.toNutritionTags() else emptyList(),
  )

private fun List<ProductDetailNutritionTagsTagApiResponse>.toNutritionTags(): List<ProductDetailNutritionTag> =
  this.map { it.toNutritionTag() }

/**
 * The response's name field becomes the tag label.
 */
private fun ProductDetailNutritionTagsTagApiResponse.toNutritionTag(): ProductDetailNutritionTag =
  ProductDetailNutritionTag(
    iconUrl = this.iconUrl,
    label = this.name,
  )
