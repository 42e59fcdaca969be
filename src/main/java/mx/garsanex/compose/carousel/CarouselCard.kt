/*
 * Shows banners as a rounded, swipeable image carousel with a dot indicator below it and optional
 * autoplay. Each pager page maps to a banner by taking its index modulo the banner count, and the
 * indicator's selected and target dots are derived the same way. Indicator taps and the autoplay
 * loop both move the shared pager state through the composition's coroutine scope.
 */
package mx.garsanex.compose.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.MultipleDevicesPreview
import mx.garsanex.compose.space16
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.default_

/**
 * How many times the banner list repeats across the pager's pages.
 */
private const val PAGES_SIZE = 100

@Composable
fun CarouselCard(
    banners: List<BannerUi>,
    onBannerListener: (BannerUi, Int) -> Unit,
    modifier: Modifier = Modifier,
    duration: Int = Int.default_(),
) {
    // With no banners there is nothing to page through, and the modulo by itemsCount below would
    // divide by zero.
    if (banners.isEmpty()) return
    val itemsCount = banners.size
    // Banners repeat across the pages so the pager can scroll endlessly both ways.
    val pageCount = itemsCount * PAGES_SIZE
    // Starting in the middle leaves room to swipe both ways. With 3 banners, pageCount is 300 and
    // the start page is 150, and 150 % 3 = 0, so the first banner shows first.
    val pagerState = rememberPagerState(
        initialPage = pageCount / 2,
        pageCount = {
            pageCount
        },
    )
    val scope = rememberCoroutineScope()

    val configuration = LocalConfiguration.current
    // A 360 dp wide screen gives (360 - 64) * 0.7 = 207.2 dp of image height.
    val height = (configuration.screenWidthDp - 64) * .7f

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16, vertical = space8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .clip(RoundedCornerShape(space16))
                .fillMaxHeight(),
        ) {
            // The real banner index, which is also the position passed to the click listener.
            val position = it % itemsCount
            val banner = banners[position]
            AsyncImage(
                model = banner.image,
                contentDescription = banner.name,
                modifier = Modifier
                    .clickable {
                        onBannerListener(banner, position)
                    }
                    .fillMaxWidth()
                    .height(height.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
        val currentPage = pagerState.currentPage % itemsCount
        val targetPage = pagerState.targetPage % itemsCount
        val currentPageOffsetFraction = pagerState.currentPageOffsetFraction
        HorizontalPagerIndicator(
            count = itemsCount,
            selectedPage = currentPage,
            targetPage = targetPage,
            pageOffset = currentPageOffsetFraction,
            onClick = {

                scope.launch {
                    // Scrolls to the tapped dot within the current repetition. On page 152 with 3
                    // banners, currentPage is 2, so tapping dot 0 goes to 152 - 2 + 0 = 150.
                    pagerState.animateScrollToPage(pagerState.currentPage - currentPage + it)
                }
            },
            modifier = Modifier
                .padding(top = space4)
                .align(Alignment.CenterHorizontally),
        )
        // Restarts when duration changes, and a zero duration turns autoplay off.
        LaunchedEffect(duration) {
            if (duration == 0) return@LaunchedEffect
            while (true) {
                delay(duration.toLong())
                // Jumps without animation to the same banner near the middle before stepping past
                // the last page. At page 299 of 300 with 3 banners, it jumps to 150 + 2 = 152 and
                // then animates to 153.
                if (pagerState.currentPage + 1 >= pageCount) {
                    pagerState.scrollToPage(pageCount / 2 + pagerState.currentPage % itemsCount)
                }
                val nextPage = pagerState.currentPage + 1
                pagerState.animateScrollToPage(nextPage)
                if (duration == 0) return@LaunchedEffect
            }
        }
    }
}

/**
 * Preview that uses the sample banner list with a 2000 ms autoplay interval.
 */
@Composable
@MultipleDevicesPreview
private fun CarouselCardPreview() {
    JustoTheme {
        CarouselCard(
            banners = givenBannersUiList(),
            onBannerListener = { _, _ -> },
            duration = 2000,
        )
    }
}
