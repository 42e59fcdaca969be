/*
 * Draws a rounded warning banner with a remotely loaded icon followed by a message, plus a preview
 * that renders it inside the app theme with sample data. The private composable adds a background,
 * full width and inner padding to the caller's modifier, then places the icon and text in a row
 * aligned to their bottom edges.
 */
package mx.garsanex.compose.warning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil3.compose.rememberAsyncImagePainter
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.pinata60
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space6

@Composable
private fun WarningMessage(
    message: String,
    textColor: Color,
    backgroundColor: Color,
    iconUrl: String,
    modifier: Modifier = Modifier
) {
    // The background comes before the padding so the colored rounded shape covers the padded area;
    // reversing the order would inset the color.
    Row(
        modifier =
        modifier
            .background(backgroundColor, RoundedCornerShape(space16))
            .fillMaxWidth()
            .padding(space16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The painter loads the URL asynchronously, so the icon draws nothing until the image
        // arrives.
        val painter =
            rememberAsyncImagePainter(
                model = iconUrl,
            )
        // The end padding sits inside the fixed size, so the image gets space24 less space6 and
        // that padding forms the gap before the text. Unspecified tint keeps the image's own
        // colors.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(space24)
                .padding(end = space6),
            tint = Color.Unspecified,
        )

        Text(
            text = message,
            color = textColor,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@Composable
@WhiteBackgroundPreview
fun WarningMessagePreview() {
    JustoTheme {
        // WarningMessage is private, so this preview is its only caller.
        WarningMessage(
            message = ANY_WARNING_MESSAGE,
            textColor = pinata60,
            backgroundColor = neutral60,
            iconUrl = ANY_ICON_URL,
        )
    }
}
