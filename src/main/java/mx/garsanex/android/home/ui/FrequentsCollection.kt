/*
 * Draws one home-screen collection: a header row with an icon, title, subtitle and optional arrow,
 * followed by a horizontal list of product cards, all inside a wavy clip over a top-to-bottom
 * gradient. FrequentsCollection measures its own height to size that gradient, places the header,
 * and passes card events up to its caller, adding the collection title to quantity changes.
 * FrequentsCollectionHeader only lays out the header and reports taps with the collection's
 * deeplink and tracking data.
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import coil3.compose.SubcomposeAsyncImage
import mx.garsanex.android.home.ui.data.FrequentCollectionUi
import mx.garsanex.android.products.HorizontalProductCardList
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.icon.AsyncIcon
import mx.garsanex.compose.justo40A20
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.recentsStyle
import mx.garsanex.compose.shapes.waves.WavyRectangleShape
import mx.garsanex.compose.space16
import mx.garsanex.compose.space4
import mx.garsanex.compose.space40
import mx.garsanex.compose.space48
import mx.garsanex.compose.space8
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun FrequentsCollection(
    ui: FrequentCollectionUi,
    onQuantityItemPreSearchListener: (OperationAction, CheckoutLine, Product, Int, String) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    modifier: Modifier = Modifier,
    onHeaderClickListener: ((String, TrackingEventUi?) -> Unit)? = null,
) {
    // Starts at zero, so the first frame draws the gradient ending at y=0. The onSizeChanged
    // callback then stores the real size, which triggers a recomposition that redraws the gradient
    // at full length. The gradient's start uses the default Offset.Zero, so it runs from
    // justo40A20 at the top to neutral00 at the measured bottom.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // The gradient spans the measured height of the collection
    Column(
        modifier = modifier
            .onSizeChanged { size = it }
            .clip(WavyRectangleShape())
            .background(
                Brush.linearGradient(
                    colors = listOf(justo40A20, neutral00),
                    end = Offset(0f, size.height.toFloat()),
                )
            )
    ) {
        // Only the header gets the extra top spacing; the card list below it has no padding of its
        // own.
        FrequentsCollectionHeader(
            ui,
            Modifier.padding(
                start = space16,
                top = space48,
                end = space16,
                bottom = space16,
            ),
            onHeaderClickListener
        )
        val products = ui.products
        // The card list reports four values per quantity change. The lambda appends ui.title so
        // the caller can tell which collection the change came from. Product taps,
        // similar-products requests and the authentication check are passed straight through.
        HorizontalProductCardList(
            products = products,
            onProductListener = onProductListener,
            onQuantityListener = { doa, checkoutLine, product, quantity ->
                onQuantityItemPreSearchListener.invoke(doa, checkoutLine, product, quantity, ui.title)
            },
            onSimilarProductsListener = onSimilarProductsListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            modifier = Modifier.clip(RoundedCornerShape(space8))
                .fillMaxWidth()
                .animateContentSize(),
        )
    }
}

@Composable
fun FrequentsCollectionHeader(
    ui: FrequentCollectionUi,
    modifier: Modifier = Modifier,
    onHeaderClickListener: ((String, TrackingEventUi?) -> Unit)? = null,
) {
    // The row is clickable only when the deeplink is non-empty. If a deeplink is present but
    // onHeaderClickListener is null, taps are still consumed but nothing is invoked.
    Row(
        horizontalArrangement = Arrangement.spacedBy(space8, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
        modifier = if (ui.deeplink.isNotEmpty()) {
            modifier.clickable {
                // The tracking value is nullable and is forwarded exactly as it comes.
                onHeaderClickListener?.invoke(ui.deeplink, ui.tracking)
            }
        } else modifier
    ) {
        // Shows a progress indicator while the icon loads. The end padding is applied after size,
        // so the image draws in a box space8 narrower than space40.
        SubcomposeAsyncImage(
            model = ui.icon,
            contentDescription = null,
            modifier = Modifier
                .size(space40)
                .padding(end = space8),
            loading = {
                CircularProgressIndicator()
            },
        )
        // A Row measures its children in order, so this column gets 90% of the width left after
        // the icon. The remaining tenth stays free for the optional arrow.
        Column(
            modifier = Modifier.fillMaxWidth(0.9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Titles are held to one line and cut with an ellipsis, and the subtitle below follows
            // the same rule.
            Text(
                text = ui.title,
                style = recentsStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                modifier = Modifier.padding(top = space4),
                text = ui.subtitle,
                style = MaterialTheme.typography.labelMedium,
                color = neutral140,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // No arrow is drawn when the arrow model is an empty string.
        if (ui.arrow.isNotEmpty()) {
            AsyncIcon(model = ui.arrow)
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun FrequentsCollectionPreview() {
    // Renders the theme with no content inside it.
    JustoTheme {
    }
}
