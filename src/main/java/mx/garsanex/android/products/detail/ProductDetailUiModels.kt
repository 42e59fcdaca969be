/*
 * Maps product-detail domain objects to the Compose UI models of the product detail screen, and a
 * related collection to its UI model. toProductDetailUi is the entry point and hands each nested
 * part (tags, description, variants, nutrition tags) to the converters below. Hex color strings go
 * through Color.fromHex, and tag labels are wrapped in Text.StringValue where the UI type takes a
 * Text. The functions keep no state of their own, so they can be called in any order.
 */
package mx.garsanex.android.products.detail

import androidx.compose.ui.graphics.Color
import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.android.home.adapter.product.toProductVariantApproximatedUi
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.products.MainTagUi
import mx.garsanex.compose.products.NutritionTagUi
import mx.garsanex.compose.products.ProductVariantUi
import mx.garsanex.compose.products.TopTagUi
import mx.garsanex.core.extensions.Text
import mx.garsanex.mobile.features.collections.domain.RelatedCollection
import mx.garsanex.mobile.features.product.domain.ProductDetail
import mx.garsanex.mobile.features.product.domain.ProductDetailDescription
import mx.garsanex.mobile.features.product.domain.ProductDetailMainTag
import mx.garsanex.mobile.features.product.domain.ProductDetailNutritionTag
import mx.garsanex.mobile.features.product.domain.ProductDetailNutritionTags
import mx.garsanex.mobile.features.product.domain.ProductDetailVariant
import mx.garsanex.mobile.features.product.domain.TopProductCardTag
import mx.garsanex.storage.products.domain.toProduct
import mx.garsanex.storage.products.domain.toProducts

/**
 * A null price unit or before-price becomes an empty string, and missing nutrition tags become an
 * empty list, while a null top tag stays null in the UI model.
 */
fun ProductDetail.toProductDetailUi() = ProductDetailUi(
        images = images,
        title = name,
        price = price.amountLabel,
        priceValue = price.amountValue,
        priceUnit = price.amountUnit ?: "",
        priceColor = Color.fromHex(price.amountFontColor),
        priceBefore = beforePrice ?: "",
        labelAddToCart = description.addLabel,
        mainTagsUi = mainTags.toProductDetailMainTagUi(),
        detailsInformation = description.toDetailsInformation(),
        topTagUi = topTag?.toProductDetailTopTagUi(),
        productVariantUi = variants.toProductVariantUi(),
        isAvailable = isAvailable,
        nutritionTagUiList = nutritionTags?.toNutritionTagUiList() ?: emptyList(),
        maxQuantityAllowed = maxQuantityAllowed,
        stockLevel = stockLevel,
        product = cacheableProduct.toProduct()
)

fun TopProductCardTag.toProductDetailTopTagUi() = TopTagUi(
        backgroundColor = Color.fromHex(backgroundColor),
        fontColor = Color.fromHex(fontColor),
        label = Text.StringValue(label)
)

/**
 * Keeps the order of the domain tags, and an empty list yields an empty list.
 */
fun List<ProductDetailMainTag>.toProductDetailMainTagUi() = map { it.toProductDetailMainTagUi() }

fun ProductDetailMainTag.toProductDetailMainTagUi() = MainTagUi(
        fontColor = Color.fromHex(fontColor),
        iconUrl = icon,
        label = Text.StringValue(label)
)

private fun List<ProductDetailVariant>.toProductVariantUi(): ProductVariantUi {
    // Only the first variant reaches the UI. first() throws NoSuchElementException on an empty
    // list, so toProductDetailUi needs a product with at least one variant.
    return first().toProductVariantUi()
}

/**
 * Passes the description texts through unchanged, with the see-less label going into
 * showUnlessText.
 */
private fun ProductDetailDescription.toDetailsInformation() = DetailsInformation(
        detailLabel = title,
        showMoreText = seeMoreLabel,
        showUnlessText = seeLessLabel,
        detailExpanding = description
)

/**
 * Null units become empty strings, while a missing approximated unit of measure stays null.
 */
private fun ProductDetailVariant.toProductVariantUi() = ProductVariantUi(
        id = id,
        value = value,
        isWeight = isWeight,
        singleUnit = singleUnit ?: "",
        pluralUnit = pluralUnit ?: "",
        productVariantApproximatedUi = approximatedUnitOfMeasure?.toProductVariantApproximatedUi()
)

/**
 * Each tag in the group takes the group's shared colors, so three tags under one color pair give
 * three NutritionTagUi values with identical colors.
 */
private fun ProductDetailNutritionTags.toNutritionTagUiList() = nutritionTags.map { nutritionTag ->
    nutritionTag.toNutritionTagUi(
            backgroundColor = backgroundColor,
            fontColor = fontColor
    )
}

private fun ProductDetailNutritionTag.toNutritionTagUi(backgroundColor: String, fontColor: String) =
        NutritionTagUi(
                backgroundColor = Color.fromHex(backgroundColor),
                fontColor = Color.fromHex(fontColor),
                label = label
        )

/**
 * Products are first turned into storage products and then into the product UI list, keeping their
 * order.
 */
fun RelatedCollection.toRelatedCollectionUi() = RelatedCollectionUi(
        title = title,
        subtitle = subtitle,
        productListUi = products.toProducts().toProductUiList()
)
