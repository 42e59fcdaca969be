/*
 * Draws an order-history section as a wavy-clipped card whose top-to-bottom gradient is sized from
 * the card's own measured height. OrderHistory measures itself, paints the background, then stacks
 * OrderHistoryHeader above either a shimmer placeholder or a horizontal product list, chosen by
 * the loading flag in OrderHistoryUi. The product callbacks are not called here; they are handed
 * straight to the list. Only the header reads the deeplink and tracking fields, and
 * OrderHistoryPreview opens the theme without drawing anything.
 */
package mx.garsanex.android.home.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import mx.garsanex.android.home.ui.data.OrderHistoryUi
import mx.garsanex.android.products.HorizontalProductCardList
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo40A20
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.recentsStyle
import mx.garsanex.compose.space16
import mx.garsanex.compose.space4
import mx.garsanex.compose.space40
import mx.garsanex.compose.space48
import mx.garsanex.compose.space8
import mx.garsanex.compose.icon.AsyncIcon
import mx.garsanex.compose.shapes.waves.WavyRectangleShape
import mx.garsanex.compose.shimmer.HorizontalProductCardShimmer
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * With the default null onDeeplinkListener, a non-empty deeplink still makes the header clickable,
 * but a tap then invokes nothing.
 */
@Composable
fun OrderHistory(
    orderHistoryUi: OrderHistoryUi,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onSimilarProductsListener: (Product) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    modifier: Modifier = Modifier,
    onDeeplinkListener: ((String, TrackingEventUi?) -> Unit)? = null
) {
    // Holds the last measured size of the outer Column; it starts at zero because nothing has been
    // laid out on the first composition.
    val contentSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    Column(
        modifier = modifier
            .onSizeChanged {
                // This state is read below while the gradient is built, so writing it causes a
                // recomposition. On the first pass the height is 0, so the gradient's end lies at
                // the origin. After that it spans the full height: a 600 px card gives a vertical
                // run from (0,0) to (0,600).
                contentSize.value = it
            }
            .clip(WavyRectangleShape())
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        justo40A20,
                        neutral00
                    ),
                    end = Offset(
                        0F,
                        contentSize.value.height.toFloat()
                    )
                )
            )
    ) {
        // The space16 gap separates the header from the product row in both the loading and the
        // loaded state.
        Column(
            modifier = Modifier.padding(top = space48),
            verticalArrangement = Arrangement.spacedBy(space16)
        ) {
            OrderHistoryHeader(
                orderHistoryUi = orderHistoryUi,
                onDeeplinkListener = onDeeplinkListener,
                modifier = Modifier.padding(horizontal = space16)
            )
            // While isLoading is true the products list is not read at all, so whatever it holds
            // stays hidden behind the shimmer.
            if (orderHistoryUi.isLoading) {
                HorizontalProductCardShimmer()
            } else {
                // animateContentSize smooths later changes to the list's measured size, and the
                // rounded clip sits outside it, so the corners keep their shape.
                HorizontalProductCardList(
                    products = orderHistoryUi.products,
                    onProductListener = onProductListener,
                    onQuantityListener = onQuantityListener,
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(space8)
                        )
                        .fillMaxWidth()
                        .animateContentSize()
                )
            }
        }
    }
}

@Composable
fun OrderHistoryHeader(
    orderHistoryUi: OrderHistoryUi,
    onDeeplinkListener: ((String, TrackingEventUi?) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Whether the row is clickable depends only on the deeplink being non-empty, not on whether a
    // listener was supplied.
    Row(
        horizontalArrangement = Arrangement.spacedBy(space8, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
        modifier = if (orderHistoryUi.deeplink.isNotEmpty()) {
            modifier.clickable {
                // The tracking event may be null and is passed on unchanged.
                onDeeplinkListener?.invoke(
                    orderHistoryUi.deeplink,
                    orderHistoryUi.tracking
                )
            }
        } else {
            modifier
        }
    ) {
        // size(space40) followed by end padding space8 leaves the image a drawing area narrower
        // than 40 by that padding, and the row's space8 spacing adds a further gap after it.
        AsyncImage(
            model = orderHistoryUi.icon,
            contentDescription = String.empty(),
            modifier = Modifier
                .size(space40)
                .padding(end = space8)
        )
        // Takes 90% of the width the row has left after the icon, which leaves room for the
        // optional arrow.
        Column(
            modifier = Modifier.fillMaxWidth(0.9F)
        ) {
            // Both texts are capped at one line with an ellipsis, so long values never make the
            // header taller.
            Text(
                text = orderHistoryUi.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = recentsStyle
            )
            Text(
                text = orderHistoryUi.subtitle,
                modifier = Modifier.padding(top = space4),
                color = neutral140,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // An empty arrow value leaves the icon out entirely rather than reserving a slot for it.
        if (orderHistoryUi.arrow.isNotEmpty()) {
            AsyncIcon(
                model = orderHistoryUi.arrow
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun OrderHistoryPreview() {
    // The theme block is empty, so this preview renders nothing from this file.
    JustoTheme {
    }
}
