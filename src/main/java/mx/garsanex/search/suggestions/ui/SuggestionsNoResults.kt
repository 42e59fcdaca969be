/*
 * Renders the screen shown when a search finds nothing, stacking in one full-width column a
 * headline built from a label plus the query, a suggested-steps text, a horizontal list of
 * departments and a vertical list of top searches. The two callbacks are handed straight to the
 * lists, so taps on a department or a suggestion leave this code unchanged. A preview drives it
 * with sample data and toasts.
 */
package mx.garsanex.search.suggestions.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.bodyLineHeight
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import mx.garsanex.compose.titleLarge
import mx.garsanex.compose.titleLineHeight
import mx.garsanex.core.extensions.addBullets
import mx.garsanex.search.categories.data.givenDepartmentsUi
import mx.garsanex.search.categories.data.givenSearchEmptyLabelsUi
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.search.categories.ui.DepartmentsHorizontalList
import mx.garsanex.search.categories.ui.DepartmentsUi
import mx.garsanex.search.products.searchResult.data.SearchEmptyLabelsUi
import mx.garsanex.search.products.searchResult.data.topSearches
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.search.SearchSuggestionUi

@Composable
fun SuggestionsNoResults(
    title : String,
    categories: DepartmentsUi,
    topSearches : List<SearchSuggestionUi>,
    searchEmptyLabelsUi: SearchEmptyLabelsUi,
    onDepartmentListener : (DepartmentUi) -> Unit,
    searchTrendingSuggestionsListeners: (String) -> Unit,
    modifier : Modifier = Modifier) {
    // Only the caller's modifier reaches the Column; each child builds its own padding from a
    // fresh Modifier.
    Column(modifier = modifier.fillMaxWidth()) {
        // The label and query are joined with one space, so "No results for" and "shoes" give "No
        // results for shoes"; an empty title leaves a trailing space.
        Text(
            text = searchEmptyLabelsUi.titleLabel.plus(" ").plus(title),
            modifier = Modifier.padding(horizontal = space16),
            color = neutral160,
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = titleLarge,
                lineHeight = titleLineHeight))

        // The steps label is passed through addBullets before display.
        Text(text = searchEmptyLabelsUi.suggestedStepsLabel.addBullets(),
            modifier = Modifier.padding(start = space16, top = space8),
            color = neutral140,
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.Normal,
                lineHeight = bodyLineHeight))

        // This list gets start and top padding only, so its right side is not inset from the
        // column's edge.
        DepartmentsHorizontalList(
            categories = categories,
            departmentListener = onDepartmentListener,
            modifier = Modifier.padding(start = space16, top = space24))

        // Tapped suggestions are reported as plain strings to the trending-suggestions listener.
        VerticalSuggestionsList(suggestions = topSearches,
            modifier = Modifier.padding(horizontal = space16),
            onItemListener = searchTrendingSuggestionsListeners
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun SuggestionsNoResultsPreview() {
    // LocalContext.current is a composition read, so it is captured here for the toast lambdas,
    // which run later outside composition.
    val context = LocalContext.current

    SuggestionsNoResults(
        title = "sdcsdcdssc",
        categories = givenDepartmentsUi(),
        topSearches = topSearches,
        searchEmptyLabelsUi = givenSearchEmptyLabelsUi(),
        onDepartmentListener = { toast(context,it.name) },
        searchTrendingSuggestionsListeners = { toast(context,it) })
}
