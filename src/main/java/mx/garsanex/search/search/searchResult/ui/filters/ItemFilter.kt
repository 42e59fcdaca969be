/*
 * Draws one filter row for the search results: an optional leading slot, the filter name, its
 * count in a lighter color, and an optional trailing slot pushed to the far end. The row keeps no
 * selection state of its own. A tap anywhere reports the opposite of the isSelected it was given,
 * so the caller must store the new value and pass it back on the next composition. A preview shows
 * the row with a remote icon and a switch.
 */
package mx.garsanex.search.search.searchResult.ui.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.PlatformTextStyle

import coil3.compose.rememberAsyncImagePainter

import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.space0
import mx.garsanex.compose.space16
import mx.garsanex.compose.space20
import mx.garsanex.compose.space4
import mx.garsanex.compose.toggle.SwitchItem
import mx.garsanex.search.search.searchResult.ui.filters.data.FilterItemUi
import mx.garsanex.search.search.searchResult.ui.filters.data.filterToggle1
import mx.garsanex.styling.extension.toast

@Composable
internal fun ItemFilter(
  name: String,
  quantity: String,
  isSelected: Boolean,
  modifier: Modifier = Modifier,
  onFilterSelectedListener: (Boolean) -> Unit,
  leadingContent: @Composable (RowScope.() -> Unit)? = null,
  trailingContent: @Composable (RowScope.() -> Unit)? = null,
) {
  Row(
    modifier = modifier.fillMaxWidth().clickable(
      interactionSource = remember { MutableInteractionSource() },
      indication = null,
      onClick = { onFilterSelectedListener(!isSelected) }
    ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    leadingContent?.invoke(this)
    Text(
      text = name,
      modifier = Modifier.padding(start = if (leadingContent != null) space4 else space0),
      color = neutral160,
      style = MaterialTheme.typography.bodyMedium.copy(
        platformStyle = PlatformTextStyle(includeFontPadding = true)
      )
    )
    Text(
      text = quantity,
      modifier = Modifier.padding(start = space4),
      color = neutral120,
      style = MaterialTheme.typography.labelMedium.copy(
        platformStyle = PlatformTextStyle(includeFontPadding = true)
      )
    )
    // The weighted spacer takes all free width, so the trailing slot lands at the right edge
    // however short the texts are.
    Spacer(Modifier.weight(1f))
    trailingContent?.invoke(this)
  }
}

@WhiteBackgroundPreview
@Composable
fun ItemFilterPreview() {
  val context = LocalContext.current
  val item = filterToggle1

  Box(modifier = Modifier.padding(horizontal = space16, vertical = space20)) {
    ItemFilter(
      name = "Descuentos",
      quantity = "(19)",
      isSelected = false,
      onFilterSelectedListener = { context.toast("onCheckedListener") },
      leadingContent = {
        item.icon?.let { iconUrl ->
          val painter = rememberAsyncImagePainter(iconUrl)
          Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(end = space4),
            tint = Color.Unspecified,
          )
        }
      },
      trailingContent = {
        SwitchItem(item.isSelected, { item.isSelected = !item.isSelected })
      }
    )
  }
}
