/*
 * Renders a collection screen's header: a top app bar with a centered one-line title, a back
 * button and a cart badge, plus a category carousel below it. When a banner URL is given, a banner
 * image sits behind the bar. The banner is shown or hidden depending on how far the caller's lazy
 * grid has scrolled. Tap events are passed out through callbacks. A preview feeds sample banners
 * and chips through the same entry point.
 */
package mx.garsanex.search.collections.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.badge.CartBadge
import mx.garsanex.compose.banners.Banner
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.search.categories.data.givenCategoryChipUiList
import mx.garsanex.search.categories.ui.CategoriesCarousel
import mx.garsanex.search.categories.ui.CategoryChipUi
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.compose.space16
import mx.garsanex.compose.space160

/**
 * Threshold that the scroll value from scrollOffset must exceed for the banner to stay visible.
 */
private const val overlappedFraction = 0.6f
/**
 * Pixel divisor that turns the first item's scroll offset into a fraction of one item index, so
 * 300 px counts as 0.3.
 */
private const val scrollOffsetFraction = 1000f

/**
 * The grid state is owned by the caller, so the header reacts to scrolling of a list it does not
 * draw. Cart taps are reported with PropertyCartSource.TOP_ICON as the source.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionsTopAppBar(
    bannerUrl: String?,
    titleCollection: String,
    cartSummaryUi: CartSummaryUi?,
    onBackListener: () -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
    categoryChipUiList: List<CategoryChipUi>,
    onCategoryListener: (CategoryChipUi) -> Unit,
    lazyGridState: LazyGridState,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Box stacks its children, so the app bar is drawn on top of the banner.
        // animateContentSize smooths the height change when the banner appears or disappears.
        Box(
            modifier = Modifier.animateContentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null or empty URL skips the banner entirely, and the scroll state is then never
            // produced.
            if (!bannerUrl.isNullOrEmpty()) {
                // Example: at index 0 and offset 300, the value is 0.7, so the banner shows. At
                // offset 400 it is exactly 0.6 and the banner hides. Any later first item gives 0
                // or less.
                if (scrollOffset(lazyGridState).value > overlappedFraction) {
                    Banner(
                        imageUrl = bannerUrl,
                        modifier = Modifier
                            .height(space160)
                            .fillMaxWidth()
                    )
                }
            }

            // The transparent container lets the banner underneath show through the bar.
            TopAppBar(
                title = {
                    Text(
                        titleCollection,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(align = Alignment.Center),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackListener) {
                        // The content description is a fixed string, not a localized resource.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "ARROW BACK",
                            tint = LocalContentColor.current,
                        )
                    }
                },
                actions = {
                    CartBadge(
                        cartQuantity = cartSummaryUi?.cartQuantity.orDefault(),
                        onCartListener = { onCartListener(PropertyCartSource.TOP_ICON) },
                        modifier = Modifier.padding(
                            end = space16,
                        ),
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                )
            )
        }

        // The carousel sits below the banner and bar area, so it stays visible while the banner
        // collapses.
        CategoriesCarousel(
            categoryChipUiList = categoryChipUiList,
            onCategoryListener = onCategoryListener,
        )
    }
}

/**
 * Returns 1 minus the scroll progress, capped at 1, and it can go negative once scrolled past the
 * first item. The value starts at 1f, so the banner is visible before the first emission.
 */
@Composable
private fun scrollOffset(lazyGridState: LazyGridState): State<Float> {
    return produceState(initialValue = 1f) {
        // Reads both grid values inside the snapshot so that a new pair is emitted whenever either
        // the index or the offset changes.
        snapshotFlow {
            lazyGridState.firstVisibleItemIndex to lazyGridState.firstVisibleItemScrollOffset
        }.collect { (index, offset) ->
            value = (1f - (offset / scrollOffsetFraction + index)).coerceAtMost(1.0f)
        }
    }
}

/**
 * Renders once for each banner URL from CollectionBannerProvider. cartSummaryUi is null here, so
 * the badge count falls back to orDefault.
 */
@WhiteBackgroundPreview
@Composable
fun CollectionsTopAppBarPreview(
    @PreviewParameter(CollectionBannerProvider::class)
    urlBanner: String,
) {
    // Context is captured so the stub callbacks can show toasts.
    val context = LocalContext.current
    JustoTheme() {
        CollectionsTopAppBar(
            bannerUrl = urlBanner,
            titleCollection = "Departamentos",
            cartSummaryUi = null,
            onBackListener = {
                context.toast("Back clicked")
            },
            onCartListener = {
                context.toast("Cart clicked")
            },
            categoryChipUiList = givenCategoryChipUiList(),
            onCategoryListener = {
                context.toast(it.id)
            },
            lazyGridState = rememberLazyGridState(),
        )
    }
}
