/*
 * Shows a drawable resource as a decorative image with no content description. The caller's
 * modifier is passed straight through, and a preview renders one sample icon.
 */
package mx.garsanex.compose.iconDrawable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.styling.R

@Composable
fun IconDrawable(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier
) {
    // Sizing and placement come only from the modifier, so without one the image takes the
    // drawable's own size.
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun IconDrawablePreview() {
    IconDrawable(
        iconRes = R.drawable.ic_add_more_products
    )
}
