/*
 * Maps stored Product objects to ProductUi card models and back. toProductUi reads the optional
 * productCardInfo, turning its absence into empty strings, an empty tag list or a null tag and
 * variant. It drops tags with blank labels and keeps only the first unit of measure as the
 * variant. getProducts unwraps the held Products. updateQuantities pushes each Product's current
 * quantity into the observable ProductUi state.
 */
@file:JvmName("ProductUiKt")

package mx.garsanex.android.home.adapter.product

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.products.MainTagUi
import mx.garsanex.compose.products.ProductVariantApproximatedUi
import mx.garsanex.compose.products.ProductVariantUi
import mx.garsanex.compose.products.TopTagUi
import mx.garsanex.compose.products.UnitMeasureUi
import mx.garsanex.core.extensions.Text
import mx.garsanex.mobile.features.product.domain.ApproximatedUnitOfMeasure
import mx.garsanex.mobile.features.product.domain.UnitOfMeasure
import mx.garsanex.storage.products.domain.MainProductCardTag
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCardInfo
import mx.garsanex.storage.products.domain.TopProductCardTag
import mx.garsanex.storage.products.domain.UnitMeasure

/**
 * Returns the same Product references the ProductUi objects hold, in list order.
 */
fun List<ProductUi>.getProducts(): List<Product> {
    return map { it.product }
}

/**
 * Walks a reversed view, which changes only the order of writes, not the final values.
 */
fun List<ProductUi>.updateQuantities() {
    for (productUi in this.asReversed()) {
        productUi.quantity = productUi.product.quantity
    }
}

/**
 * One ProductUi per Product in the same order; an empty list gives an empty list.
 */
fun List<Product>.toProductUiList(): List<ProductUi> {
    return asSequence().map { product ->
        product.toProductUi()
    }.toList()
}

fun Product.toProductUi(): ProductUi {
    // A null productCardInfo yields empty labels, so ProductUi's String fields are never null.
    val previousAmountLabel = productCardInfo?.previousAmountLabel ?: ""
    val currentAmountLabel = productCardInfo?.amountUnit ?: ""

    val currentPriceLabel = productCardInfo?.amountValue ?: ""

    // With no card info, fromHex receives an empty string, mainProductCardTagUiList is empty and
    // productVariantUi is null.
    return ProductUi(
        id = id,
        name = name,
        description = description,
        price = priceCurrency,
        priceUnit = currentAmountLabel,
        priceValue = currentPriceLabel,
        priceColor = Color.fromHex(productCardInfo?.amountFontColor.orEmpty()),
        priceBefore = previousAmountLabel,
        imageUrl = imageUrl,
        isAvailable = isAvailable,
        unitMeasure = unitMeasure.toUnitMeasureUi(),
        topProductCardTagUi = productCardInfo?.topProductCardTag?.takeUnless { it.label.isBlank() }?.let {
            // Reached only for a non-blank label; a label of " " leaves topProductCardTagUi null.
            it.toTopTagUi()
        },
        mainProductCardTagUiList = productCardInfo?.mainProductCardTags?.toMainProductCardTagUiList() ?: emptyList(),
        productVariantUi = productCardInfo?.unitOfMeasures?.toProductVariantUi(),
        product = this
    )
}

fun UnitMeasure.toUnitMeasureUi(): UnitMeasureUi {
    return UnitMeasureUi(shortProductName = shortProductName, unitOfMeasureValue = unitOfMeasureValue)
}

/**
 * The background color passes an extra 0.88f argument to fromHex that the font color does not.
 */
private fun TopProductCardTag.toTopTagUi(): TopTagUi {
    return TopTagUi(
        label = Text.StringValue(label),
        fontColor = Color.fromHex(fontColor),
        backgroundColor = Color.fromHex(backgroundColor, 0.88f),
    )
}

/**
 * Blank labels are skipped, so tags labeled "A" and "" produce a single MainTagUi.
 */
private fun List<MainProductCardTag>.toMainProductCardTagUiList(): List<MainTagUi> {
    return mapNotNull { mainProductCardTag ->
        if (mainProductCardTag.label.isBlank()) {
            // Returning null from the lambda drops this tag from the mapNotNull result.
            return@mapNotNull null
        }
        mainProductCardTag.toMainTagUi()
    }
}

private fun MainProductCardTag.toMainTagUi(): MainTagUi {
    return MainTagUi(
        label = Text.StringValue(label),
        fontColor = Color.fromHex(fontColor),
        iconUrl = iconUrl,
    )
}

/**
 * Only the first unit of measure becomes the variant; the rest are ignored, and an empty list
 * gives null.
 */
fun List<UnitOfMeasure>.toProductVariantUi(): ProductVariantUi? {
    val unitOfMeasure = firstOrNull()
    return if (unitOfMeasure != null) {
        unitOfMeasure.toProductVariantUi()
    } else {
        null
    }
}

/**
 * The approximated variant is mapped only when present and is otherwise left null.
 */
private fun UnitOfMeasure.toProductVariantUi(): ProductVariantUi {
    return ProductVariantUi(
        id = id,
        value = this.value,
        isWeight = this.isWeight,
        singleUnit = singleUnit,
        pluralUnit = pluralUnit,
        productVariantApproximatedUi = approximatedUnitOfMeasure?.toProductVariantApproximatedUi()
    )
}

fun ApproximatedUnitOfMeasure.toProductVariantApproximatedUi(): ProductVariantApproximatedUi {
    return ProductVariantApproximatedUi(
        value = value,
        singleUnit = singleUnit,
        pluralUnit = pluralUnit,
        label = label
    )
}
