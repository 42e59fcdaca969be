/*
 * Six bundled resource fonts are grouped into one family keyed by weight and style, and the
 * Material 3 typography plus a few standalone text styles are built on that family. Every style
 * reads its size, line height and color from values declared elsewhere in this package. At draw
 * time Compose picks a resource by matching the style's requested weight and style against the
 * family's entries.
 */
package mx.garsanex.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import mx.garsanex.styling.R

/**
 * Normal, Medium and Bold each come in an upright and an italic entry, so any other requested
 * weight must be matched to one of these three faces.
 */
val SailecFontFamily = FontFamily(
    Font(R.font.sailec_regular, FontWeight.Normal),
    Font(R.font.sailec_medium, FontWeight.Medium),
    Font(R.font.sailec_bold, FontWeight.Bold),
    Font(R.font.sailec_regular_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.sailec_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.sailec_bold_italic, FontWeight.Bold, FontStyle.Italic),
)

/**
 * Only the headline, title, body and label roles are set, so the display roles keep the Material 3
 * defaults, which do not use this family. Every set role uses neutral160 except labelMedium, which
 * uses neutral140. Sizes are shared across roles: titleMedium takes the bodyLarge size, titleSmall
 * and bodyMedium take labelLarge, and bodySmall takes labelMedium.
 */
val SailecTypography = Typography(
    headlineLarge = TextStyle(
        color = neutral160,
        fontSize = headlineLarge,
        fontWeight = FontWeight.Bold,
        fontFamily = SailecFontFamily,
        lineHeight = headlineLineHeight,
    ),
    headlineMedium = TextStyle(
        color = neutral160,
        fontSize = headlineMedium,
        fontWeight = FontWeight.Medium,
        fontFamily = SailecFontFamily,
        lineHeight = headlineLineHeight,
    ),
    headlineSmall = TextStyle(
        color = neutral160,
        fontSize = headlineSmall,
        fontWeight = FontWeight.Medium,
        fontFamily = SailecFontFamily,
        lineHeight = headlineSmallHeight,
    ),
    titleLarge = TextStyle(
        color = neutral160,
        fontSize = titleLarge,
        fontWeight = FontWeight.Bold,
        fontFamily = SailecFontFamily,
        lineHeight = headlineLineHeight,
    ),
    titleMedium = TextStyle(
        color = neutral160,
        fontSize = bodyLarge,
        fontWeight = FontWeight.Medium,
        fontFamily = SailecFontFamily,
        lineHeight = headlineLineHeight,
    ),
    titleSmall = TextStyle(
        color = neutral160,
        fontSize = labelLarge,
        fontWeight = FontWeight.Medium,
        fontFamily = SailecFontFamily,
        lineHeight = titleLineHeight,
    ),
    bodyLarge = TextStyle(
        color = neutral160,
        fontSize = bodyLarge,
        fontWeight = FontWeight.Normal,
        fontFamily = SailecFontFamily,
        lineHeight = bodyLineHeight,
    ),
    bodyMedium = TextStyle(
        color = neutral160,
        fontSize = labelLarge,
        fontWeight = FontWeight.Normal,
        fontFamily = SailecFontFamily,
        lineHeight = bodyLineHeight,
    ),
    bodySmall = TextStyle(
        color = neutral160,
        fontSize = labelMedium,
        fontWeight = FontWeight.Normal,
        fontFamily = SailecFontFamily,
        lineHeight = labelLineHeight,
    ),
    labelLarge = TextStyle(
        color = neutral160,
        fontSize = labelLarge,
        fontWeight = FontWeight.Medium,
        fontFamily = SailecFontFamily,
        lineHeight = labelLineHeight,
    ),
    labelMedium = TextStyle(
        color = neutral140,
        fontSize = labelMedium,
        fontWeight = FontWeight.Normal,
        fontFamily = SailecFontFamily,
        lineHeight = labelLineHeight,
    ),
    labelSmall = TextStyle(
        color = neutral160,
        fontSize = labelSmall,
        fontWeight = FontWeight.Normal,
        fontFamily = SailecFontFamily,
        lineHeight = labelLineHeight,
    )
)

/**
 * This has the same color, size and weight as titleMedium above but uses titleLineHeight instead
 * of headlineLineHeight.
 */
val recentsStyle = TextStyle(
        color = neutral160,
        fontSize = bodyLarge,
        fontWeight = FontWeight.Medium,
        fontFamily = SailecFontFamily,
        lineHeight = titleLineHeight
    )

/**
 * No lineHeight is set here, so it stays unspecified unless another style merged over this one
 * supplies it.
 */
val departmentFilterStyle = TextStyle(
    color = neutral160,
    fontSize = labelSmall,
    fontWeight = FontWeight.Normal,
    fontFamily = SailecFontFamily
)

/**
 * Bold face for highlighted spans; the bundled bold weight stands for it.
 */
val jakartaBoldFont = FontFamily(Font(R.font.sailec_bold, FontWeight.Bold))

/**
 * The family has no SemiBold face, so this weight is drawn with one of the bundled Normal, Medium
 * or Bold fonts.
 */
val justoTextXSmallSemiBold = TextStyle(
    color = neutral160,
    fontSize = labelSmall,
    fontWeight = FontWeight.SemiBold,
    fontFamily = SailecFontFamily,
    lineHeight = labelLineHeight,
)
