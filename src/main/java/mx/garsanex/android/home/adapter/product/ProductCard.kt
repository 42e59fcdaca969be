/*
 * Draws one product as a Compose card: a clickable column opens the product, and the image area
 * carries the similar-products action. When the product has a variant, the image area also holds a
 * quantity button, and the text below shows the prices and name. Quantity changes are written back
 * into the ProductUi first, then reported with a CheckoutLine built from the new quantity and the
 * variant id.
 */
package mx.garsanex.android.home.adapter.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mx.garsanex.compose.products.card.ProductCardImageWithActions
import mx.garsanex.compose.products.card.ProductCardInformation
import mx.garsanex.compose.products.card.ProductCardQuantityButton
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Vertical product card: image with tag and quantity button, then prices and name. An unavailable
 * product shows the similar-products button instead of the quantity button.
 */
@Composable
fun ProductCard(
    productUi: ProductUi,
    onProductListener: (Product) -> Unit,
    onQuantityListener: (OperationAction, CheckoutLine, Product) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source survives recomposition. With indication set to
    // null, a tap on the card shows no ripple or press effect.
    val interaction = remember { MutableInteractionSource() }

    Column(
        verticalArrangement = Arrangement.spacedBy(space8),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.clickable(
            interactionSource = interaction,
            indication = null
        ) {
            // Reports the ProductUi's product, not the ProductUi itself, to the caller.
            onProductListener.invoke(productUi.product)
        }
    ) {
        ProductCardImageWithActions(
            isAvailable = productUi.isAvailable,
            imageUrl = productUi.imageUrl,
            topTagUi = productUi.topProductCardTagUi,
            onSimilarProductsListener = { onSimilarProductsListener.invoke(productUi.product) }
        ) {
            // Read into a local once so the null check below smart-casts it and the lambdas keep
            // using that same variant.
            val variantUi = productUi.productVariantUi
            // Without a variant the card can only be opened, as in LargeProductCard.
            if (variantUi != null) {
                // Example: if the button reports quantity 3, productUi.quantity becomes 3 before
                // onQuantityListener gets CheckoutLine(3, variantUi.id). The card's own state is
                // therefore updated even if the listener does nothing.
                ProductCardQuantityButton(
                    quantity = productUi.quantity,
                    maxQuantityAllowed = productUi.product.maxQuantityAllowed,
                    stock = productUi.product.stockLevel,
                    productVariantUi = variantUi,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    onQuantityItemListener = { operation, quantity ->
                        productUi.quantity = quantity
                        onQuantityListener.invoke(
                            operation, CheckoutLine(quantity, variantUi.id), productUi.product
                        )
                    },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = space4, bottom = space4)
                )
            }
        }

        // Only the unit value of unitMeasure is passed; the other text fields go through from
        // ProductUi as they are.
        ProductCardInformation(
            isAvailable = productUi.isAvailable,
            mainProductCardTagUiList = productUi.mainProductCardTagUiList,
            price = productUi.price,
            priceUnit = productUi.priceUnit,
            priceValue = productUi.priceValue,
            priceColor = productUi.priceColor,
            priceBefore = productUi.priceBefore,
            name = productUi.name,
            unitMeasure = productUi.unitMeasure.unitOfMeasureValue
        )
    }
}
