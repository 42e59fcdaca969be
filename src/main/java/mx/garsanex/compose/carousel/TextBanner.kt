/*
 * Renders a horizontally scrolling row of clickable banner cards, each an image above a name of at
 * most two lines. The carousel gives each card its item and list position, and the card passes
 * both back through the shared click callback when tapped. Card width is derived from the current
 * screen width, while height is fixed at space180. Two previews show a single card and a whole
 * row, each with a toast as its click handler.
 */
package mx.garsanex.compose.carousel

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space1
import mx.garsanex.compose.space8
import mx.garsanex.compose.space16
import mx.garsanex.compose.space180
import mx.garsanex.styling.extension.toast

/**
 * Draws one card at a width derived from the screen width and reports taps with the banner and the
 * index it was given.
 */
@Composable
fun TextBanner(
    ui: BannerUi,
    index: Int,
    onBannerListener: (BannerUi, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp - 32 // here we apply scree width minus padding horizontal
    // Takes 80% of the reduced width: a 392 dp screen gives 360, and then 288 dp.
    val width = (screenWidthDp * 0.8f).dp
    // The border is drawn before clipping so its rounded outline stays visible, and clickable
    // comes after the clip so the touch ripple stays inside the rounded corners.
    Column(
        modifier = modifier
            .border(space1, color = neutral80, RoundedCornerShape(space16))
            .clip(RoundedCornerShape(space16))
            .width(width)
            .height(space180)
            .clickable { onBannerListener.invoke(ui, index) },
        verticalArrangement = Arrangement.spacedBy(space8),
        horizontalAlignment = Alignment.Start
    ) {
        // The image fills 60% of the card height and scales to the card width, so an image of
        // another aspect ratio may be cropped vertically. The image has no content description.
        AsyncImage(
            model = ui.image,
            contentDescription = null,
            modifier = Modifier
                .width(width)
                .fillMaxHeight(0.6f),
            contentScale = ContentScale.FillWidth,
        )

        // The name gets the height left after the image and the space8 gap, and anything past two
        // lines ends in an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space16, vertical = space8),
            text = ui.name,
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Lays the banners out lazily in a row with space16 between cards, so only the cards on screen are
 * composed.
 */
@Composable
fun TextBannerCarousel(
    list: List<BannerUi>,
    onBannerListener: (BannerUi, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space16),
    ) {
        // The index is the banner's position in list, and it is what the callback receives as the
        // second argument.
        itemsIndexed(list) { index, ui ->
            TextBanner(ui, index, onBannerListener = onBannerListener)
        }
    }
}

// ---------------------------------------------------------------------------------------------
//                  Preview stage
// ---------------------------------------------------------------------------------------------
@WhiteBackgroundPreview
@Composable
fun TextBannerPreview() {
    val givenBanner = givenBannerUiWithText()
    val context = LocalContext.current
    JustoTheme {
        TextBanner(
            ui = givenBanner,
            index = 0,
            onBannerListener = { _, _ -> context.toast("On Banner Click") },
            modifier = Modifier.padding(horizontal = space16)
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun TextBannerCarouselPreview() {
    // Uses sample banners and shows a toast with the tapped banner and its position.
    val givenBanners = givenBannerUiWithTextList()
    val context = LocalContext.current
    JustoTheme {
        TextBannerCarousel(
            list = givenBanners,
            onBannerListener = { banner, position ->
                context.toast("Click on Banner $banner at position: $position")
            },
            modifier = Modifier.padding(horizontal = space16),
        )
    }
}
