/*
 * Renders the collapsed form of a product quantity control: when a quantity is set it shows a
 * tappable text label with the total amount, and otherwise only an add icon. The composable keeps
 * no count of its own, so what it shows changes only when the caller passes a new quantity.
 * Tapping the label goes to onQuantityLabelListener, while the add icon sends OperationAction.Add
 * to onQuantityChangedListener.
 */
package mx.garsanex.compose.products

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space8
import mx.garsanex.compose.button.IconButtonGeneral
import mx.garsanex.core.extensions.isGreaterThan
import mx.garsanex.styling.R
import mx.garsanex.styling.widget.product.OperationAction

@Composable
internal fun ProductQuantityButtonCollapsed(
    quantity: Int,
    productVariantUi: ProductVariantUi,
    onQuantityLabelListener: ActionListener,
    onQuantityChangedListener: ToggledListener<OperationAction>
) {
    when {
        // Any quantity that fails isGreaterThan(0), including zero, falls through to the add icon
        // instead of a label.
        quantity.isGreaterThan(0) -> {
            // The label text is the variant's unit value times the count, for example value 250
            // and quantity 2 give 500, formatted by getQuantityLabel with the variant's weight
            // flag and singular and plural unit names.
            ProductQuantityLabel(
                quantityLabel = (productVariantUi.value * quantity).getQuantityLabel(
                    productVariantUi.isWeight,
                    productVariantUi.singleUnit,
                    productVariantUi.pluralUnit
                ),
                onClick = onQuantityLabelListener
            )
        }
        else -> with(productVariantUi) {
            IconButtonGeneral(
                icon = R.drawable.ic_more,
                tintColor = neutral00

            ) {
                // The collapsed control can only start adding, so this is its sole path to a
                // quantity change.
                onQuantityChangedListener(OperationAction.Add)
            }
        }
    }
}

@Composable
private fun ProductQuantityLabel(quantityLabel: String, onClick: ActionListener) {
    // The remembered interaction source with null indication makes the label clickable without a
    // ripple. maxLines = 1 keeps a long amount on one line, and includeFontPadding keeps the
    // platform's font padding in the text's height.
    Text(
        text = quantityLabel,
        modifier = Modifier
            .padding(space8)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        color = neutral00,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MaterialTheme.typography.titleSmall.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = true
            )
        )
    )
}

@Preview
@Composable
private fun ProductQuantityButtonCollapsedPreview() {
    JustoTheme {

    }
}
