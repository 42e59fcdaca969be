/*
 * Loads an image asynchronously with Coil and shows it at the fixed space24 size, and a preview
 * renders it inside JustoTheme.
 */
package mx.garsanex.compose.icon

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImage

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space24

@Composable
fun AsyncIcon(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The size is chained after the caller's modifier, so any size the caller set earlier
    // constrains it.
    AsyncImage(
        modifier = modifier.size(space24),
        model = model,
        contentDescription = contentDescription,
    )
}

@Composable
@WhiteBackgroundPreview
fun AsyncIconPreview() {
    JustoTheme {
        // The model is a URL string, which Coil fetches over the network.
        AsyncIcon(model = "https://static.example/images/product/tags/gluten_free.png")
    }
}
