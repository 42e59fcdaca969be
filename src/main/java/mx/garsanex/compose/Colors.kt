package mx.garsanex.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.random.Random

/**
 * Exclusive bound for Random.nextInt, giving channels 0..255.
 */
private const val ColorLimit = 256
private const val DefaultAlphaFloat = 1.0f
private const val DefaultAlphaInt = 255
private const val HexFormat = "#%08X"

/**
 * Literals are ARGB with alpha in the top byte: 0x33 is 51/255, about 0.20.
 */
internal val Justo40 = Color(0xFF7DD0BC)
internal val Justo40A20 = Color(0x337DD0BC)
internal val Justo60 = Color(0xFF5CC4AB)
internal val Justo80 = Color(0xFF33B596)
internal val Justo100 = Color(0xFF00A37C)
internal val Justo120 = Color(0xFF008263)
internal val Justo140 = Color(0xFF00684F)
internal val Justo160 = Color(0xFF00533F)
internal val Neutral00 = Color(0xFFFFFFFF)
internal val Neutral00A92 = Color(0xEBFFFFFF)
internal val Neutral40 = Color(0xFFFBFAF7)
internal val Neutral60 = Color(0xFFF7F5EE)
internal val Neutral80 = Color(0xFFF0EBDF)
internal val Neutral100 = Color(0xFFC0BCB2)
internal val Neutral100A48 = Color(0x7A20201E)
internal val Neutral120 = Color(0xFF7B7872)
internal val Neutral140 = Color(0xFF4E4D49)
internal val Neutral160 = Color(0xFF20201E)
internal val JustoBlack = Color(0xFF000000)
internal val JustoAmbient = Color(0x3D7B7872)
internal val BottomSheetBackground = Color(0x8F000000)
internal val Promotional = Color(0xFFAA001E)
internal val Error = Color(0xFFDE1135)
internal val Success = Color(0xFF008263)
internal val Club120 = Color(0xFFB49436)
internal val Club140 = Color(0xFF90762B)
internal val PrimaryButtonColor = Color(0xFFFBDC74)
internal val Pinata60 = Color(0xFFFFD27F)
internal val TextColorEnabled = Color(0xFF333333)
internal val DeliveryHourCardSelected = Color(0xFFC8E2DB)
internal val BottomSheetScrim = Color(0xFF20201E)
internal val SocialFacebookButtonColor = Color(0xFF4267B2)
internal val SocialGoogleButtonColor = Color(0xFF4285F4)
internal const val TopTagAlpha = 0.88f

@Suppress("Unused")
internal fun Color.Companion.fromHex(colorString: String, alpha: Float = DefaultAlphaFloat): Color {
    // Parse failures are logged and fall back to Neutral160 rather than throwing.
    return try {
        val colorInt = android.graphics.Color.parseColor(colorString)
        // copy overrides any parsed alpha, so "#80FF0000" returns opaque with the default alpha.
        Color(colorInt).copy(alpha)
    } catch (e: Exception) {
        e.printStackTrace()
        Neutral160
    }
}

@Suppress("Unused")
internal fun Color.toHex(): String {
    // Alpha first, eight uppercase digits: Justo40 gives "#FF7DD0BC", since %X prints the negative
    // Int from toArgb as unsigned.
    return String.format(HexFormat, (this.toArgb()))
}

internal fun randomColor() = Color(
    Random.nextInt(ColorLimit),
    Random.nextInt(ColorLimit),
    Random.nextInt(ColorLimit),
    DefaultAlphaInt
)
