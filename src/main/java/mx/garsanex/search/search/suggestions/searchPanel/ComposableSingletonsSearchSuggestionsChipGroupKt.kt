/*
 * Holds a Spacer of width space48 that extends LazyItemScope, so it can only run inside a lazy
 * list item. It also holds a sample SearchSuggestionsChipGroup fed by givenSearchSuggestions(),
 * where picking a chip shows the value passed to the listener as a toast.
 */
package mx.garsanex.search.search.suggestions.searchPanel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.space48
import mx.garsanex.search.search.suggestions.searchPanel.data.givenSearchSuggestions
import mx.garsanex.styling.extension.toast

/**
 * The suggestions are not wrapped in remember, so givenSearchSuggestions() runs again each time
 * the second lambda recomposes.
 */
@Suppress("unused")
internal object ComposableSingletonsSearchSuggestionsChipGroupKt {
  // Trailing space after the last suggestion chip.
  val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.width(space48))
  }

  // Sample suggestion chip group that shows a toast when a chip is selected.
  val `lambda-2`: @Composable () -> Unit = {
    val suggestions = givenSearchSuggestions()
    val context = LocalContext.current
    SearchSuggestionsChipGroup(
      onSearchSuggestionClickListener = {
        context.toast(it)
      },
      searchSuggestions = suggestions
    )
  }
}
