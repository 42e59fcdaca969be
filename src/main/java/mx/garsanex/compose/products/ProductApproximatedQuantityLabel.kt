/*
 * Shows a one-line approximate-quantity caption for a product variant: the variant's label,
 * followed by its per-unit value scaled by the chosen quantity and worded through getQuantityLabel
 * with the variant's single and plural unit names. The preview sets three cases side by side.
 */
package mx.garsanex.compose.products

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.justo120
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.space16
import mx.garsanex.core.extensions.isGreaterThan

@Composable
fun ProductApproximatedQuantityLabel(
    productVariantApproximatedUi: ProductVariantApproximatedUi,
    quantity: Int,
    isPlural: Boolean,
    color: Color,
) {
    // Nothing is composed when quantity fails isGreaterThan(0), so the caption takes no space
    // until something is chosen.
    if (quantity.isGreaterThan(0)) {
        // The value is multiplied by quantity before wording, so a value of 250 with quantity 2 is
        // worded as 500; the negated isPlural flag is passed first.
        Text(
            text = "${productVariantApproximatedUi.label} ${
                productVariantApproximatedUi.value.times(quantity).getQuantityLabel(
                    !isPlural,
                    productVariantApproximatedUi.singleUnit,
                    productVariantApproximatedUi.pluralUnit,
                )
            }",
            style = MaterialTheme.typography.labelSmall,
            color = color,
            maxLines = 1,
        )
    }
}

@Composable
private fun ApproximatedQuantityLabelPreview() {
    JustoTheme {
        Row(modifier = Modifier.padding(space16)) {
            // The first two calls differ only in isPlural, so they show both unit wordings for the
            // same quantity of 1.
            ProductApproximatedQuantityLabel(
                productVariantApproximatedUi = productVariantApproximatedTemplateUi,
                quantity = 1,
                isPlural = true,
                color = neutral140,
            )

            ProductApproximatedQuantityLabel(
                productVariantApproximatedUi = productVariantApproximatedTemplateUi,
                quantity = 1,
                isPlural = false,
                color = neutral140,
            )

            ProductApproximatedQuantityLabel(
                productVariantApproximatedUi = productVariantApproximatedTemplateUi,
                quantity = 2,
                isPlural = true,
                color = justo120,
            )
        }
    }
}
