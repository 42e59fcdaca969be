/*
 * Renders HTML-formatted text that toggles between a two-line preview and its full length, with a
 * trailing label that expands or collapses it. The Text reports each layout into remembered state.
 * A LaunchedEffect keyed on that layout then rebuilds the displayed string. When collapsed and
 * overflowing, the string is cut to fit before the show-more label. When expanded, the full text
 * is followed by the show-less label. Clicks go to the caller, who owns the expanded flag and
 * flips it.
 */
package mx.garsanex.compose.expandingText

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.withStyle
import kotlin.text.trim
import mx.garsanex.compose.headlineSmall
import mx.garsanex.compose.justo100
import mx.garsanex.compose.labelLarge
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.noInteractionSource
import mx.garsanex.compose.SailecFontFamily
import mx.garsanex.compose.space16
import mx.garsanex.compose.space30
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.one
import mx.garsanex.styling.extension.toast

/**
 * Line count of the collapsed state; it sets both the Text maxLines and the line whose end marks
 * the cut, so line index 1 is the last visible line.
 */
private const val MINIMIZED_MAX_LINES = 2

/**
 * ExpandingText
 *
 * @param text String text to show.
 * @param showMoreText String msg to show minimize description.
 * @param showUnlessText String msg to show full description.
 * @param isExpandedDescription Boolean flag, if true expand description, else minimize.
 * @param onDescriptionListener Action on click on ExpandingText.
 * @param modifier [Modifier]
 */
@Composable
fun ExpandingText(
    text: String,
    showMoreText: String,
    showUnlessText: String,
    isExpandedDescription: Boolean,
    onDescriptionListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Parsed on every recomposition so HTML markup becomes styling; truncation slices this
    // untrimmed result.
    val finalText = AnnotatedString.fromHtml(htmlString = text)
    val textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Reset only when text changes, so toggling the expanded flag keeps the last built string
    // until the effect rewrites it.
    val finalAnnotatedString = remember(text) { mutableStateOf(buildAnnotatedString { append(finalText.trim()) }) }

    val textLayoutResult = textLayout.value
    val greySpan = SpanStyle(
        color = justo100,
        fontSize = labelLarge,
        fontWeight = FontWeight.Medium,
        fontFamily = SailecFontFamily,
    )
    val grey400Span = SpanStyle(
        color = neutral140,
        fontSize = labelLarge,
        fontWeight = FontWeight.Normal,
        fontFamily = SailecFontFamily,
    )

    // Keyed on the layout, so it runs after the Text has measured the current string, including a
    // string this effect itself set; null means no layout has been reported yet.
    LaunchedEffect(textLayoutResult) {
        if (textLayoutResult == null) return@LaunchedEffect

        if (isExpandedDescription) {
            finalAnnotatedString.value = buildAnnotatedString {
                withStyle(grey400Span) { append(finalText.trim()) }
                // Char plus String yields a String, so the label is separated from the text by one
                // space.
                withStyle(greySpan) { append(" ".first() + showUnlessText) }
            }
        } else {
            // Collapsed text that already fits is left unchanged. Example: if line index 1 ends at
            // offset 120 and showMoreText is "Ver más" (7 chars), characters 0 to 112 are kept,
            // followed by "..." and the label; coerceAtLeast keeps the end from going negative
            // when the label is longer than that offset.
            if (!isExpandedDescription && textLayoutResult.hasVisualOverflow) {
                val lastCharIndex: Int =
                    textLayoutResult.getLineEnd(lineIndex = MINIMIZED_MAX_LINES - Int.one())
                val stringPreOverFlow: AnnotatedString = finalText
                    .subSequence(startIndex = Int.default_(), endIndex = (lastCharIndex - showMoreText.length).coerceAtLeast(0))

                finalAnnotatedString.value = buildAnnotatedString {
                    withStyle(grey400Span) { append(stringPreOverFlow + AnnotatedString("...")) }
                    withStyle(greySpan) { append(showMoreText) }
                }
            }
        }
    }

    // maxLines clips the collapsed view so hasVisualOverflow can detect cut text; each layout is
    // stored to drive the effect above.
    Text(
        text = finalAnnotatedString.value,
        modifier = modifier
            .noInteractionSource { onDescriptionListener() }
            .animateContentSize(),
        fontSize = labelLarge,
        lineHeight = headlineSmall,
        maxLines = if (isExpandedDescription) Int.MAX_VALUE else MINIMIZED_MAX_LINES,
        onTextLayout = { textLayout.value = it },
    )
}

/**
 * Preview of the collapsed state with sample data; a click shows a toast instead of toggling.
 */
@Composable
private fun ExpandingTextPreview() {
    val context: Context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = space16, vertical = space30),
    ) {
        ExpandingText(
            text = ANY_LONG_TEXT,
            showMoreText = SHOW_MORE_TEXT,
            showUnlessText = SHOW_UNLESS_TEXT,
            isExpandedDescription = false,
            onDescriptionListener = { context.toast("onClickExpanded") },
        )
    }
}
