/*
 * Draws a clickable icon button whose container and default content colors are both transparent,
 * so only the drawable, tinted with the caller's color, is visible. The click lambda goes straight
 * to IconButton, and a preview shows the button inside the app theme, popping a toast when tapped.
 */
package mx.garsanex.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space24
import mx.garsanex.compose.space40
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

@Composable
fun IconButtonGeneral(
    @DrawableRes icon: Int,
    tintColor: Color,
    onButtonListener: () -> Unit,
) {
    // Transparent content color does not hide the icon, because Icon below gets an explicit tint
    // that takes precedence.
    val colors = IconButtonDefaults.iconButtonColors(
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
    )
    IconButton(
        modifier = Modifier.size(space40),
        colors = colors,
        onClick = onButtonListener,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services give
        // it no label.
        Icon(
            modifier = Modifier
                .size(space24)
                .background(
                    color = Color.Transparent,
                    shape = CircleShape
                ),
            painter = painterResource(icon),
            tint = tintColor,
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun QuantityButtonPreview() {
    JustoTheme {
        // The context is captured during composition because LocalContext.current cannot be read
        // inside the non-composable click lambda.
        val context = LocalContext.current
        IconButtonGeneral(R.drawable.ic_more, neutral00) {
            context.toast("Clicked")
        }
    }
}
