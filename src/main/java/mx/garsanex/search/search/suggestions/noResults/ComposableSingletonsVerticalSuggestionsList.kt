/*
 * Exposes the top searches title item as one shared composable lambda for lazy lists.
 */
package mx.garsanex.search.search.suggestions.noResults

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsVerticalSuggestionsList {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = ComposableSingletonsVerticalSuggestionsListLambda1.content
}
