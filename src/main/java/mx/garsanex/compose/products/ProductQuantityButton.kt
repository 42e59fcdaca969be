/*
 * Renders a product quantity stepper that shows either an expanded or a collapsed control. Add and
 * remove taps pass through a guard that checks authentication and the order and stock limits,
 * shows a tooltip when a limit is hit, and only then reports the new quantity.
 * ProductQuantityButton owns the tooltip text and state and builds the callbacks.
 * ProductQuantityButtonContent picks the widget and its colors. Extension helpers turn a quantity
 * into a unit or weight label.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.products

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlinx.coroutines.launch
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.roundTo
import mx.garsanex.core.extensions.roundToString
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

const val COLOR_BUTTON_ALPHA = 0.92f
/**
 * getGrams uses this as its threshold: at or above it, the value is divided by 1000 and paired
 * with the plural unit.
 */
private const val MAX_GRAMS = 1000.0

@Composable
fun ProductQuantityButton(
    expanded: Boolean,
    quantity: Int,
    maxQuantityOrder: Int,
    maxQuantityStock: Int,
    productVariantUi: ProductVariantUi,
    onUserAuthenticatedListener: (() -> Boolean),
    onQuantityChangedListener: ((action: OperationAction, operation: Int) -> Unit),
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val state = rememberTooltipState()
    // The message is held in Compose state, so setting it recomposes the content with the new
    // tooltip label.
    val tooltipMessage = remember { mutableStateOf(String.empty()) }
    val onTooltipMessage: (message: String) -> Unit = remember(scope, state) {
        { message: String ->
            tooltipMessage.value = message
            // An empty message only clears the label. show() is a suspend call, so it is launched
            // in the remembered scope.
            if (message.isNotEmpty()) {
                scope.launch { state.show() }
            }
        }
    }
    // The string is resolved from the context each time the callback runs, not when the callback
    // is remembered.
    val onMaxQuantityOrderReached = remember(onTooltipMessage, context) {
        { onTooltipMessage.invoke(context.getString(R.string.max_quantity_order)) }
    }
    val onMaxQuantityStockReached = remember(onTooltipMessage, context) {
        { onTooltipMessage.invoke(context.getString(R.string.max_quantity_stock)) }
    }
    // Quantity and both limits are keys, so the lambda is rebuilt when they change. Without them,
    // it would compare against a stale quantity.
    val onOperation = remember(
        onUserAuthenticatedListener,
        quantity, maxQuantityOrder, onMaxQuantityOrderReached,
        maxQuantityStock, onMaxQuantityStockReached,
        onQuantityChangedListener
    ) {
        { action: OperationAction ->
            if (onUserAuthenticatedListener.invoke()) {
                // Only Add is blocked at a limit, and remove always proceeds. The order limit is
                // checked first, so when both limits are reached only its message shows.
                if (quantity >= maxQuantityOrder && action == OperationAction.Add) {
                    onMaxQuantityOrderReached.invoke()
                } else if (quantity >= maxQuantityStock && action == OperationAction.Add) {
                    onMaxQuantityStockReached.invoke()
                } else {
                    // Example: quantity 4, maxQuantityOrder 5, Add gives newQuantity 5. The order
                    // tooltip shows and the listener still receives 5. If both limits match, the
                    // stock message is set last and replaces the order message.
                    val newQuantity = if (action == OperationAction.Add) quantity + 1 else quantity - 1
                    if (newQuantity >= maxQuantityOrder) {
                        onMaxQuantityOrderReached.invoke()
                    }
                    if (newQuantity >= maxQuantityStock) {
                        onMaxQuantityStockReached.invoke()
                    }
                    onQuantityChangedListener.invoke(action, newQuantity)
                }
            }
        }
    }

    ProductQuantityButtonContent(
        expanded = expanded,
        quantity = quantity,
        maxQuantityOrder = maxQuantityOrder,
        maxQuantityStock = maxQuantityStock,
        productVariantUi = productVariantUi,
        label = tooltipMessage.value,
        state = state,
        onOperation = onOperation,
        modifier = modifier,
        onAction = onAction
    )
}

@Composable
private fun ProductQuantityButtonContent(
    expanded: Boolean,
    quantity: Int,
    maxQuantityOrder: Int,
    maxQuantityStock: Int,
    productVariantUi: ProductVariantUi,
    label: String,
    state: TooltipState,
    onOperation: ((action: OperationAction) -> Unit),
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = if (expanded) Arrangement.SpaceBetween else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (expanded) {
            val containerColor = neutral00
            val contentColor = neutral00
            // The label switches to neutral100 once quantity reaches either limit.
            val labelColor = if (quantity < maxQuantityOrder && quantity < maxQuantityStock) neutral00 else neutral100
            ProductQuantityButtonExpanded(
                quantity = quantity,
                tooltipMessage = label,
                tooltipState = state,
                productVariantUi = productVariantUi,
                textColor = labelColor,
                iconColor = contentColor,
                tintMoreIconColor = containerColor,
                onQuantityChangedListener = onOperation
            )
        } else {
            // A tap on the collapsed label forwards to onAction, which does nothing when onAction
            // is null.
            ProductQuantityButtonCollapsed(
                quantity = quantity,
                productVariantUi = productVariantUi,
                onQuantityLabelListener = { onAction?.invoke() },
                onQuantityChangedListener = onOperation

            )
        }
    }
}

/**
 * At quantity 1, the next decrement brings the count to zero, so the trash icon shows instead of
 * the minus icon.
 */
fun getIcon(quantity: Int) =
    if (quantity == 1) R.drawable.ic_trash else R.drawable.ic_less_primary

fun Int.getQuantityLabel(isWeight: Boolean, singleUnit: String, pluralUnit: String): String {
    val quantityLabel: String = when (isWeight) {
        true -> this.getGrams(singleUnit, pluralUnit)
        false -> this.getUnits(singleUnit, pluralUnit)
    }
    // Trimming drops any edge spaces, for example the trailing space that getUnits leaves when the
    // unit string is empty.
    return quantityLabel.trim()
}

private fun Int.getUnits(singleUnit: String, pluralUnit: String): String {
    // The plural is used only above 1, so 0 and negative counts take the singular. For example, 2
    // gives "2 " plus pluralUnit.
    return "$this " + if (this > 1) pluralUnit else singleUnit
}

private fun Int.getGrams(singleUnit: String, pluralUnit: String): String {
    // Example: 1500 becomes 1.5, rounded to one decimal, then a space and pluralUnit. 750 gives
    // "750" joined to singleUnit with no space.
    val value = this / 1000.0
    return when (this.toDouble() >= MAX_GRAMS) {
        true -> "${value.roundTo(1).roundToString()} $pluralUnit"
        false -> "$this$singleUnit"
    }
}

@Composable
private fun ProductQuantityButtonPreview(
    @PreviewParameter(provider = ApproxPiecesProductCardProvider::class) productVariantUi: ProductVariantUi
) {
    val context = LocalContext.current
    // The preview keeps quantity in local state with both limits at 1. The first Add from 0 sets
    // quantity to 1 and shows a tooltip, and every later Add is then blocked.
    val quantity = remember { mutableIntStateOf(0) }
    ProductQuantityButton(
        expanded = true,
        quantity = quantity.intValue,
        maxQuantityOrder = 1,
        maxQuantityStock = 1,
        productVariantUi = productVariantUi,
        onUserAuthenticatedListener = { true },
        onQuantityChangedListener = { _, quantityChanged ->
            quantity.intValue = quantityChanged
            context.toast("${quantity.intValue}")
        },
        onAction = {
            context.toast("${quantity.intValue}")
        }
    )
}
