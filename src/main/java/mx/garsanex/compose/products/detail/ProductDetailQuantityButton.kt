/*
 * Renders the add-to-cart control on a product detail screen as one pill-shaped bar that switches
 * between two states by quantity. ProductDetailQuantityButton draws the shadowed round background.
 * When quantity.isGreaterThan(0) holds, it hands its values to ProductQuantityButton as an
 * expanded stepper; otherwise it shows a plus icon with a label. Both states report changes
 * through the same (OperationAction, Int) listener. The caller owns quantity, so the bar only
 * switches state after the caller feeds the new value back in, as the preview does with local
 * state.
 */
package mx.garsanex.compose.products.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.compose.button.IconButtonGeneral
import mx.garsanex.compose.justoAmbient
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.products.ApproxPiecesProductCardProvider
import mx.garsanex.compose.products.ProductQuantityButton
import mx.garsanex.compose.products.ProductVariantUi
import mx.garsanex.compose.space6
import mx.garsanex.core.extensions.isGreaterThan
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

/**
 * ----------------------------------------------------------------------------------------------------------------------------------------------------
 * **Button**
 * ----------------------------------------------------------------------------------------------------------------------------------------------------
 */

@Composable
fun ProductDetailQuantityButton(
    quantity: Int,
    maxQuantityAllowed: Int,
    stockLevel: Int,
    productVariantUi: ProductVariantUi,
    labelAddToCart: String,
    onUserAuthenticatedListener: () -> Boolean,
    onProductQuantityListener: (OperationAction, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The shadow is applied before the background so it lies behind the CircleShape fill. With
    // clip = false the children are not clipped to the shape. The fill is justo100 at 92% alpha.
    Column(
        modifier = modifier
            .shadow(elevation = space6,
                shape = CircleShape,
                clip = false,
                spotColor = justoAmbient)
            .background(color = justo100.copy(.92f),
                shape = CircleShape)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        when {
            quantity.isGreaterThan(0) -> {

                // maxQuantityAllowed travels through the parameter named minimum into
                // maxQuantityOrder, and stockLevel travels through maximum into maxQuantityStock.
                // The authentication check is passed down unchanged.
                ProductInCartButton(productVariantUi = productVariantUi,
                    quantity = quantity,
                    minimum = maxQuantityAllowed,
                    maximum = stockLevel,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    onQuantityChangedListener = onProductQuantityListener)
            }

            else -> {

                ProductNotInCartButton(labelAddToCart) {
                    // Adding from the empty state always reports quantity 1, whatever minimum is,
                    // and passes along the action the button gives, which is always
                    // OperationAction.Add; a guest is sent to sign in instead, as the stepper does.
                    if (onUserAuthenticatedListener()) onProductQuantityListener(it, 1)
                }
            }
        }
    }
}

@Composable
private fun ProductInCartButton(
    productVariantUi: ProductVariantUi,
    quantity: Int,
    minimum: Int,
    maximum: Int,
    onUserAuthenticatedListener: () -> Boolean,
    onQuantityChangedListener: (OperationAction, Int) -> Unit,
) {
    // expanded is always true here, and the listener passes straight through, so every action and
    // quantity the stepper reports reaches the caller as given.
    ProductQuantityButton(expanded = true,
        quantity = quantity,
        maxQuantityOrder = minimum,
        maxQuantityStock = maximum,
        productVariantUi = productVariantUi,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        onQuantityChangedListener = onQuantityChangedListener,
        modifier = Modifier.fillMaxWidth())
}

@Composable
private fun ProductNotInCartButton(
    label: String,
    onAction: (OperationAction) -> Unit,
) {
    // Both the whole row and the icon report OperationAction.Add, so a tap on the label or the
    // empty space around it adds just as a tap on the icon does.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onAction(OperationAction.Add)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButtonGeneral(icon = R.drawable.ic_more,
            tintColor = neutral00,
            onButtonListener = {
                onAction(OperationAction.Add)
            })

        // The label uses the same neutral00 tint as the icon so the pair matches on the shared
        // background.
        Text(text = label,
            modifier = Modifier,
            color = neutral00,
            style = MaterialTheme.typography.titleSmall)
    }
}

/**
 * ----------------------------------------------------------------------------------------------------------------------------------------------------
 * **Preview**
 * ----------------------------------------------------------------------------------------------------------------------------------------------------
 */
@Preview(showBackground = true)
@Composable
private fun ProductDetailQuantityButtonPreview(
    @PreviewParameter(ApproxPiecesProductCardProvider::class) productVariantUi: ProductVariantUi,
) {
    val context = LocalContext.current
    // Quantity starts at 0, so the preview opens on the add button. Tapping it calls the listener
    // with 1, which stores 1 and recomposes the bar into the stepper, with both limits set to 2
    // below.
    val quantity = remember { mutableIntStateOf(0) }
    // Always returns true, so the preview acts as a signed-in user and every tap reaches the
    // quantity listener.
    val onUserAuthenticatedListener: () -> Boolean = remember { { true } }
    // Keyed on context so the toast is shown through the current context. It writes the reported
    // quantity back into state, standing in for the loop a real caller closes.
    val onQuantityChangedListener: (OperationAction, Int) -> Unit = remember(context) {
        { _, qty ->

            quantity.intValue = qty

            // Shows the quantity just stored, for example "1" after the first add.
            context.toast(quantity.intValue.toString())
        }
    }

    ProductDetailQuantityButton(quantity = quantity.intValue,
        maxQuantityAllowed = 2,
        stockLevel = 2,
        productVariantUi = productVariantUi,
        labelAddToCart = "Agregar",
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        onProductQuantityListener = onQuantityChangedListener)
}
