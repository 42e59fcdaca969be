/*
 * Renders one filter row made of an optional leading slot, the filter name, its quantity, a
 * flexible gap and an optional trailing slot. The whole row is a single click target without a
 * ripple, and a click reports the inverse of the current selection to the caller. A preview shows
 * the row with a remote icon from sample data and a switch as its trailing slot.
 */
package mx.garsanex.search.products.searchResult.ui.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import coil.compose.rememberAsyncImagePainter
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.space0
import mx.garsanex.compose.space16
import mx.garsanex.compose.space20
import mx.garsanex.compose.space4
import mx.garsanex.compose.toggle.SwitchItem
import mx.garsanex.search.products.searchResult.ui.filters.data.filterToggle1
import mx.garsanex.styling.extension.toast

/**
 * The row keeps no selection state of its own. A click passes !isSelected to the listener, so the
 * caller must feed the new value back as isSelected, or every later click will report the same
 * value again.
 */
@Composable
fun ItemFilter(
    name: String,
    quantity: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onFilterSelectedListener: (isSelected: Boolean) -> Unit,
    startIcon: (@Composable RowScope.() -> Unit)? = null,
    endIcon: (@Composable RowScope.() -> Unit)? = null,
) {
    // Remembering the interaction source keeps one instance across recompositions. Combined with
    // indication = null, the row reacts to clicks without drawing any press feedback.
    val mutableInteractionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = null,
                onClick = {
                    onFilterSelectedListener(!isSelected)
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The slot is invoked with the Row as receiver, so its content can use RowScope modifiers.
        startIcon?.invoke(this)
        // Start padding is space4 only when a leading slot exists. Without one the name sits flush
        // at the start, because the padding is space0.
        Text(
            text = name,
            modifier = Modifier.padding(
                start = if (startIcon != null) space4 else space0
            ),
            color = neutral160,
            style = MaterialTheme.typography.bodyMedium.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
        // The quantity always sits space4 after the name in a lighter colour, for example "(19)"
        // in the preview.
        Text(
            text = quantity,
            modifier = Modifier.padding(start = space4),
            color = neutral120,
            style = MaterialTheme.typography.labelMedium.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
        // Weight 1f gives the spacer all leftover width. Together with fillMaxWidth on the row,
        // this pushes the trailing slot to the far end.
        Spacer(modifier = Modifier.weight(1f))
        endIcon?.invoke(this)
    }
}

@WhiteBackgroundPreview
@Composable
fun ItemFilterPreview() {
    // The context is read here in composition so that the click lambda can show a toast later.
    val context = LocalContext.current
    val data = filterToggle1

    Box(
        modifier = Modifier.padding(
            horizontal = space16,
            vertical = space20
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // isSelected is fixed at false and the listener only shows a toast, so clicking this
        // preview row does not change its selection.
        ItemFilter(
            name = "Descuentos",
            quantity = "(19)",
            isSelected = false,
            onFilterSelectedListener = {
                context.toast("onCheckedListener")
            },
            startIcon = {
                data.icon?.let {
                    // The icon is drawn only when the sample data has one. Color.Unspecified keeps
                    // the image's own colours instead of tinting it.
                    Icon(
                        painter = rememberAsyncImagePainter(it),
                        contentDescription = null,
                        modifier = Modifier.padding(end = space4),
                        tint = Color.Unspecified,
                    )
                }
            },
            endIcon = {
                SwitchItem(
                    checked = data.isSelected,
                    onCheckedChange = {
                        data.isSelected = !data.isSelected
                    }
                )
            }
        )
    }
}
