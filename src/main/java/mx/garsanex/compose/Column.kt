/*
 * Stacks content from the top-start corner in a Column drawn over white at 84% alpha, giving a
 * translucent panel over whatever lies beneath.
 */
package mx.garsanex.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private const val BackgroundAlpha = 0.84f

@Composable
fun ColumnGlass(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The background comes after the caller's modifier, so any padding there leaves the background
    // inset.
    Column(
        modifier = modifier
            .background(color = neutral00.copy(alpha = BackgroundAlpha)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
