/*
 * String helpers for number parsing with fallbacks, Base64 coding, digit and separator extraction,
 * date reformatting, regex checks, masking, colour parsing and highlighting. The date helpers
 * share the private format constants and the a.m./p.m. symbols declared below. formatDate,
 * formatHour and parseColor return the input or a default instead of throwing. toStringUri hands
 * its work to Uri.updateUriParameter.
 */
@file:JvmName("StringKt")

package mx.garsanex.core.extensions

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Patterns
import androidx.annotation.ColorInt
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

fun String.Companion.empty() = BLANK

const val SLASH = "/"

const val BLANK = ""

fun String.toIntOrDefault() = toIntOrNull().orDefault()

fun String.toDoubleOrDefault(): Double = toDoubleOrNull().orDefaultDouble()

fun String.toFloatOrDefault() = toFloatOrNull().orDefault()

/**
 * Runs the block only for a non-empty string, and its result is discarded.
 */
fun <R> String.ifNotEmpty(block: (String) -> R) {
    if (this.count() > 0) {
        block(this)
    }
}

fun String.nullIfBlank(): String? = takeUnless { isBlank() }

/**
 * Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught here,
 * so digitDecode and charDecode inherit it.
 */
fun String.decode(): String = String(Base64.decode(this, Base64.NO_WRAP))

fun String.encode(): String = String(Base64.encode(toByteArray(), Base64.NO_WRAP))

/**
 * Keeps only the digits, in order, so decoded "ab1:23" yields "123".
 */
fun String.digitDecode(): String {
    val base64Decoded = this.decode()
    val digitsBuilder = StringBuilder()
    for (charIndex in base64Decoded.indices) {
        val currentChar = base64Decoded[charIndex]
        if (currentChar.isDigit()) {
            digitsBuilder.append(currentChar)
        }
    }
    return digitsBuilder.toString()
}

/**
 * Splits at the first ":", so decoded "id:4:2" gives "4:2"; with no separator the INVALID_ID text
 * is returned.
 */
fun String.charDecode(): String {
    val base64Decoded = this.decode()
    return base64Decoded.substringAfter(SEPARATOR, INVALID_ID)
}

/**
 * The pattern is compiled on every call, and matches() requires the whole string to fit.
 */
fun String.isValidEmail(): Boolean =
    Pattern.compile(EMAIL_PATTERN).matcher(this).matches()

const val INPUT_ISO_8601_DATE_FORMAT = "yyyy-MM-d'T'H:mm:ss.SSS"

fun String.formatDate(
    inputFormat: String = INPUT_DATE_FORMAT,
    outputFormat: String = OUTPUT_DEFAULT_DATE_FORMAT,
): String {
    return try {
        if (inputFormat.isEmpty() || outputFormat.isEmpty() || this.isEmpty())
            String.empty()
        else {
            val sdf = SimpleDateFormat(inputFormat, Locale.getDefault())
            val outputFormatter =
                SimpleDateFormat(outputFormat, Locale.getDefault()).apply {
                    // Replacing the AM/PM strings makes an "a" in outputFormat print a.m. or p.m.
                    // instead of the locale's own markers.
                    dateFormatSymbols = getAmPmDefaultDateSymbols()
                }
            sdf.parse(this)?.let { outputFormatter.format(it) } ?: String.empty()
        }
    } catch (e: Exception) {
        // Any parse or pattern failure, including an invalid format string, returns the receiver
        // unchanged.
        this
    }
}

fun String.formatHour(
    inputFormat: String = INPUT_DATE_FORMAT,
    outputFormat: String = OUTPUT_DEFAULT_DATE_FORMAT,
): String {
    // Unlike formatDate, this uses Locale.ENGLISH and the locale's own AM/PM markers, and it does
    // not check for an empty receiver up front: parsing it fails and the catch returns it
    // unchanged.
    return try {
        if (inputFormat.isEmpty() || outputFormat.isEmpty()) String.empty()
        else {
            val sdf = SimpleDateFormat(inputFormat, Locale.ENGLISH)
            val outputFormatter = SimpleDateFormat(outputFormat, Locale.ENGLISH)
            sdf.parse(this)?.let { outputFormatter.format(it) } ?: String.empty()
        }
    } catch (e: Exception) {
        this
    }
}

/**
 * A null receiver skips formatHour and yields orEmpty's result.
 */
fun String?.toDeliverySlotHour(inputFormat: String = INPUT_DATE_FORMAT, outputFormat: String): String =
    this?.formatHour(inputFormat, outputFormat).orEmpty()

private fun getAmPmDefaultDateSymbols() = DateFormatSymbols(Locale.getDefault())
    .apply { amPmStrings = amPmDefaultSymbols }

fun String.removeWhiteSpaces() = replace("\\s".toRegex(), BLANK)

/**
 * Matching is case-sensitive and stops at the first hit. No arguments gives false, while an empty
 * argument matches any receiver because contains("") is true.
 */
fun String.containsAny(vararg stringsToFind: String): Boolean {
    stringsToFind.forEach {
        if (this.contains(it)) {
            return true
        }
    }

    return false
}

private const val INPUT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"

private const val OUTPUT_DEFAULT_DATE_FORMAT = "dd/MM/yyyy - HH:mm"

private const val SEPARATOR = ":"

private const val INVALID_ID = "Invalid Format Id"

private const val NUMBER = '#'

private const val EMAIL_PATTERN =
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
        "\\@" +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
        "(" +
        "\\." +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" +
        ")+"

private const val AM = "a.m."

private const val PM = "p.m."

private val amPmDefaultSymbols = arrayOf(AM, PM)

fun String.isValidUrl(): Boolean =
    Patterns.WEB_URL.matcher(this).matches()

fun String.regexMatches(charSequence: CharSequence): Boolean =
    Regex(this).matches(charSequence)

fun <T> String.mapJsonStringToObject(clazz: Class<T>) =
    KotlinxSerializer().deserialize(this, clazz)

fun String.toStringUri(key: String, newValue: String): String =
    Uri.parse(this).updateUriParameter(key, newValue).toString()

fun String.capitalizeFirstChar() =
    if (isNotEmpty()) {
        this[0].uppercaseChar() + substring(1)
    } else {
        this
    }

fun String.getDigits(): String {
    val output = StringBuilder()
    for (element in this) {
        if (element.isDigit()) {
            output.append(element)
        }
    }
    return output.toString()
}

/**
 * Walks the mask, copying literal characters and replacing each excludeSymbol with the next
 * receiver character. It stops once the index reaches the receiver's length, so mask literals
 * after the last consumed character are dropped.
 */
fun String.formatMask(mask: String, excludeSymbol: Char): String {
    var charIndex = Int.default()

    return buildString {
        for (maskChar in mask) {
            if (charIndex >= this@formatMask.length) {
                break
            }

            if (maskChar != excludeSymbol) {
                append(maskChar)
            } else {
                append(this@formatMask[charIndex])
                charIndex++
            }
        }
    }
}

fun String.parseColor(defaultColor: Int = Color.WHITE): Int =
    try {
        // Prefixes "#" when it is missing, so "112233" becomes "#112233"; text that
        // Color.parseColor rejects falls back to defaultColor.
        val validFormatColor = this.takeIf { it.firstOrNull() == NUMBER } ?: "$NUMBER$this"
        Color.parseColor(validFormatColor)
    } catch (e: Exception) {
        defaultColor
    }

fun String.highlight(textToHighlight: String, @ColorInt highlightColor: Int): SpannableStringBuilder {
    val span = SpannableStringBuilder(this)
    // Matching is case-insensitive and only the first occurrence is coloured; for "Hello World"
    // and "world" the span covers indices 6 to 11.
    val startIndexOfPattern = this.lowercase().indexOf(textToHighlight.lowercase())

    // Exclusive-exclusive spans must not have zero length
    if (startIndexOfPattern != -1 && textToHighlight.isNotEmpty()) {
        span.setSpan(
            ForegroundColorSpan(highlightColor),
            startIndexOfPattern,
            startIndexOfPattern + textToHighlight.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return span
}

/**
 * Each item gets a "• " prefix on its own line, so ["a", "b"] gives "• a\n• b"; an empty list
 * still yields the bare prefix.
 */
fun List<String>.addBullets(): String =
    joinToString(prefix = "• ", separator = "\n• ") { it }
