/*
 * Renders the expanded quantity stepper: a subtract button, a column with the total amount and an
 * optional approximated amount, and an add button wrapped in a tooltip. These three parts are
 * emitted straight into the caller's layout, so the enclosing container decides how they are
 * arranged. Both buttons report through the same onQuantityChangedListener, with Subtract or Add.
 * The caller owns quantity and tooltipState, and so decides when the count changes and when the
 * tooltip shows. The file-level opt-in covers the experimental Material 3 TooltipState type.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.products

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import mx.garsanex.compose.space4
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.button.IconButtonGeneral
import mx.garsanex.compose.tooltip.GenericTooltip
import mx.garsanex.styling.R
import mx.garsanex.styling.widget.product.OperationAction

@Composable
internal fun ProductQuantityButtonExpanded(
    quantity: Int,
    tooltipMessage: String,
    tooltipState: TooltipState,
    productVariantUi: ProductVariantUi,
    textColor: Color,
    iconColor: Color,
    tintMoreIconColor: Color,
    onQuantityChangedListener: ToggledListener<OperationAction>,
) {
    // The icon comes from getIcon(quantity), but whichever icon is shown, a tap reports Subtract.
    IconButtonGeneral(
        icon = getIcon(quantity),
        tintColor = iconColor
    ) {
        onQuantityChangedListener(OperationAction.Subtract)
    }
    Column(
        modifier = Modifier.padding(vertical = space4),
        verticalArrangement = Arrangement.spacedBy(space4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the same total as the collapsed label: the unit value times the count, for
        // example 250 × 3 = 750, formatted with the variant's weight flag and unit names.
        Text(
            text = (productVariantUi.value * quantity).getQuantityLabel(
                productVariantUi.isWeight, productVariantUi.singleUnit, productVariantUi.pluralUnit
            ),
            color = textColor,
            style = MaterialTheme.typography.titleSmall
        )
        // The second line appears only when the variant carries approximated data. It gets the raw
        // count, and isWeight is passed as its plural flag.
        productVariantUi.productVariantApproximatedUi?.let {
            ProductApproximatedQuantityLabel(
                productVariantApproximatedUi = it,
                quantity = quantity,
                isPlural = productVariantUi.isWeight,
                color = textColor
            )
        }
    }

    // Only the add button carries the tooltip, and its visibility follows the caller's
    // tooltipState.
    GenericTooltip(
        text = tooltipMessage,
        tooltipState = tooltipState
    ) {
        IconButtonGeneral(
            icon = R.drawable.ic_more,
            tintColor = tintMoreIconColor

        ) {
            onQuantityChangedListener(OperationAction.Add)
        }
    }
}

@Preview
@Composable
private fun ProductQuantityButtonExpandedPreview() {
    JustoTheme {

    }
}
