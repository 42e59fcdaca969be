/*
 * Supplies the Boolean values true and then false, so a preview that takes it renders twice.
 */
package mx.garsanex.search.search.suggestions.noResults

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class IsCloseSuggestionsProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}
