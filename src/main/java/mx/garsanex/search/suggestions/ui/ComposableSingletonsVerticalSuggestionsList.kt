/*
 * Holds two composable lazy-list item bodies, each drawing a section title from a string resource:
 * recent searches or top searches. Both titles use the same top padding, color and titleMedium
 * style. As vals of an object, each lambda is built once, and every access returns that same
 * instance.
 */
package mx.garsanex.search.suggestions.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.space24
import mx.garsanex.styling.R

internal object ComposableSingletonsVerticalSuggestionsList {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.recent_searches_title),
            modifier = Modifier.padding(top = space24),
            color = neutral160,
            style = MaterialTheme.typography.titleMedium,
        )
    }
    /**
     * This differs from lambda_1 only in the string resource, so a style change must be made in
     * both.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.top_searches_title),
            modifier = Modifier.padding(top = space24),
            color = neutral160,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
