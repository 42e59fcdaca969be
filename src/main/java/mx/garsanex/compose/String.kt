package mx.garsanex.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Highlights any characters that follow a given query in a list.
 *
 * @param textToHighlight   the characters to highlight
 * @param color             the [Color] of the highlighted text span
 * @return a list with [AnnotatedString] and highlighted characters
 */
fun List<String>.highlightList(
    textToHighlight: String,
    color: Color
): List<AnnotatedString> = this.map { it.highlight(textToHighlight, color) }

/**
 * Highlights any characters that follow a given query.
 *
 * @param textToHighlight   the characters to highlight
 * @param color             the [Color] of the highlighted text span
 * @return an [AnnotatedString] with modified text
 */
fun String.highlight(textToHighlight: String, color: Color): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // The original text is appended unchanged, so its casing is kept and only a style is added.
    builder.append(this)

    // Both sides are lowercased, so the match ignores case, and only the first occurrence is
    // styled.
    val index = this.lowercase().indexOf(textToHighlight.lowercase())
    if (index != -1) {
        // For "Hello World" with "world", index is 6 and the style covers 6 until 11, which is
        // "World".
        builder.addStyle(SpanStyle(color = color), index, index + textToHighlight.length)
    }

    return builder.toAnnotatedString()
}
