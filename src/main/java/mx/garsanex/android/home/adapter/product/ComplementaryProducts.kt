/*
 * Draws a titled, rounded panel of product cards with a small triangle pointer above it, plus a
 * preview that fills it with sample data. An outer Box stacks a strip holding the triangle and
 * then a Column holding the title and cards. Because Box draws later children on top, the panel
 * paints over any part of the strip it overlaps. Both use the neutral60 colour, so they read as
 * one shape. Every card gets the same three callbacks, and the panel handles no input itself.
 */
package mx.garsanex.android.home.adapter.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import mx.garsanex.compose.R
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.space8
import mx.garsanex.compose.space14
import mx.garsanex.compose.space16
import mx.garsanex.compose.space18
import mx.garsanex.compose.space24
import mx.garsanex.compose.space60
import mx.garsanex.compose.titleLineHeight
import mx.garsanex.core.extensions.default
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun ComplementaryProducts(
    title: String,
    products: List<ProductUi>,
    onProductListener: (Product) -> Unit,
    onQuantityItemListener: (operationAction: OperationAction, item: CheckoutLine, product: Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    trianglePosition: TrianglePosition
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(space24)
                .background(Color.Transparent)
                .padding(start = when(trianglePosition) {
                    // Left pairs this small start padding with CenterStart, so the triangle sits
                    // near the left edge.
                    TrianglePosition.Left -> space14
                    // Right pairs space60 with Center alignment below, so the icon is centred in
                    // the width left over after the padding rather than placed at the right edge.
                    TrianglePosition.Right -> space60
                })
        ) {
            // The icon is decorative, so it has no content description. Its neutral60 tint matches
            // the panel background.
            Icon(
                painter = painterResource(R.drawable.ic_polygon),
                contentDescription = null,
                modifier = Modifier
                    .align(when(trianglePosition) {
                        TrianglePosition.Left -> Alignment.CenterStart
                        TrianglePosition.Right -> Alignment.Center
                    }),
                tint = neutral60
            )
        }
        // Padding comes before clip and background, so the space18 gap above the panel stays
        // unpainted. The rounded background begins below that gap.
        Column(
            modifier = Modifier
                .padding(top = space18)
                .clip(RoundedCornerShape(space16))
                .background(neutral60),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = space8, top = space16, end = space8),
                color = neutral160,
                style = MaterialTheme.typography.titleMedium.copy(lineHeight = titleLineHeight)
            )
            Column(
                modifier = Modifier.padding(start = space8, end = space8, top = space8, bottom = space16),
                verticalArrangement = Arrangement.spacedBy(space8),
                horizontalAlignment = Alignment.Start
            ) {
                // A plain loop composes every card at once, with no lazy loading. An empty list
                // leaves only the title and padding.
                for (ui in products) {
                    LargeProductCard(ui, onProductListener, onQuantityItemListener, onUserAuthenticatedListener)
                }
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun ComplementaryProductsPreview() {
    // The context is read here, during composition, so the callbacks below can show toasts.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral00)
            .padding(space16)
    ) {
        val products = givenAvailableProductsUi()
        // Each preview callback only shows a toast. The authentication callback always returns
        // true, so the cards behave as they would for a signed-in user.
        ComplementaryProducts(
            title = "¿Qué tal para complementar?",
            products = products,
            onProductListener = { product -> context.toast(product.name) },
            onQuantityItemListener = { operationAction, checkoutLine, product ->
                context.toast(context.getString(R.string.product_quantity_changed, product.name, Int.default(), operationAction::class.simpleName, checkoutLine.quantity))
            },
            onUserAuthenticatedListener = {
                context.toast("User logged")
                true
            },
            trianglePosition = TrianglePosition.Right
        )
    }
}
