/*
 * Draws a single-line, pill-shaped tag: a row with a rounded background, an optional icon and a
 * label. The label is a Text value resolved through the current Android context. The icon is
 * loaded through Coil, so the caller can pass any model Coil accepts. ImageProductCardWithActions
 * calls ProductTag with the label and colors from TopProductCardTagUi.
 */
package mx.garsanex.compose.productCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space4
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.getString
import mx.garsanex.styling.R

/**
 * Labels are limited to one line, and longer text is cut off with an ellipsis.
 */
private const val MaxLines = 1

@Composable
fun ProductTag(
    text: Text,
    fontColor: Color,
    modifier: Modifier = Modifier,
    backgroundColor: Color = neutral60,
    icon: Any? = null,
) {
    // The background is applied before the padding, so the rounded fill also covers the padded
    // area. Reversing the order would shrink the fill to the text alone.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(space16))
            .padding(space4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // The icon is typed Any? and passed to Coil, so it can be a drawable resource id, as in
        // the preview. Null draws no icon.
        if (icon != null) {
            // Unspecified tint keeps the image's own colors, and the end padding inside the 16
            // size spaces the icon from the label.
            Icon(
                painter = rememberAsyncImagePainter(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(space16)
                    .padding(end = space2),
                tint = Color.Unspecified
            )
        }
        // The full name avoids a clash with the imported Text type.
        androidx.compose.material3.Text(
            text = text.getString(LocalContext.current),
            color = fontColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = MaxLines,
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Medium
            )
        )
    }
}

/**
 * Covers the icon path using a string resource and a drawable id.
 */
@Composable
fun ProductTagPreview() {
    ProductTag(
        text = Text.StringResource(R.string.see_soon),
        fontColor = neutral140,
        icon = R.drawable.ic_see_soon
    )
}
