/*
 * Shows a product image card in one of two states chosen by showContent. When showContent is true,
 * the image is drawn in color, with an optional tag and the caller's content layered over it. When
 * it is false, the image is drawn with isColor false and a similar-products button is pinned to
 * the bottom edge. The image is always drawn first, so later children stack on top of it.
 */
package mx.garsanex.compose.productCard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.productCardHeight
import mx.garsanex.compose.space4
import mx.garsanex.styling.extension.toast

@Composable
fun ImageProductCardWithActions(
    showContent: Boolean,
    imageUrl: String,
    ui: TopProductCardTagUi?,
    onSimilarProductsListener: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // TopStart alignment places the tag and any unaligned content in the top-left corner over the
    // image.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        ProductImage(
            imageUrl = imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .height(productCardHeight),
            isColor = showContent,
        )
        if (showContent) {
            // A null ui only leaves out the tag; the caller's content is still drawn.
            ui?.let {
                ProductTag(
                    text = it.label,
                    fontColor = it.fontColor,
                    modifier = Modifier.padding(start = space4, top = space4),
                    backgroundColor = it.backgroundColor,
                )
            }
            // Content runs in BoxScope, so callers can use align to place their own overlays.
            content()
        } else {
            // The caller's modifier is applied only to this button and not to the outer Box, so it
            // has no effect while showContent is true.
            SimilarButton(
                onClick = onSimilarProductsListener,
                modifier = modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = space4),
            )
        }
    }
}

/**
 * Renders once for each showContent value from AvailableProductCardProvider, and clicking the
 * button shows a toast.
 */
@WhiteBackgroundPreview
@Composable
fun ImageProductCardWithActionsPreview(
    @PreviewParameter(AvailableProductCardProvider::class) showContent: Boolean,
) {
    val context = LocalContext.current
    ImageProductCardWithActions(
        showContent = showContent,
        imageUrl = "https://media.example/__sized__/products/7501055313006-1-thumbnail-255x255-70.jpg",
        ui = topProductCardTagUi,
        onSimilarProductsListener = { context.toast("Similares") },
        content = {},
    )
}
