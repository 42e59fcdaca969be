/*
 * Wraps content in a Material 3 Surface whose top two corners are rounded by space16 while the
 * bottom corners stay square.
 */
package mx.garsanex.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun BottomSheetSurface(content: @Composable ()->Unit) {
    Surface(
        shape = RoundedCornerShape(space16, space16),
        content = content
    )
}
