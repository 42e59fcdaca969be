package mx.garsanex.compose.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.rememberAsyncImagePainter
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space4
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.getString
import mx.garsanex.styling.R

/**
 * Tags stay on one line, so long text is cut with an ellipsis instead of making the tag taller.
 */
private const val MaxLines = 1

/**
 * Composable function that renders a product tag.
 *
 * @param text                      The text to be displayed in the product tag.
 * @param textColor                 The color to be applied to the text in the product tag.
 * @param modifier                  Modifier to be applied to the product tag.
 * @param backgroundColor           The background color of the product tag.
 * @param imageModel                The model of the image to be displayed in the product tag, or null for no image.
 */
@Composable
fun ProductTag(
    text: Text,
    textColor: Color,
    modifier: Modifier = Modifier,
    backgroundColor: Color = neutral60,
    imageModel: Any? = null,
) {
    // The background is drawn before the padding, so the rounded colored area includes the
    // padding.
    Row(
        modifier =
            modifier
                .background(backgroundColor, RoundedCornerShape(space16))
                .padding(space4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // With no image model no painter is created and only the text is shown, still offset by
        // its start padding.
        if (imageModel != null) {
            val painter = rememberAsyncImagePainter(imageModel)
            // An unspecified tint keeps the image's own colors. The icon has no content
            // description because the text next to it carries the meaning.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(space16),
                tint = Color.Unspecified,
            )
        }

        // The text is resolved with the current context, so string resources follow the active
        // locale.
        Text(
            text = text.getString(LocalContext.current),
            modifier = Modifier.padding(start = space2),
            color = textColor,
            style =
                MaterialTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.Medium,
                ),
            maxLines = MaxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Preview
@Composable
private fun ProductTagPreview() {
    ProductTag(
        text = Text.StringResource(R.string.see_soon),
        textColor = neutral140,
        backgroundColor = neutral60,
        imageModel = R.drawable.ic_see_soon,
    )
}
