/*
 * Holds the shared Compose color palette, plus helpers that convert between colors and #-prefixed
 * hex strings and build random opaque colors. Each palette value is an immutable Color built from
 * a 0xAARRGGBB literal, so the top byte is alpha and FF means fully opaque.
 */
package mx.garsanex.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.random.Random

/**
 * Exclusive upper bound for Random.nextInt, so each generated channel lands in 0..255.
 */
private const val ColorLimit = 256
private const val DefaultAlphaFloat = 1.0f
private const val DefaultAlphaInt = 255
/**
 * Formats as eight uppercase hex digits, zero-padded, in ARGB order, so opaque white prints as
 * #FFFFFFFF.
 */
private const val HexFormat = "#%08X"

internal val justo40 = Color(0xFF7DD0BC)
/**
 * The alpha byte 0x33 is 51 of 255, about 20% opacity over the justo40 RGB.
 */
internal val justo40A20 = Color(0x337DD0BC)
internal val justo60 = Color(0xFF5CC4AB)
internal val justo80 = Color(0xFF33B596)
internal val justo100 = Color(0xFF00A37C)
internal val justo120 = Color(0xFF008263)
internal val justo140 = Color(0xFF00684F)
internal val justo160 = Color(0xFF00533F)
internal val neutral00 = Color(0xFFFFFFFF)
internal val neutral00A92 = Color(0xEBFFFFFF)
internal val neutral20 = Color(0xFFFDFCFB)
internal val neutral40 = Color(0xFFFBFAF7)
internal val neutral60 = Color(0xFFF7F5EE)
internal val neutral80 = Color(0xFFF0EBDF)
internal val neutral100 = Color(0xFFC0BCB2)
internal val neutral100A48 = Color(0x7A20201E)
internal val neutral120 = Color(0xFF7B7872)
internal val neutral140 = Color(0xFF4E4D49)
internal val neutral160 = Color(0xFF20201E)
internal val justoBlack = Color(0xFF000000)
internal val justoAmbient = Color(0x3D7B7872)
internal val bottomSheetBackground = Color(0x8F000000)
internal val promotional = Color(0xFFAA001E)
internal val error = Color(0xFFDE1135)
internal val red50 = Color(0xFFFFEBEE)
internal val red800 = Color(0xFFC62828)
internal val success = Color(0xFF008263)
internal val club120 = Color(0xFFB49436)
internal val club140 = Color(0xFF90762B)
internal val primaryButtonColor = Color(0xFFFBDC74)
internal val pinata60 = Color(0xFFFFD27F)
internal val textColorEnabled = Color(0xFF333333)
internal val deliveryHourCardSelected = Color(0xFFC8E2DB)
internal val bottomSheetScrim = Color(0xFF20201E)
internal val socialFacebookButtonColor = Color(0xFF4267B2)
internal val socialGoogleButtonColor = Color(0xFF4285F4)
internal const val topTagAlpha = 0.88f

@Suppress("Unused")
internal fun Color.Companion.fromHex(colorString: String, alpha: Float = DefaultAlphaFloat): Color {
    // The alpha argument replaces any alpha parsed from the string, so "#80FF0000" with the
    // default yields opaque red; any parse exception is printed and neutral160 is returned
    // instead.
    return try {
        val colorInt = android.graphics.Color.parseColor(colorString)
        Color(colorInt).copy(alpha)
    } catch (e: Exception) {
        e.printStackTrace()
        neutral160
    }
}

@Suppress("Unused")
internal fun Color.toHex(): String {
    return String.format(HexFormat, (this.toArgb()))
}

internal fun randomColor() = Color(
    Random.nextInt(ColorLimit),
    Random.nextInt(ColorLimit),
    Random.nextInt(ColorLimit),
    DefaultAlphaInt
)
