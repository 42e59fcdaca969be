package mx.garsanex.compose.products.card

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a card laid out on its own, on a background.
 */
@Preview(showBackground = true)
annotation class ForLayoutPreview
