/*
 * Renders a badge as a row with an optional drawable icon before its text, plus two previews
 * showing on-time and late styles. Badge draws no fill, shape or padding of its own. Callers pass
 * these through the modifier and pass the text color through the style, as both previews do. The
 * previews share the same modifier and label and differ only in the icon and the text color.
 */
package mx.garsanex.compose.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.error
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.space2
import mx.garsanex.compose.space4
import mx.garsanex.styling.R

@Composable
fun Badge(
        text:String,
        textStyle: TextStyle,
    modifier: Modifier = Modifier,
    icon: Int? = null,
) {
    // spacedBy adds space4 only between children, so when there is no icon, no gap appears before
    // the text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space4, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // icon is a drawable resource id; null skips the Image entirely rather than reserving
        // space.
        if (icon != null) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the text.
            Image(
                painter = painterResource(icon),
                contentDescription = null
            )
        }
        Text(
            text = text,
            style = textStyle
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun OnTimeBadgePreview() {
    val textStyle = MaterialTheme.typography.bodyMedium.copy(
        color = justo100
    )
    val icon = R.drawable.ic_on_time
    // Background comes before padding, so the rounded neutral40 fill also covers the space4
    // horizontal and space2 vertical inset around the content.
    val badgeModifier = Modifier
        .background(
            neutral40,
            RoundedCornerShape(space4)
        )
        .padding(horizontal = space4, vertical = space2)
    JustoTheme {
        // Positional arguments follow the declaration order: text, textStyle, modifier, icon.
        Badge(
            "Preparando",
            textStyle,
            badgeModifier,
            icon
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun LateBadgePreview() {
    // Same as the on-time preview except for the error text color and the ic_late icon.
    val textStyle = MaterialTheme.typography.bodyMedium.copy(
        color = error
    )
    val icon = R.drawable.ic_late
    val badgeModifier = Modifier
        .background(
            neutral40,
            RoundedCornerShape(space4)
        )
        .padding(horizontal = space4, vertical = space2)

    JustoTheme {
        Badge(
            "Preparando",
            textStyle,
            badgeModifier,
            icon
        )
    }
}
