/*
 * Draws a pill-shaped box with a border over a filled background, padded on both axes, around
 * caller content centered inside it.
 */
package mx.garsanex.search.search.suggestions.searchPanel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space1
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8

/**
 * A chip shaped like the suggestion chips beside it that shows only its action content.
 */
@Composable
fun ActionChip(
    action: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .border(space1, neutral80, CircleShape)
            .background(neutral40, CircleShape)
            .padding(horizontal = space8, vertical = space4),
        contentAlignment = Alignment.Center,
    ) {
        action()
    }
}
