/*
 * Keeps demo composables for one suggestion chip and for a chip group. Both are fed by fixture
 * suggestions, and each click shows a toast of the value the chip passes back.
 */
package mx.garsanex.search.suggestions.searchPanel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import mx.garsanex.compose.space48
import mx.garsanex.search.suggestions.data.givenSearchSuggestion
import mx.garsanex.search.suggestions.data.givenSearchSuggestions
import mx.garsanex.styling.extension.toast

object `ComposableSingletons$SearchSuggestionChipKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        SearchSuggestionChip(
            givenSearchSuggestion(),
            { context.toast(it) }
        )
    }
}

object `ComposableSingletons$SearchSuggestionsChipGroupKt` {
    /**
     * A fixed space48-wide spacer that needs a LazyItemScope receiver, so it runs only as a lazy
     * list item.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.width(space48)) }

    /**
     * The click lambda is passed by position after a named argument, which Kotlin accepts only
     * while that named argument stays in its own position.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
          val searchSuggestions = givenSearchSuggestions()
          val context = LocalContext.current
          SearchSuggestionsChipGroup(
            searchSuggestions = searchSuggestions,
            { context.toast(it) }
          )
        }
}
