/*
 * Draws a pill-shaped chip with a tinted icon and an optional label inside a bordered, filled,
 * clickable Row. The caller supplies all colors and the tap callback, and the chip keeps no state
 * of its own. A preview renders one sample chip.
 */
package mx.garsanex.compose.chips

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space1
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.styling.R

@Composable
@Suppress("LongParameterList")
fun TextChipWithIcon(
    @DrawableRes iconId: Int,
    iconColor: Color,
    borderColor: Color,
    backgroundColor: Color,
    onCheckListener: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
) {
    // The border, background and clip all share this shape, so their outlines match.
    val shape = CircleShape
    // Modifier order matters: clip comes before clickable so the press ripple stays inside the
    // pill, and padding comes after clickable so the padded area also responds to taps.
    Row(
        modifier =
            modifier
                .border(space1, borderColor, shape)
                .background(backgroundColor, shape)
                .clip(shape)
                .clickable { onCheckListener() }
                .padding(horizontal = space8, vertical = space4),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services do not announce the icon, so the
        // label has to carry the meaning.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            tint = iconColor,
        )
        Spacer(modifier = Modifier.size(space4))
        // The two label parameters are independent: if both are set, both texts render one after
        // the other, and if neither is set, only the icon and spacer show.
        text?.let {
            Text(text = it)
        }
        annotatedText?.let {
            Text(text = it)
        }
    }
}

@Composable
@WhiteBackgroundPreview
fun TextChipWithIconPreview() {
    // The preview sets only the plain text label, and its callback does nothing.
    TextChipWithIcon(
        iconId = R.drawable.ic_add_more_products,
        iconColor = neutral140,
        borderColor = neutral80,
        backgroundColor = neutral40,
        onCheckListener = { },
        text = stringResource(id = R.string.add_more_products),
    )
}
