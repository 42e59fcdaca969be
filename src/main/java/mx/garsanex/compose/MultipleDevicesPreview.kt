package mx.garsanex.compose

import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

/**
 * Annotation made of all the different annotations that allow the viewer to preview all the views
 * with different configurations.
 */
@PreviewScreenSizes
@PreviewFontScale
@PreviewDynamicColors
annotation class MultipleDevicesPreview
