/*
 * Draws one shopping-cart row in Jetpack Compose from a CartItemUi: an image on the left, a text
 * column in the middle and the prices on the right. CartItem only unpacks the model and passes
 * plain strings and colors to three private composables. The middle column takes whatever width is
 * left between the other two. Subtitle, maturation text and old price are optional, and each is
 * left out entirely when its string is empty.
 */
package mx.garsanex.compose.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter

import coil.compose.AsyncImage

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.space16
import mx.garsanex.compose.space4
import mx.garsanex.compose.space72
import mx.garsanex.compose.space8

@Composable
fun CartItem(cartItemUi: CartItemUi, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = space16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LeftData(cartItemUi.imageUrl)
        // weight(1f) comes from RowScope and is passed down as CenterData's modifier. The image
        // and price columns are measured at their own size first, and the text column fills the
        // rest, so a long title wraps instead of pushing the prices off the row.
        CenterData(
            cartItemUi.title,
            cartItemUi.subtitle,
            cartItemUi.maturationText,
            modifier = Modifier.weight(1f)
        )
        RightData(
            cartItemUi.price,
            cartItemUi.priceColor,
            cartItemUi.oldPrice,
            cartItemUi.oldPriceColor
        )
    }
}

@Composable
private fun LeftData(imageUrl: String) {
    // With a null contentDescription, screen readers skip the image. ContentScale.Fit scales the
    // whole picture into the 72 square without cropping, which can leave empty bands for
    // non-square images.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.size(space72),
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun CenterData(
    title: String,
    subtitle: String,
    maturationText: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = space8, vertical = space4),
            color = neutral160,
            style = MaterialTheme.typography.titleMedium
        )
        // Only an empty string hides this line and its padding; a string holding just spaces still
        // renders.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(space4),
                color = neutral160,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        if (maturationText.isNotEmpty()) {
            Text(
                text = maturationText,
                modifier = Modifier.padding(space4),
                color = neutral160,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
private fun RightData(
    price: String,
    priceColor: Color,
    oldPrice: String,
    oldPriceColor: Color
) {
    // RightData has no weight or width modifier, so it is only as wide as its widest price text.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = price,
            modifier = Modifier.padding(space4),
            color = priceColor,
            style = MaterialTheme.typography.titleLarge
        )
        // copy keeps every other titleMedium setting and only adds the decoration.
        if (oldPrice.isNotEmpty()) {
            // Previous price is shown struck through
            val style = MaterialTheme.typography.titleMedium.copy(
                textDecoration = TextDecoration.LineThrough
            )
            Text(
                text = oldPrice,
                modifier = Modifier.padding(space4),
                color = oldPriceColor,
                style = style
            )
        }
    }
}

/**
 * One preview is rendered for each CartItemUi the provider yields.
 */
@WhiteBackgroundPreview
@Composable
fun CartItemPreview(
    @PreviewParameter(CartItemPreviewParameterProvider::class) cartItemUi: CartItemUi
) {
    JustoTheme {
        CartItem(cartItemUi)
    }
}
