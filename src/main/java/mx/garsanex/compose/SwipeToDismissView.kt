/*
 * Wraps Material 3 SwipeToDismissBox with an empty background and, by default, allows dismissing
 * only by swiping from end to start. The caller creates and owns the state, which holds the swipe
 * position and dismissal value.
 */
package mx.garsanex.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SwipeToDismissView(
    state: SwipeToDismissBoxState,
    modifier: Modifier = Modifier,
    enableDismissFromEndToStart: Boolean = true,
    enableDismissFromStartToEnd: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    SwipeToDismissBox(
        state = state,
        backgroundContent = {},
        modifier = modifier,
        enableDismissFromStartToEnd = enableDismissFromStartToEnd,
        enableDismissFromEndToStart = enableDismissFromEndToStart,
        content = content
    )
}
