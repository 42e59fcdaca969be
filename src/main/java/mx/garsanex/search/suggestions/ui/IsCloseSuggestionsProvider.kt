/*
 * Supplies true, then false, so each preview using this provider renders twice.
 */
package mx.garsanex.search.suggestions.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class IsCloseSuggestionsProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}
