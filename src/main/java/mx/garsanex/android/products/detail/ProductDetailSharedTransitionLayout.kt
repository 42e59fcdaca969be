/*
 * Shows a product's detail screen and an enlarged view of one of its images, switching between
 * them with a fade. Three pieces of remembered state live here: whether the image view is open,
 * which image was tapped, and whether the description is expanded. Tapping an image in the
 * scaffold stores its index and opens the image view. Going back from the image view closes it
 * again.
 */
package mx.garsanex.android.products.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.products.detail.ProductDetailImage
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Composable that switches, with a fade, between:
 * - ProductDetailScaffold: The product detail
 * - ProductDetailImage: The enlarged image view
 *
 * Returns null and shows nothing when [ui] is null.
 */
@Composable
fun ProductDetailSharedTransitionLayout(
    ui: ProductDetailInfoUi?,
    relatedCollectionsUiModel: RelatedCollectionsUiModel,
    onBackListener: (() -> Unit)?,
    onCloseListener: () -> Unit,
    onDescriptionListener: () -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onProductListener: (product: Product, quantity: Int, source: String) -> Unit,
    onSimilarProductsListener: (product: Product) -> Unit,
    onProductQuantityListener: (action: OperationAction, checkoutLine: CheckoutLine, product: Product, quantity: Int, source: PropertyProductSource, autorefill: String) -> Unit,
    onRefreshingListener: () -> Unit,

): Unit? = ui?.run {
    // Drives both AnimatedVisibility blocks in opposite senses, so only one view is meant to show,
    // though both stay composed while the fade runs.
    var showImageDetail by remember { mutableStateOf(false) }

    var selectedImageIndex by remember { mutableIntStateOf(0) }

    // Held here rather than in the scaffold because the scaffold leaves composition while the
    // image view shows, so the expansion survives a round trip.
    var isExpandedDescription by remember { mutableStateOf(false) }

    AnimatedVisibility(
        visible = !showImageDetail,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ProductDetailScaffold(
            selectedImageIndex = selectedImageIndex,
            productDetailInfoUi = this@run,
            relatedCollectionsUiModel = relatedCollectionsUiModel,

            onBackListener = onBackListener,
            onImageListener = { index ->
                selectedImageIndex = index
                showImageDetail = true
            },
            onCloseListener = onCloseListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            onProductListener = onProductListener,
            onSimilarProductsListener = onSimilarProductsListener,
            onProductQuantityListener = onProductQuantityListener,
            isExpandedDescription = isExpandedDescription,
            onDescriptionListener = {
                isExpandedDescription = isExpandedDescription.not()
                if (isExpandedDescription) {
                    // Fires only on expanding: the first tap turns false into true and calls it,
                    // and the second tap turns true into false and does not.
                    onDescriptionListener()
                }
            },
            onRefreshingListener = onRefreshingListener
        )
    }


    AnimatedVisibility(
        visible = showImageDetail,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // If productDetailUi is null, this block shows nothing even when showImageDetail is true.
        productDetailUi?.let { productDetail ->
            val imageUrl = productDetail.images[selectedImageIndex]

            // Going back resets showImageDetail, which fades the scaffold back in at its kept
            // index and description state.
            ProductDetailImage(
                image = imageUrl,
                onBackListener = {
                    showImageDetail = false
                },
            )
        }
    }
}

// region Previews
@WhiteBackgroundPreview
@Composable
fun ProductDetailPreview() {
    // Wraps an empty body in the theme, so the preview renders no product content.
    JustoTheme {
    }
}
// endregion
