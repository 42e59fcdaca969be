/*
 * Shows an HTML string in a platform TextView hosted through AndroidView. The factory creates the
 * view once, and the update lambda parses the markup in legacy mode, then reapplies color,
 * gravity, size, appearance, typeface and line limit.
 */
package mx.garsanex.compose.htmltext

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.core.extensions.parseColor
import mx.garsanex.styling.R

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: String = DefaultTextColor,
    gravity: Int = Gravity.START,
    textSize: Float = DefaultTextSize,
    textStyle: Int = Typeface.NORMAL,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Keyed on every parameter, so a new update lambda is built only when one of the inputs
    // changes.
    val update: (TextView) -> Unit = remember(text, color, gravity, textSize, textStyle, maxLines) {
        {
            it.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            it.setTextColor(color.parseColor())
            it.gravity = gravity
            // A plain float is read in scaled pixels, so the default of 14 means 14sp.
            it.setTextSize(textSize)
            it.setTextAppearance(R.style.Text)
            // A null family lets the platform pick its default typeface for textStyle, applied
            // after the text appearance.
            it.setTypeface(null, textStyle)
            it.maxLines = maxLines

        }
    }
    val factory: (Context) -> TextView = remember { { TextView(it) } }
    AndroidView(
        modifier = modifier,
        factory = factory,
        update = update
    )
}

@Composable
@WhiteBackgroundPreview
fun HtmlTextPreview() = JustoTheme {
    HtmlText(text = ANY_HTML_TEXT)
}

private const val DefaultTextColor = "#000000"
private const val DefaultTextSize = 14f
