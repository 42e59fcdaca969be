/*
 * Draws a full-width clickable row with an optional leading icon and a label, centered both ways
 * with a space8 gap between them. The label arrives as a Text value and is turned into a string
 * against the current context at composition time. A preview wires a toast to the click.
 */
package mx.garsanex.compose.iconText

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.getString
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

@Composable
fun IconText(
    text: Text,
    textStyle: TextStyle,
    onClickListener: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null
) {
    // The caller's modifier comes first, so any padding it adds sits outside the clickable area;
    // fillMaxWidth then makes the whole row, gaps included, one tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickListener() },
        horizontalArrangement = Arrangement.spacedBy(
            space = space8,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null iconRes no Image is emitted, so spacedBy inserts no gap and the label is
        // centered alone.
        iconRes?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
            )
        }

        // Fully qualified because the imported Text is mx.garsanex.core.extensions.Text, the input
        // type resolved here through getString.
        androidx.compose.material3.Text(
            text = text.getString(LocalContext.current),
            style = textStyle
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun RescheduleIconTextPreview() {
    JustoTheme {
        val text = Text.StringResource(R.string.reschedule_order)
        val style = MaterialTheme.typography.bodyMedium.copy(color = justo100)
        // The context is read during composition because the click lambda runs later, outside
        // composition, where LocalContext.current cannot be read.
        val context = LocalContext.current

        IconText(
            text = text,
            textStyle = style,
            onClickListener = {
                context.toast("Click")
            },
            iconRes = R.drawable.ic_reschedule
        )
    }
}
