/*
 * The list and grid versions turn scroll position into a State that is true while content moves
 * toward the start. Each one collects the first visible index and offset through snapshotFlow
 * inside produceState and compares each pair with the one before.
 */
package mx.garsanex.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.snapshotFlow

@Composable
fun LazyListState.isScrollingUp(): State<Boolean> {
    return produceState(initialValue = true) {
        var lastIndex = 0
        // Starting at Int.MAX_VALUE makes the first pair (0, 0) count as upward, since 0 is less
        // than MAX_VALUE.
        var lastScroll = Int.MAX_VALUE

        snapshotFlow {
            firstVisibleItemIndex to firstVisibleItemScrollOffset
        }.collect { (index, scroll) ->
            val wasScrollingUp = index < lastIndex || (index == lastIndex && scroll < lastScroll)
            // Only a changed pair updates the state, so an identical pair keeps the last
            // direction.
            if (index != lastIndex || scroll != lastScroll) {
                value = wasScrollingUp
                lastIndex = index
                lastScroll = scroll
            }
        }
    }
}

/**
 * This is the same comparison as the list version, applied to a lazy grid.
 */
@Composable
fun LazyGridState.isScrollingUp(): State<Boolean> {
    return produceState(initialValue = true) {
        var lastIndex = 0
        var lastScroll = Int.MAX_VALUE

        snapshotFlow {
            firstVisibleItemIndex to firstVisibleItemScrollOffset
        }.collect { (index, scroll) ->
            val wasScrollingUp = index < lastIndex || (index == lastIndex && scroll < lastScroll)
            if (index != lastIndex || scroll != lastScroll) {
                value = wasScrollingUp
                lastIndex = index
                lastScroll = scroll
            }
        }
    }
}
