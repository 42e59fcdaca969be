/*
 * Maps domain product records into cart item UI models for Compose. The public list mapper filters
 * the products and converts each one, and private helpers translate the message and card tags.
 * Colors are parsed from hex strings in the domain data, while some colors are fixed neutral
 * values.
 */
package mx.garsanex.shopping.cart

import androidx.compose.ui.graphics.Color
import mx.garsanex.android.cart.CartItemTag
import mx.garsanex.android.cart.CartItemUi
import mx.garsanex.android.cart.MessageUi
import mx.garsanex.android.home.adapter.product.toProductVariantUi
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral60
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.mobile.features.product.domain.MainProductCardTag
import mx.garsanex.mobile.features.product.domain.Message
import mx.garsanex.mobile.features.product.domain.Product
import mx.garsanex.storage.products.domain.toProduct

/**
 * With applyFilter true, keeps only products whose quantity passes isGreaterZero, so quantities 0,
 * 2 and 1 give two items. With applyFilter false, every product is mapped. Either way the original
 * order is kept.
 */
fun List<Product>.toCartItemUiList(applyFilter: Boolean = true): List<CartItemUi> =
    asSequence().run { if (applyFilter) filter { it.quantity.isGreaterZero() } else this }.map(::toCartItemUi).toList()

/**
 * When productCardInfo is null, the price text is empty and tags and productVariantUi stay null.
 * Only the first maturation option's name is shown.
 */
private fun toCartItemUi(item: Product) = CartItemUi(
    id = item.id,
    imageUrl = item.imageUrl,
    title = item.name,
    subtitle = item.unitMeasure.unitOfMeasureValue,
    maturationText = item.maturationOptions.firstOrNull()?.name.orEmpty(),
    initialPrice = item.productCardInfo?.amountValue.orEmpty(),
    priceColor = Color.fromHex(item.productCardInfo?.amountFontColor.orEmpty()),
    initialOldPrice = item.priceWithoutDiscount,
    oldPriceColor = neutral120,
    initialQuantity = item.quantity,
    maxQuantityAllowed = item.maxQuantityAllowed,
    stockLevel = item.stockLevel,
    messageUi = item.message.toMessageUi(),
    tags = item.productCardInfo?.mainProductCardTags?.toCartItemTagList(),
    productVariantUi = item.productCardInfo?.unitOfMeasures?.toProductVariantUi(),
    product = item.toProduct(),
)

private fun Message.toMessageUi() = MessageUi(
    image = image,
    text = title.text,
    textColor = Color.fromHex(title.color),
)

/**
 * Builds an array by index and converts it to a list, giving one tag per entry in the same order.
 */
private fun List<MainProductCardTag>.toCartItemTagList(): List<CartItemTag> = Array(size) { index ->
    this[index].toCartItemTag()
}.toList()

/**
 * Text color comes from the tag's own hex value, but every tag gets the same neutral60 background.
 */
private fun MainProductCardTag.toCartItemTag() = CartItemTag(
    text = label,
    textColor = Color.fromHex(fontColor),
    backgroundColor = neutral60,
    iconUrl = iconUrl,
)
