/*
 * Resolves a Text to a String through a Context, and supplies a StringValue built from
 * String.empty() as the default for a null Text.
 */
@file:JvmName("TextKt")

package mx.garsanex.core.extensions

import android.content.Context

fun Text.getString(context: Context): String {
    return when (this) {
        is Text.StringValue -> text
        is Text.StringResource -> context.getString(resId, *arguments)
    }
}

fun Text?.orEmpty(): Text {
    return this ?: Text.empty()
}

fun Text.Companion.empty() = Text.StringValue(String.empty())
