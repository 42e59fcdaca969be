/*
 * Renders a suggestions panel by inflating a view-binding layout inside Compose and filling one
 * RecyclerView through a ConcatAdapter that stacks a category section, a recent-search section and
 * a top-search section. The composable remembers the adapters. On each binding update it wires
 * click callbacks, sets the title and bullet text, attaches the ConcatAdapter, and adds or removes
 * sections based on the lists it was given. A null list leaves its section as it was, while an
 * empty recent or top list removes that section. The preview feeds sample categories and top
 * searches and shows a toast on each click.
 */
package mx.garsanex.search.products.searchResult.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.recyclerview.widget.ConcatAdapter
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.space20
import mx.garsanex.core.extensions.addBullets
import mx.garsanex.search.products.searchResult.data.SearchEmptyLabelsUi
import mx.garsanex.search.products.searchResult.data.categories
import mx.garsanex.search.products.searchResult.data.topSearches
import mx.garsanex.styling.databinding.ViewSuggestionsBinding
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.categories.CategoriesSuggestionsAdapter
import mx.garsanex.styling.widget.categories.CategoryUi
import mx.garsanex.styling.widget.search.SearchSuggestionUi
import mx.garsanex.styling.widget.search.SearchSuggestionsAdapter

@Composable
fun SuggestionsView(
    title: String,
    modifier: Modifier = Modifier,
    categories: List<List<CategoryUi>>? = null,
    searchEmptyLabelsUi: SearchEmptyLabelsUi? = null,
    topSearches: List<SearchSuggestionUi>? = null,
    recentSearches: List<SearchSuggestionUi>? = null,
    onCategoryListener: ((category: CategoryUi) -> Unit)? = null,
    recentSearchesListener: ((recentSearch: String) -> Unit)? = null,
    topSearchesListener: ((topSearch: String) -> Unit)? = null
) {
    // Each SuggestionsView keeps its own adapters while it stays in the composition.
    val categoriesAdapter = remember { CategoriesSuggestionsAdapter() }

    val recentSearchesAdapter = remember { SearchSuggestionsAdapter() }

    val topSearchesAdapter = remember { SearchSuggestionsAdapter() }

    // Starting the ConcatAdapter with categoriesAdapter puts the categories section first; the
    // other two sections follow in the order they are first added.
    val concatAdapter = remember { ConcatAdapter(categoriesAdapter) }

    // The update block runs after inflation and again on recomposition, so listeners, title and
    // section contents are refreshed from the latest parameters each time.
    AndroidViewBinding(ViewSuggestionsBinding::inflate, modifier) {
        initAdapter(categoriesAdapter, recentSearchesAdapter, topSearchesAdapter, onCategoryListener, recentSearchesListener, topSearchesListener)

        setTitle(title, searchEmptyLabelsUi)

        initRecyclerSuggestions(concatAdapter)

        categories?.let {
            showCategories(it, categoriesAdapter, concatAdapter)
        }

        recentSearches?.let {
            showRecentSearch(it, root.context, recentSearchesAdapter, concatAdapter)
        }

        topSearches?.let {
            showTopSearch(it, root.context, topSearchesAdapter, concatAdapter)
        }
    }
}

private fun initAdapter(
    categoriesAdapter: CategoriesSuggestionsAdapter,
    recentSearchesAdapter: SearchSuggestionsAdapter,
    topSearchesAdapter: SearchSuggestionsAdapter,
    onCategoryListener: ((category: CategoryUi) -> Unit)?,
    recentSearchesListener: ((recentSearch: String) -> Unit)?,
    topSearchesListener: ((topSearch: String) -> Unit)?
) {
    // Each adapter callback forwards to a nullable lambda, so a click with no listener supplied
    // does nothing.
    categoriesAdapter.setOnCategoryListener {
        onCategoryListener?.invoke(it)
    }

    recentSearchesAdapter.setOnSearchSuggestionListener {
        recentSearchesListener?.invoke(it)
    }

    topSearchesAdapter.setOnSearchSuggestionListener {
        topSearchesListener?.invoke(it)
    }
}

fun ViewSuggestionsBinding.setTitle(title: String, searchEmptyLabelsUi: SearchEmptyLabelsUi?) {
    // listOfNotNull drops a missing titleLabel, so with label "No results for" and title "shoes"
    // the text is "No results for shoes", and with no labels it is just "shoes".
    suggestionsTitleTextView.text = listOfNotNull(searchEmptyLabelsUi?.titleLabel, title).joinToString(" ")

    // Without a suggestedStepsLabel the bullets text is set to null, clearing any earlier text.
    bulletsTextView.text = searchEmptyLabelsUi?.suggestedStepsLabel?.addBullets()
}

private fun ViewSuggestionsBinding.initRecyclerSuggestions(concatAdapter: ConcatAdapter) {
    suggestionsRecycler.adapter = concatAdapter
}

fun showCategories(categories: List<List<CategoryUi>>, categoriesAdapter: CategoriesSuggestionsAdapter, concatAdapter: ConcatAdapter) {
    categoriesAdapter.set(categories)

    // categoriesAdapter is already in concatAdapter from its creation, so ConcatAdapter.addAdapter
    // returns false here and the section keeps its first position.
    concatAdapter.addAdapter(categoriesAdapter)
}

fun showRecentSearch(recentSearches: List<SearchSuggestionUi>, context: Context, recentSearchesAdapter: SearchSuggestionsAdapter, concatAdapter: ConcatAdapter) =
    when (recentSearches.isEmpty()) {
        true ->
            concatAdapter.removeAdapter(recentSearchesAdapter)

        false -> {
            recentSearchesAdapter.searchSuggestionTitle = context.getString(R.string.title_recent_search)

            recentSearchesAdapter.set(recentSearches)

            // Adding an adapter already present returns false and keeps the order; one removed
            // earlier is appended at the end, after any top-search section.
            concatAdapter.addAdapter(recentSearchesAdapter)
        }
    }

fun showTopSearch(topSearches: List<SearchSuggestionUi>, context: Context, topSearchesAdapter: SearchSuggestionsAdapter, concatAdapter: ConcatAdapter) =
    when (topSearches.isEmpty()) {
        // Follows the same add/remove rule as recent searches, with its own title string.
        true ->
            concatAdapter.removeAdapter(topSearchesAdapter)

        false -> {
            topSearchesAdapter.searchSuggestionTitle = context.getString(R.string.title_top_search)

            topSearchesAdapter.set(topSearches)

            concatAdapter.addAdapter(topSearchesAdapter)
        }
    }

@WhiteBackgroundPreview
@Composable
fun SuggestionsViewPreview() {
    // The context captured here backs the toasts in the preview's click callbacks.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = space20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No recentSearches is passed, so the preview shows only the categories and top-search
        // sections; categories is wrapped in listOf to fit the List<List<CategoryUi>> shape.
        SuggestionsView(
            title = "sdcsdcdssc",
            modifier = Modifier,
            categories = listOf(categories),
            topSearches = topSearches,
            onCategoryListener = {
                context.toast(it.name)
            },
            recentSearchesListener = {
                context.toast(it)
            },
            topSearchesListener = {
                context.toast(it)
            }
        )
    }
}
