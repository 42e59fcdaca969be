/*
 * Shows a horizontally scrolling row of chips, passes the selection callback to each chip, and
 * animates the row to the first selected chip. One remembered list state is shared by the LazyRow
 * and the scrolling effect. The preview builds the group inside the app theme, with a callback
 * that shows a toast.
 */
package mx.garsanex.compose.chip

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.styling.extension.toast

@Composable
fun ChipGroup(
    chips: List<ChipUi>,
    modifier: Modifier = Modifier,
    onSelectedChange: ((String) -> Unit)? = null,
) {
    // The LazyRow and the effect below must share this one state object, or the animated scroll
    // would move nothing on screen. Remembering it keeps the scroll position across
    // recompositions.
    val state = rememberLazyListState()

    LazyRow(
        state = state,
        modifier = modifier,
    ) {
        items(chips) { chip ->
            Chip(data = chip, onSelectedChanged = onSelectedChange)
        }
    }

    // Scroll to the first selected chip
    // indexOfFirst gives -1 when no chip is selected; the takeIf/orDefault chain replaces
    // that with a fallback index before it reaches animateScrollToItem.
    val selectedIndex = chips.indexOfFirst { it.isSelected }.takeIf { it.isGreaterZero() }.orDefault()
    // Because the effect is keyed on the index, it restarts only when the first selected chip's
    // position changes, and a restart cancels any animation still running.
    LaunchedEffect(selectedIndex) {
        state.animateScrollToItem(selectedIndex)
    }
}

@WhiteBackgroundPreview
@Composable
fun ChipGroupPreview() {
    val context = LocalContext.current

    JustoTheme {
        val items = givenChipList()
        // Keyed on context, so the same lambda instance is reused across recompositions until the
        // context changes.
        val onSelectedChange = remember<(String) -> Unit>(context) {
            { content -> context.toast(content) }
        }


        ChipGroup(chips = items, onSelectedChange = onSelectedChange)
    }
}
