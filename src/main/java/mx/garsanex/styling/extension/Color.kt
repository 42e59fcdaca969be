/*
 * Parses a color string into an int, and returns the default color if parsing throws.
 */
package mx.garsanex.styling.extension

import android.graphics.Color

fun String.parseColor(defaultColor: Int = Color.WHITE): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        // Bad representation of string color
        defaultColor
    }
}
