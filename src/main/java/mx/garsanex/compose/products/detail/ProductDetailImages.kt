/*
 * Shows a swipeable row of product images with a page indicator centred below it, inside the
 * caller's column. One remembered pager state drives both the pager and the indicator, so the two
 * stay in step. Each page fades toward half opacity as it moves away from the current page, and
 * tapping an image passes its index to the caller. Tapping the indicator animates the pager to the
 * chosen page.
 */
package mx.garsanex.compose.products.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.launch
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.space272
import mx.garsanex.compose.space4
import mx.garsanex.compose.carousel.HorizontalPagerIndicator
import mx.garsanex.compose.products.ProductImage
import kotlin.math.absoluteValue

/**
 * Alpha for a page one or more pages away from the current position; the stop value is for a fully
 * centred page.
 */
private const val ImageAlphaStart = 0.5f
private const val ImageAlphaStop = 1f

@Composable
fun ColumnScope.ProductImagesCarousel(
    initialPage: Int,
    images: List<String>,
    isProductAvailable: Boolean,
    onImageListener: (page: Int) -> Unit,
) {
    // The page count is read through a lambda, so a change in the list's size changes the count,
    // while initialPage only applies when the state is first created.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = {
            images.size
        },
    )
    val coroutineScope = rememberCoroutineScope()

    HorizontalPager(
        state = pagerState,
        key = { page ->
            page
        },
    ) { page ->
        ProductImage(
            imageUrl = images[page],
            isAvailable = isProductAvailable,
            modifier = Modifier
                .fillMaxWidth()
                .height(space272)
                .graphicsLayer {
                    // Pages further from the current one fade out
                    val pageOffset = (
                        (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
                        ).absoluteValue
                    // Example: current page 2, fraction 0.25, page 3 gives offset 0.75, fraction
                    // 0.25 and alpha 0.625; a centred page gets 1.
                    alpha = lerp(
                        start = ImageAlphaStart,
                        stop = ImageAlphaStop,
                        fraction = 1f - pageOffset.coerceIn(0f, 1f),
                    )
                }
                .clickable {
                    // The index of the tapped page is passed, not its URL.
                    onImageListener(page)
                },
        )
    }
    HorizontalPagerIndicator(
        count = pagerState.pageCount,
        selectedPage = pagerState.currentPage,
        targetPage = pagerState.targetPage,
        pageOffset = pagerState.currentPageOffsetFraction,
        onClick = { page ->
            coroutineScope.launch {
                // Scrolling suspends, so it runs on a scope that is cancelled when this composable
                // leaves the composition.
                pagerState.animateScrollToPage(page)
            }
        },
        modifier = Modifier
            .padding(top = space4)
            .align(Alignment.CenterHorizontally),
    )
}

@Preview(showBackground = true)
@Composable
private fun ProductImagesCarouselPreview() {
    JustoTheme {
        Column(
            modifier = Modifier,
        ) {
            // Starts on the first of three sample images.
            ProductImagesCarousel(
                initialPage = 0,
                images = listOf(
                    "https://images.example/product-1.jpeg",
                    "https://images.example/product-2.jpeg",
                    "https://images.example/product-3.jpeg",
                ),
                isProductAvailable = true,
                onImageListener = { },
            )
        }
    }
}
