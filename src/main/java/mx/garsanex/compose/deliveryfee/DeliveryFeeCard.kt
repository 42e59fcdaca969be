/*
 * Draws a rounded card row with a small icon and a label, coloring it from color strings carried
 * by a DeliveryFeeCardUi. DeliveryFeeCard converts both color strings first, then lays out the
 * icon at a fixed size and lets the text take the leftover width. A preview wraps it in JustoTheme
 * with sample data.
 */
package mx.garsanex.compose.deliveryfee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space32
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.parseColor

// Renders nothing and yields null when there is no card to show.
@Composable
fun DeliveryFeeCard(
    ui: DeliveryFeeCardUi?,
    modifier: Modifier = Modifier
) = ui?.let {
    // Both color strings are converted once here, before layout, and the results are reused by the
    // row and the text below.
    val background = Color(ui.backgroundColor.parseColor())
    val textColor = Color(ui.textColor.parseColor())

    // Clip comes before background so the fill is cut to the rounded corners; swapping the two
    // would paint square corners.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(space8))
            .background(color = background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon string goes straight to Coil as the image model and is drawn in a fixed square;
        // the null content description leaves it without a spoken label.
        AsyncImage(
            model = ui.icon,
            contentDescription = null,
            modifier = Modifier
                .width(width = space32)
                .height(height = space32),
            contentScale = ContentScale.FillWidth
        )

        // Weight 1f makes the label fill the width left after the icon, so long text wraps inside
        // the card.
        Text(
            text = ui.text,
            modifier = Modifier
                .weight(weight = 1f)
                .padding(
                    horizontal = space4,
                    vertical = 0.dp
                ),
            color = textColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun DeliveryFeeCardPreview() {
    JustoTheme {
        // Uses the shared sample values so the preview shows a fully filled card.
        DeliveryFeeCard(
            ui = givenDeliveryFeeCardUi()
        )
    }
}
