/*
 * Declares a preview that passes an empty content block to JustoTheme.
 */
package mx.garsanex.compose.shapes.waves

import androidx.compose.runtime.Composable
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview

@WhiteBackgroundPreview
@Composable
fun WavyRectanglePreview() {
    JustoTheme {

    }
}
