/*
 * Draws a full-width product image with overlays that depend on availability. An available product
 * gets an optional top tag plus caller-supplied content in the same box. An unavailable one gets a
 * similar-products button pinned to the bottom. A preview feeds both availability values through a
 * parameter provider.
 */
package mx.garsanex.compose.products.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.compose.productCardHeight
import mx.garsanex.compose.products.ProductImage
import mx.garsanex.compose.products.ProductTag
import mx.garsanex.compose.products.TopTagUi
import mx.garsanex.compose.products.topProductCardTagUi
import mx.garsanex.compose.space4
import mx.garsanex.styling.extension.toast

@Composable
fun ProductCardImageWithActions(
    isAvailable: Boolean,
    imageUrl: String,
    topTagUi: TopTagUi?,
    onSimilarProductsListener: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The Box always fills the width whatever the caller's modifier says, and its children stack
    // over the image in declaration order.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {

        // Drawn first so every later child sits above it, at the fixed height productCardHeight.
        ProductImage(
            imageUrl = imageUrl,
            isAvailable = isAvailable,
            modifier = Modifier
                .fillMaxWidth()
                .height(productCardHeight)
        )

        if (isAvailable) {

            // A null tag draws nothing, but the content lambda below still runs.
            topTagUi?.let {
                ProductTag(
                    text = it.label,
                    textColor = it.fontColor,
                    backgroundColor = it.backgroundColor,
                    modifier = Modifier
                        .padding(start = space4, top = space4)
                )
            }

            // Runs in the Box's scope, so the caller can align its children within the image area.
            content()

        } else {

            // The caller's modifier is chained onto this button only, so it has no effect while
            // isAvailable is true.
            ProductCardSimilarButton(
                onClick = onSimilarProductsListener,
                modifier = modifier

                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = space4)
            )
        }
    }
}

@Preview
@Composable
private fun ProductCardImageWithActionsPreview(
    @PreviewParameter(provider = AvailableProductCardProvider::class) isAvailable: Boolean
) {
    val context = LocalContext.current
    ProductCardImageWithActions(
        isAvailable = isAvailable,
        imageUrl = "https://media.store.example/__sized__/products/7501055313006-1-thumbnail-255x255-70.jpg",
        topTagUi = topProductCardTagUi,
        content = {},
        onSimilarProductsListener = remember(context) {
            {
                context.toast("Similares")
            }
        }
    )
}
