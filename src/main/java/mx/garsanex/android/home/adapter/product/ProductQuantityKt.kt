/*
 * Hosts the view-based QuantityItemView inside Compose and keeps it in step with one product. The
 * factory builds the view once, and the update block runs after creation and again on
 * recomposition. Each run copies display state from the product, its first variant and the config
 * rules, then rewires the listeners. A quantity change writes the new value into the product,
 * builds a CheckoutLine from that value and the first variant id, and reports all three upward.
 * Maturation, authentication and tap events go straight to the caller's callbacks.
 */
package mx.garsanex.android.home.adapter.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getFirstVariantId
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.styling.widget.product.QuantityItemView

@Composable
fun ProductQuantity(
    product: Product,
    quantity: Int,
    productsConfigRules: ProductsConfigRules,
    onQuantityItemListener: (operationAction: OperationAction, checkoutLine: CheckoutLine, product: Product) -> (Unit),
    onMaturationItemListener: (product: Product) -> (Unit),
    onUserAuthenticatedListener: () -> (Boolean),
    onProductListener: (product:Product) -> Unit,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = {
            QuantityItemView(it)
        },
        modifier = modifier,
        update = {
            val variant = product.variants.first()
            it.variantPieceTypeShort = productsConfigRules.variantPieceTypeShort
            it.maturationMode = product.maturationOptions.isNotEmpty()
            it.enable = product.isAvailable
            it.weight = variant.name
            it.initialValue = product.orderInitialQuantity
            it.quantity = quantity
            it.onQuantityListener = { operationAction, newQuantity ->
                product.quantity = newQuantity
                val checkoutLine = CheckoutLine(newQuantity, product.getFirstVariantId())
                onQuantityItemListener.invoke(operationAction, checkoutLine, product)
            }
            it.onMaturationListener = {
                onMaturationItemListener.invoke(product)
            }
            it.onUserAuthenticatedListener = onUserAuthenticatedListener
            it.setOnSingleClickListener {
                onProductListener.invoke(product)
            }
        }
    )
}
