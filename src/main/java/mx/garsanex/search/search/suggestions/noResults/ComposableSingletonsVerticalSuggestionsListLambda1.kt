/*
 * Holds one composable LazyItemScope lambda that draws the top searches title as Material 3 text.
 */
package mx.garsanex.search.search.suggestions.noResults

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.space24

/**
 * Title item shown above the top searches list.
 */
internal object ComposableSingletonsVerticalSuggestionsListLambda1 {
    /**
     * Built once and stored in the object, so every list that uses it shares the same lambda
     * instance; the text gets a top padding of space24, the neutral160 colour and the theme's
     * titleMedium style.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(mx.garsanex.styling.R.string.top_searches_title),
            modifier = Modifier.padding(
                top = space24
            ),
            color = neutral160,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
