/*
 * Draws a pill-shaped cart stepper: a product variant's quantity label sits between minus and plus
 * buttons, and the stepper reports changes to the caller instead of storing the count.
 * CartQuantityButton reads the current count from element and limits adds to the smaller of two
 * caps. It passes a change callback to QuantityProductButtonExpanded, which draws the buttons and
 * labels. The display only moves once the caller feeds the reported quantity back in as element,
 * as the preview does with its own int state.
 */
package mx.garsanex.compose.cart

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlin.math.min
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.button.IconButtonGeneral
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space4
import mx.garsanex.compose.space6
import mx.garsanex.compose.space8
import mx.garsanex.compose.products.ProductApproximatedQuantityLabel
import mx.garsanex.compose.products.ProductVariantUi
import mx.garsanex.compose.products.getIcon
import mx.garsanex.compose.products.getQuantityLabel
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Alpha applied to the shadow's spot color so the drop shadow stays faint.
 */
private const val COLOR_SHADOW_ALPHA = 0.24F
/**
 * Default for both limits, so the effective cap is 50 unless a caller lowers either one.
 */
private const val MAX_QUANTITY_ALLOWED_DEFAULT = 50

/**
 * Returns null and draws nothing when ui is null, otherwise Unit. The effective cap is the smaller
 * limit, e.g. quantityLimit 10 and maxQuantityAllowed 50 give a cap of 10, and the max-reached
 * listener then receives false because the cap is not maxQuantityAllowed.
 */
@Composable
fun CartQuantityButton(
    element: Int,
    ui: ProductVariantUi?,
    onQuantityItemListener: (operation: OperationAction, quantityCart: Int) -> Unit,
    onMaxQuantityReachedListener: (isUnitsReached: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    quantityLimit: Int = MAX_QUANTITY_ALLOWED_DEFAULT,
    maxQuantityAllowed: Int = MAX_QUANTITY_ALLOWED_DEFAULT
): Unit? = ui?.let { variantUi ->
    var onClickHasExecuted by remember { mutableStateOf(false) }
    // A plain local reset to element on every recomposition, not remembered state; the new count
    // is derived from it and reported upward.
    var quantity = element
    val quantityMax = min(quantityLimit, maxQuantityAllowed)
    // Computed from element at composition time; it gates adds and also dims the plus button.
    val canAdd = element < quantityMax

    val onQuantityChange: (action: OperationAction) -> Unit = { action ->
        when {
            action == OperationAction.Add -> {
                // Example with cap 10: element 9 reports (Add, 10) and then fires max-reached
                // because 10 equals the cap. With element 10 nothing is reported and only
                // max-reached fires again.
                if (canAdd) {
                    quantity += 1
                    onQuantityItemListener(action, quantity)
                    // Notify as soon as the new quantity hits the effective limit
                    if (quantity == quantityMax) {
                        onMaxQuantityReachedListener(quantityMax == maxQuantityAllowed)
                    }
                } else {
                    onMaxQuantityReachedListener(quantityMax == maxQuantityAllowed)
                }
            }

            // Subtract is ignored at zero, so no negative count is ever reported; any other action
            // falls through with no effect.
            action == OperationAction.Subtract && element > 0 -> {
                quantity -= 1
                onQuantityItemListener(action, quantity)
            }
        }
    }

    LaunchedEffect(key1 = onClickHasExecuted) {
        if (onClickHasExecuted)
            onClickHasExecuted = false
    }

    // The circular shadow is not clipped so it shows outside the pill, and animateContentSize
    // smooths width changes when the label text changes length.
    Row(
        modifier = modifier
            .shadow(
                elevation = space6,
                shape = CircleShape,
                clip = false,
                spotColor = neutral120.copy(alpha = COLOR_SHADOW_ALPHA)
            )
            .background(color = neutral40, shape = CircleShape)
            .animateContentSize()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Receives element rather than the local copy, so the label shows what the caller holds;
        // plus turns neutral100 once the cap is reached.
        QuantityProductButtonExpanded(
            variantUi,
            element,
            neutral160,
            neutral160,
            if (canAdd) neutral160 else neutral100,
            onQuantityChange
        )
    }
}

/**
 * Emits three siblings into the caller's Row: minus button, label column, plus button. The
 * neutral00 color defaults are unused by the one caller shown, which passes every color.
 */
@Composable
private fun QuantityProductButtonExpanded(
    ui: ProductVariantUi,
    quantity: Int,
    labelColor: Color = neutral00,
    minusColor: Color = neutral00,
    plusColor: Color = neutral00,
    onQuantityChange: (OperationAction) -> Unit
) {
    // The left button's icon is chosen from the current quantity by getIcon.
    val icon = getIcon(quantity)

    IconButtonGeneral(icon, minusColor) {
        onQuantityChange(OperationAction.Subtract)
    }

    Column(
        modifier = Modifier.padding(vertical = space4),
        verticalArrangement = Arrangement.spacedBy(space4),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // The label formats the variant's value times the quantity, e.g. a value of 0.5 with
        // quantity 3 yields 1.5, formatted using the weight flag and unit names.
        Text(
            text = (ui.value * quantity).getQuantityLabel(
                ui.isWeight, ui.singleUnit, ui.pluralUnit
            ), color = labelColor, style = MaterialTheme.typography.titleSmall

        )
        // The approximated-quantity line appears only when the variant carries approximation data.
        ui.productVariantApproximatedUi?.let {
            ProductApproximatedQuantityLabel(
                it,
                quantity,
                ui.isWeight,
                labelColor
            )
        }
    }

    IconButtonGeneral(R.drawable.ic_more, plusColor) {
        onQuantityChange(OperationAction.Add)
    }


}

/**
 * Closes the loop the stepper needs: reported quantities are written into local int state, which
 * flows back in as element, and a toast shows each new value; max-reached is ignored.
 */
@WhiteBackgroundPreview
@Composable
fun ProductQuantityButtonPreview(
    @PreviewParameter(provider = ApproxPiecesProductCardProvider::class) productVariantUi: ProductVariantUi
) {
    val context = LocalContext.current
    val quantity = remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(space8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        CartQuantityButton(
            element = quantity.intValue,
            ui = productVariantUi,
            onQuantityItemListener = { _, quantityCart ->
                quantity.intValue = quantityCart
                context.toast(quantity.intValue.toString())
            },
            onMaxQuantityReachedListener = {},
        )
    }
}
