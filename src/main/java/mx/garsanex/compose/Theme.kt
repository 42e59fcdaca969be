/*
 * Builds a light Material 3 color scheme and a theme composable that applies it, together with
 * SailecTypography, to its content.
 */
package mx.garsanex.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Background and every listed surface role map to neutral00, so containers share one color; roles
 * not listed keep the lightColorScheme defaults.
 */
val LightColorScheme = lightColorScheme(
    primary = justo100,
    secondary = justo140,
    tertiary = justo160,
    background = neutral00,
    surface = neutral00,
    surfaceVariant = neutral00,
    surfaceTint = neutral00,
    surfaceContainerHigh = neutral00,
    surfaceContainerHighest = neutral00,
    surfaceContainerLow = neutral00,
)

@Composable
fun JustoTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = LightColorScheme, typography = SailecTypography, content = content
    )
}
