/*
 * Wraps the Material 3 linear progress indicator, with no progress value passed so it is
 * indeterminate, stretched to full width at the space2 height, plus a themed preview.
 */
package mx.garsanex.compose.linearprogressbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space2

@Composable
fun LinearProgressBar(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and fillMaxWidth and height(space2) are chained after it.
    LinearProgressIndicator(
        modifier = modifier
            .fillMaxWidth()
            .height(space2),
    )
}

@WhiteBackgroundPreview
@Composable
fun LinearProgressBarPreview() {
    JustoTheme {
        LinearProgressBar()
    }
}
