/*
 * Draws a pill-shaped label from a ChipUi whose background and text colors switch on isSelected,
 * shows an optional icon before the text, and reports taps to the caller. The chip keeps no
 * selection state, so the caller must pass an updated ChipUi for it to redraw as selected.
 */
package mx.garsanex.compose.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.icon.AsyncIcon
import mx.garsanex.compose.justo120
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space50
import mx.garsanex.compose.space8
import mx.garsanex.styling.extension.toast

@Composable
fun Chip(data: ChipUi, modifier: Modifier = Modifier, onSelectedChanged: ((String) -> Unit)? = null) {
    // Surface adds its own background after this modifier, so the end padding stays uncolored and
    // forms the gap between neighbouring chips.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(space50))
            .padding(end = space8),
        shape = MaterialTheme.shapes.medium,
        color = if (data.isSelected) justo120 else neutral00
    ) {
        // Toggling is disabled when no callback is given; the new boolean from onValueChange is
        // dropped and data.value is reported instead.
        Row(
            modifier = Modifier
                .toggleable(
                    value = data.isSelected,
                    enabled = onSelectedChanged != null,
                    onValueChange = { onSelectedChanged?.invoke(data.value) }
                )
                .padding(start = space12, top = space8, end = space12, bottom = space8),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon is loaded only when an icon string was set; otherwise the row holds just
            // the text.
            if (data.icon.isNotEmpty()) {
                AsyncIcon(data.icon)
            }
            Text(
                text = data.text,
                color = if (data.isSelected) neutral00 else neutral160,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun ChipPreview(@PreviewParameter(ChipParameterProvider::class) data: ChipUi?) = data?.let {
    JustoTheme {
        Chip(data = it, modifier = Modifier.padding(space16))
    }
}

@WhiteBackgroundPreview
@Composable
fun ChipClickablePreview(@PreviewParameter(ChipParameterProvider::class) data: ChipUi?) = data?.let {
    val context = LocalContext.current
    JustoTheme {
        // The callback ignores the reported value and toasts the chip's text, since the sample
        // chips leave value at its default.
        Chip(
            data = it,
            modifier = Modifier.padding(space16),
            onSelectedChanged = { _ -> context.toast(it.text) }
        )
    }
}
