/*
 * Shows one SearchSuggestionChip built from givenSearchSuggestion(), and a toast shows the value
 * passed to the click listener.
 */
package mx.garsanex.search.search.suggestions.searchPanel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.search.search.suggestions.searchPanel.data.givenSearchSuggestion
import mx.garsanex.styling.extension.toast

/**
 * The Context is captured from LocalContext during composition, before the click listener runs.
 */
@Suppress("unused")
internal object ComposableSingletonsSearchSuggestionChipKt {
  // Sample suggestion chip that shows a toast when selected.
  val `lambda-1`: @Composable () -> Unit = {
    val context = LocalContext.current
    SearchSuggestionChip(
      searchSuggestion = givenSearchSuggestion(),
      onSearchSuggestionClickListener = {
        context.toast(it)
      }
    )
  }
}
