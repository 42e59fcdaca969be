/*
 * Renders one cart line as a swipeable row with product tags, image, title, prices and either a
 * quantity control or a "see similar" button for an unavailable product. CartItem owns the swipe
 * state and turns any swipe into a dismiss callback, while CartItemContent lays out the row and
 * routes quantity and limit events. A quantity change travels from CartQuantityButton through
 * QuantityButton and CartItemContent up to CartItem. QuantityButton and CartItem each write the
 * new count into the ui object and its product, and CartItem then wraps the count in a
 * CheckoutLine for the caller. A quantity-limit event sets a message that is shown in a tooltip or
 * passed to the caller, depending on the stock-validation flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.android.cart

import mx.garsanex.compose.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.SwipeToDismissView
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.button.OutlineButtonGeneral
import mx.garsanex.compose.cart.CartQuantityButton
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.products.ProductTag
import mx.garsanex.compose.space12
import mx.garsanex.compose.space160
import mx.garsanex.compose.space24
import mx.garsanex.compose.space4
import mx.garsanex.compose.space6
import mx.garsanex.compose.space72
import mx.garsanex.compose.space8
import mx.garsanex.compose.tooltip.GenericToolTipBox
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Fraction of the swipe distance that must be passed before the box reports a non-settled target.
 */
private const val POSITIONAL_THRESHOLD_VALUE = 0.5f

/**
 * Wraps the row in a swipe container whose state is created once per density value. Because that
 * state and its callbacks are captured inside remember, they read the current ui and dismiss
 * listener through rememberUpdatedState holders rather than the values from the first composition.
 */
@Composable
fun CartItem(
    ui: CartItemUi,
    isValidateStockV2Enabled: Boolean,
    hasModifiedItems: Boolean,
    onQuantityItemListener: (OperationAction, CheckoutLine, Product) -> Unit,
    onSeeSimilarListener: (String) -> Unit,
    onDismissListener: (CartItemUi) -> Unit,
    onMaxQuantityReachedListener: (String) -> Unit,
    modifier: Modifier = Modifier,
    isUnavailableProduct: Boolean = false
) {
    // Keys the remembered swipe state, so a density change builds a fresh state.
    val density = LocalDensity.current
    // Without these holders the remembered confirmValueChange lambda would keep reporting the
    // first ui and listener it saw, even after the caller passes new ones.
    val latestUi = rememberUpdatedState(ui)
    val latestOnDismissListener = rememberUpdatedState(onDismissListener)
    // The lambda parameter named density receives the swipe distance from the state and returns
    // half of it. For example, a 400-pixel range gives a 200-pixel threshold. Either swipe
    // direction calls the dismiss listener once the threshold is crossed.
    SwipeToDismissView(
        state = remember(density) { SwipeToDismissBoxState(
            initialValue = SwipeToDismissBoxValue.Settled,
            positionalThreshold =  { density ->
                density * POSITIONAL_THRESHOLD_VALUE
            },
            // Dismissal is reported to the listener but the box always settles back
            confirmValueChange = { swipeToDismissBoxValue ->
                if (swipeToDismissBoxValue != SwipeToDismissBoxValue.Settled) latestOnDismissListener.value(latestUi.value)
                return@SwipeToDismissBoxState false
            },
            density = density
        ) },
        content = {
            CartItemContent(
                ui = ui,
                isValidateStockV2Enabled = isValidateStockV2Enabled,
                hasModifiedItems = hasModifiedItems,
                onQuantityItemListener = { operationAction, quantity ->
                    ui.quantity  = quantity
                    ui.product.quantity = quantity
                    val checkoutLine = CheckoutLine(
                        quantity = quantity,
                        variantId = ui.productVariantUi?.id.orEmpty()
                    )
                    onQuantityItemListener(operationAction, checkoutLine, ui.product)
                },
                onSeeSimilarListener = onSeeSimilarListener,
                onMaxQuantityReachedListener = onMaxQuantityReachedListener,
                modifier = modifier,
                isUnavailableProduct = isUnavailableProduct
            )
        },
    )
}

/**
 * Lays out tags, the product row, the quantity row and a divider. It also keeps the quantity-limit
 * message and the tooltip state that displays it.
 */
@Composable
private fun CartItemContent(
    ui: CartItemUi,
    isValidateStockV2Enabled: Boolean,
    hasModifiedItems: Boolean,
    onQuantityItemListener: (OperationAction, Int) -> Unit,
    onSeeSimilarListener: (String) -> Unit,
    onMaxQuantityReachedListener: (String) -> Unit,
    modifier: Modifier = Modifier,
    isUnavailableProduct: Boolean = false
) {
    // Shared between GenericToolTipBox and the coroutine that shows the tooltip, so both refer to
    // the same tooltip.
    val state = rememberTooltipState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Starts empty and is cleared on every successful quantity change, so a stale limit message is
    // not shown after the count moves again.
    val quantityLimitMessage = remember { mutableStateOf(String.empty()) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(neutral00)
            .padding(start = space12, top = space12, end = space12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's padding is passed into TagsRow, which applies it to each spacer rather than
        // to the row itself.
        TagsRow(tags = ui.tags,
            modifier = Modifier.padding(bottom = space24)
        )

        Row(
            verticalAlignment = Alignment.Top,
        ) {
            LeftData(
                imageUrl = ui.imageUrl,
                isGrayscale = isUnavailableProduct
            )
            CenterData(
                title = ui.title,
                subtitle = ui.subtitle,
                maturationText = ui.maturationText,
                modifier = Modifier.weight(1f),
                isUnavailableProduct = isUnavailableProduct
            )
            // Leaving the Row early skips RightData, so an unavailable product shows no price or
            // old price.
            if (isUnavailableProduct) {
                return@Row
            }
            RightData(
                price = ui.price,
                priceColor = ui.priceColor,
                oldPrice = ui.oldPrice,
                oldPriceColor = ui.oldPriceColor,
            )
        }
        Row (
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The warning appears only when the stock-validation flag is on and the caller reports
            // modified items. Its own check also hides it when the message text is empty.
            if (isValidateStockV2Enabled && hasModifiedItems) {
                QuantityModifiedWarning(ui.messageUi)
            }
            // Takes the remaining width so the fixed-width quantity column is pushed to the end of
            // the row.
            Spacer(Modifier.weight(1f))
            Column(modifier = Modifier
                .width(space160),
                horizontalAlignment = Alignment.End,
            ) {
                GenericToolTipBox(
                    text = quantityLimitMessage.value,
                    toolTipState = state,
                    modifier = Modifier.padding(end = space12)
                ) {
                    // The tooltip text comes from quantityLimitMessage, which the callbacks below
                    // set before the tooltip is shown.
                    QuantityButton(
                        ui = ui,
                        isUnavailableProduct = isUnavailableProduct,
                        onQuantityItemListener = { operationAction, i ->
                            quantityLimitMessage.value = String.empty()
                            onQuantityItemListener(operationAction, i)
                        },
                        onSeeSimilarListener = onSeeSimilarListener,
                        onQuantityLimitListener = { limitMessage ->
                            quantityLimitMessage.value = if (limitMessage) {
                                // A true flag selects the maximum-quantity message and a false
                                // flag selects the minimum-quantity one.
                                context.getString(R.string.error_search_product_max_quantity_limit)
                            } else {
                                context.getString(R.string.error_search_product_min_quantity_limit)
                            }

                            if (isValidateStockV2Enabled) {
                                // Showing the tooltip is a suspend operation, so it runs in the
                                // composition-scoped coroutine and is cancelled if the item leaves
                                // composition.
                                scope.launch {
                                    showCartItemTooltip(state)
                                }
                            } else {
                                // With the flag off, the message goes to the caller even when it
                                // is the minimum-quantity text, despite the listener's name.
                                onMaxQuantityReachedListener(quantityLimitMessage.value)
                            }
                        }
                    )
                }
            }
        }
        // Reuses the caller's modifier, so anything set on it also applies to the divider in
        // addition to the top padding.
        HorizontalDivider(
            modifier = modifier.padding(top = space12),
            color = neutral80,
        )
    }
}

/**
 * Chooses the control by availability. An unavailable product gets a button that reports its
 * product id to onSeeSimilarListener. Any other product gets a stepper bounded by
 * maxQuantityAllowed and by stockLevel.
 */
@Composable
private fun QuantityButton(
    ui: CartItemUi,
    isUnavailableProduct: Boolean = false,
    onQuantityItemListener: (OperationAction, Int) -> Unit,
    onSeeSimilarListener: (String) -> Unit,
    onQuantityLimitListener: (Boolean) ->  Unit
) {
    if (isUnavailableProduct) {
        OutlineButtonGeneral(
            borderColor = justo100,
            textColor = justo100,
            textButton = mx.garsanex.compose.R.string.cart_unavailable_product_see_similar,
            onClickListener = { onSeeSimilarListener(ui.product.id) }
        )
    } else {
        // The current count is read from ui.quantity. The stepper's callback writes the new value
        // into ui and ui.product before forwarding it, so later compositions start from that
        // value.
        CartQuantityButton(
            element = ui.quantity,
            ui = ui.productVariantUi,
            onQuantityItemListener = {  operationAction, quantity ->
                ui.product.quantity = quantity
                ui.quantity = quantity
                onQuantityItemListener(operationAction, quantity)
            },
            onMaxQuantityReachedListener = onQuantityLimitListener,
            maxQuantityAllowed = ui.maxQuantityAllowed,
            quantityLimit = ui.stockLevel,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Draws nothing for null tags and an empty Row for an empty list.
 */
@Composable
private fun TagsRow(
    tags: List<CartItemTag>?,
    modifier: Modifier = Modifier
) {
    tags ?: return
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A spacer follows every tag, including the last one, so the row ends with trailing space.
        tags.forEach {
            ProductTag(
                text = Text.StringValue(it.text),
                textColor = it.textColor,
                backgroundColor = it.backgroundColor,
                imageModel = it.iconUrl
            )
            // The caller's modifier lands on each spacer, so its bottom padding adds height to the
            // row once per tag.
            Spacer(modifier = modifier.padding(space4))
        }
    }
}

/**
 * Shows the product image at a fixed size, desaturated when the product is unavailable.
 */
@Composable
private fun LeftData(
    imageUrl: String,
    isGrayscale: Boolean = false
) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A new ColorMatrix is the identity, so colors are unchanged unless the grayscale branch
        // sets saturation to zero.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(space72),
            colorFilter = ColorFilter.colorMatrix(
                ColorMatrix().apply {
                    if (isGrayscale) {
                        setToSaturation(0f)
                    }
                }
            )
        )
    }
}

/**
 * Stacks title, subtitle and maturation text. Only the title is always drawn, and it is dimmed to
 * neutral120 for an unavailable product.
 */
@Composable
private fun CenterData(
    title: String,
    subtitle: String,
    maturationText: String,
    modifier: Modifier = Modifier,
    isUnavailableProduct: Boolean = false
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = if (isUnavailableProduct) neutral120 else neutral160,
            modifier = Modifier.padding(horizontal = space8)
        )

        // Empty optional texts are skipped entirely, so their vertical padding does not leave
        // gaps.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                style = MaterialTheme.typography.labelMedium,
                color = neutral120,
                modifier = Modifier.padding(horizontal = space8, vertical = space6)
            )
        }

        if (maturationText.isNotEmpty()) {
            Text(
                text = maturationText,
                style = MaterialTheme.typography.labelMedium,
                color = neutral160,
                modifier = Modifier.padding(horizontal = space8, vertical = space4)
            )
        }
    }
}

/**
 * Shows the current price and, when present, the previous price struck through beneath it.
 */
@Composable
private fun  RightData(
    price: String,
    priceColor: Color,
    oldPrice: String,
    oldPriceColor: Color
) {
    Column (
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = price,
            style = MaterialTheme.typography.titleLarge,
            color = priceColor,
            modifier = Modifier.padding(horizontal = space4)
        )

        // An empty old price means no discount line is drawn.
        if (oldPrice.isNotEmpty()) {
            Text(
                text = oldPrice,
                style = with(MaterialTheme) {
                    typography.titleSmall.copy(
                        textDecoration = TextDecoration.LineThrough
                    )
                },
                color = oldPriceColor,
                modifier = Modifier.padding(space4)
            )
        }
    }
}

/**
 * Draws an icon and text describing a quantity change, or nothing when the text is empty.
 */
@Composable
private fun QuantityModifiedWarning(
    ui: MessageUi
) {
    if (ui.text.isNotEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding sits inside the 24-unit size, so the icon is drawn smaller than the
            // space it takes.
            AsyncImage(
                model = ui.image,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(
                    size = space24
                ).padding(end = space6)
            )
            Text(
                text = ui.text,
                style = with(MaterialTheme) {
                    typography.labelMedium.copy(fontWeight = FontWeight.Medium)
                },
                color = ui.textColor
            )
        }
    }
}

/**
 * Renders only the theme wrapper with no cart item inside.
 */
@WhiteBackgroundPreview
@Composable
fun CartItemPreview() = JustoTheme {
}
