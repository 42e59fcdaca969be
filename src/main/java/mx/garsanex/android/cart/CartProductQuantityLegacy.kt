/*
 * Hosts the view-based CartQuantityItemView inside Compose through AndroidView. The factory
 * creates the view once, and each update pass pushes product, quantity and limit values onto it.
 * Quantity, maturation and max-quantity events from the view are forwarded to the caller's
 * lambdas, so the caller holds the quantity and passes it back in.
 */
package mx.garsanex.android.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.cart.CartQuantityItemView
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun CartProductQuantityLegacy(
    product: Product,
    quantity: Int,
    productsConfigRules: ProductsConfigRules,
    onQuantityItemListener: (OperationAction, Int) -> Unit,
    onMaturationItemListener: (Product) -> Unit,
    onMaxQuantityReachedListener: () -> Unit,
    modifier: Modifier = Modifier,
    maxQuantityAllowed: Int = MAX_QUANTITY_ALLOWED_DEFAULT,
    stockLevel: Int = 50
) {
    AndroidView(
        factory = { context ->
            CartQuantityItemView(context)
        },
        modifier = modifier,
        update = { quantityItemCartView ->
            val variant = product.variants.first()
            with(quantityItemCartView) {
                // The variant read just above uses product.variants.first(), which throws on an
                // empty list, so every product passed in needs at least one variant.
                setVariantPieceTypeShort(productsConfigRules.variantPieceTypeShort)
                // Maturation controls turn on only when the product has at least one maturation
                // option.
                maturationMode = product.maturationOptions.isNotEmpty()
                enable = product.isAvailable
                weight = variant.name
                weightValue = product.weight
                initialValue = product.orderInitialQuantity
                this.quantity = quantity
                setMaxQuantityAllowed(maxQuantityAllowed)
                setStockLevel(stockLevel)
                // Listeners are reassigned on every update, so the view always calls the lambdas
                // from the latest composition.
                onQuantityListener = { operationAction, newQuantity ->
                    onQuantityItemListener(operationAction, newQuantity)
                }
                // The view's own argument is ignored, and the captured product is reported
                // instead.
                onMaturationListener = {
                    onMaturationItemListener(product)
                }
                this.onMaxQuantityReachedListener = onMaxQuantityReachedListener
            }
        }
    )
}

private const val MAX_QUANTITY_ALLOWED_DEFAULT = 50
