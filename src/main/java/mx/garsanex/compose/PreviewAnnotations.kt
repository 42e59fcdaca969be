package mx.garsanex.compose

import androidx.compose.ui.tooling.preview.Preview

private const val WhiteColor = 0xFFFFFFFF

/**
 * Preview annotation that shows the composable with a background.
 */
@Preview(showBackground = true)
annotation class LocalePreviews
