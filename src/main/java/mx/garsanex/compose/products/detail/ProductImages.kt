/*
 * Shows product images in a horizontal pager whose neighbouring pages fade, with a page indicator
 * below, plus a full-size view of one image with a back button. One pager state drives both the
 * pages and the indicator. Tapping an image reports its page index to the caller. Tapping an
 * indicator dot scrolls the pager through a remembered coroutine scope. The previews feed both
 * views the sample image list.
 */
package mx.garsanex.compose.products.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.util.lerp
import coil.compose.AsyncImage
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.R
import mx.garsanex.compose.carousel.HorizontalPagerIndicator
import mx.garsanex.compose.products.givenProductImages
import mx.garsanex.compose.space272
import mx.garsanex.compose.space4

/**
 * Opacity bounds: a page one or more positions from the current page draws at half opacity, and
 * the current page draws fully opaque.
 */
private const val IMAGE_ALPHA_START = .5F
private const val IMAGE_ALPHA_STOP = 1F

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ColumnScope.ProductImagesCarousel(
  initialPage: Int,
  images: List<String>,
  onImageListener: (page: Int) -> Unit
) {
  // The page count is a lambda, so the pager reads images.size each time it needs the count rather
  // than fixing it here.
  val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { images.size })
  // Needed because animateScrollToPage suspends, and indicator clicks arrive outside any
  // coroutine.
  val coroutineScope = rememberCoroutineScope()
  HorizontalPager(
    state = pagerState,
    key = { it }
  ) { page ->
    AsyncImage(
      model = images[page],
      contentDescription = null,
      modifier = Modifier
        .fillMaxWidth()
        .height(space272)
        .graphicsLayer {
          // Fades pages out according to their distance from the current page
          val pageOffset = (pagerState.currentPage - page + pagerState
            .currentPageOffsetFraction).absoluteValue
          // Example: with current page 2 and offset fraction 0.25, page 3 gets |2-3+0.25| = 0.75,
          // so fraction 0.25 and alpha 0.625. Page 2 gets 0.25, so fraction 0.75 and alpha 0.875.
          alpha = lerp(
            start = IMAGE_ALPHA_START,
            stop = IMAGE_ALPHA_STOP,
            fraction = 1f - pageOffset.coerceIn(0f, 1f)
          )
        }
        .clickable {
          // Passes the page index, not the image URL.
          onImageListener(page)
        },
      contentScale = ContentScale.Fit
    )
  }
  // Reads the same pager state as the pages, so the highlighted dot follows swipes, including the
  // mid-drag offset.
  HorizontalPagerIndicator(
    count = pagerState.pageCount,
    selectedPage = pagerState.currentPage,
    targetPage = pagerState.targetPage,
    pageOffset = pagerState.currentPageOffsetFraction,
    onClick = { page ->
      coroutineScope.launch {
        // Runs in the remembered scope so the scroll animates without blocking the click callback.
        pagerState.animateScrollToPage(page = page)
      }
    },
    modifier = Modifier
      .padding(top = space4)
      .align(alignment = Alignment.CenterHorizontally)
  )
}

/**
 * Shows one image scaled to fit on a black background, with a back button aligned to the top start
 * corner.
 */
@Composable
fun ProductImageDetail(
  image: String,
  onBackListener: () -> Unit
) {
  Box(
    contentAlignment = Alignment.TopStart,
    modifier = Modifier.background(Color.Black)
  ) {
    // The back tap is passed straight to the caller's callback.
    IconButton(
      onClick = onBackListener
    ) {
      Icon(
        painter = painterResource(id = R.drawable.justo_ic_chevron_left),
        contentDescription = null,
        tint = Color.White
      )
    }
    AsyncImage(
      model = image,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Fit
    )
  }
}

@Preview
@Composable
private fun ProductImagesCarouselPreview() {
  JustoTheme {
    Scaffold { paddingValues ->
      Column(
        modifier = Modifier.padding(paddingValues = paddingValues)
      ) {
        // The Column supplies the ColumnScope that this extension function requires.
        ProductImagesCarousel(
          initialPage = 0,
          images = givenProductImages(),
          onImageListener = {}
        )
      }
    }
  }
}

@Preview
@Composable
private fun ProductImageDetailPreview() {
  JustoTheme {
    // Uses the first sample URL.
    ProductImageDetail(
      image = givenProductImages()[0],
      onBackListener = {}
    )
  }
}
