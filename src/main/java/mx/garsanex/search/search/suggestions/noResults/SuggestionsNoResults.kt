/*
 * Builds the screen shown when a search finds nothing: a heading that joins a label with the
 * searched term, a block of suggested steps, a horizontal row of departments and a vertical list
 * of top searches, stacked top to bottom and start-aligned. All wording comes from
 * SearchEmptyLabelsUi plus the caller's data. The composable keeps no state and reports taps only
 * through its two callbacks. A preview wires it to sample data and hands each tap to
 * context.toast.
 */
package mx.garsanex.search.search.suggestions.noResults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import mx.garsanex.search.search.searchResult.data.SearchEmptyLabelsUi
import mx.garsanex.search.search.searchResult.data.getTopSearches
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.search.SearchSuggestionUi

@Composable
fun SuggestionsNoResults(
    title: String,
    categories: DepartmentsUi,
    topSearches: List<SearchSuggestionUi>,
    searchEmptyLabelsUi: SearchEmptyLabelsUi,
    onDepartmentListener: (DepartmentUi) -> Unit,
    onSearchTrendingSuggestionsListener: (String) -> Unit,
    modifier: Modifier = Modifier
){

    // The caller's modifier reaches only this Column. Each child sets its own padding, and the
    // departments row pads only its start edge.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Label and term are joined by one space. For example, titleLabel "No results for" and
        // title "shoes" give "No results for shoes". An empty title leaves a trailing space.
        Text(
            text = "${searchEmptyLabelsUi.titleLabel} $title",
            modifier = Modifier.padding(horizontal = space16),
            color = neutral160,
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = titleLarge,
                lineHeight = titleLineHeight
            )
        )

        // copy keeps the rest of titleSmall but forces Normal weight and the body line height.
        Text(
            text = searchEmptyLabelsUi.suggestedStepsLabel.addBullets(),
            modifier = Modifier.padding(start = space16, top = space8),
            color = neutral140,
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.Normal,
                lineHeight = bodyLineHeight
            )
        )

        // A tapped department is passed unchanged to onDepartmentListener.
        DepartmentsHorizontalList(categories, onDepartmentListener, Modifier.padding(start = space16, top = space24) )

        // Here the modifier comes before the callback, so swapping these positional arguments
        // changes what each one binds to.
        VerticalSuggestionsList(topSearches, Modifier.padding(horizontal = space16), onSearchTrendingSuggestionsListener)
    }
}

@WhiteBackgroundPreview
@Composable
fun SuggestionsNoResultsPreview(){
    // The context is read during composition because the toast lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val categories = givenDepartmentsUi()
    val topSearches = getTopSearches()
    val searchEmptyLabelsUi = givenSearchEmptyLabelsUi()
    SuggestionsNoResults(
        title = "sdcsdcdssc",
        categories = categories,
        topSearches = topSearches,
        searchEmptyLabelsUi = searchEmptyLabelsUi,
        onDepartmentListener = { context.toast(it.name) },
        onSearchTrendingSuggestionsListener = { context.toast(it) }, modifier = Modifier
    )
}
