/*
 * Shows search suggestions in one RecyclerView whose ConcatAdapter chains a categories section
 * with optional recent-searches and top-searches sections, above a not-found title and bullet
 * text. Data enters through showCategories, showRecentSearch and showTopSearch, which fill each
 * adapter and then add it to or remove it from the concat adapter. Taps flow back out from the
 * adapters through listener lambdas. The init block must inflate the layout before it wires the
 * adapters and attaches the concat adapter to the recycler.
 */
package mx.garsanex.styling.widget.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ViewSuggestionsBinding
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.categories.CategoriesSuggestionsAdapter
import mx.garsanex.styling.widget.categories.CategoryUi

class SuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default_()
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSuggestionsBinding
    private val categoriesAdapter by lazy { CategoriesSuggestionsAdapter() }
    private val recentSearchesAdapter by lazy { SearchSuggestionsAdapter() }
    private val topSearchesAdapter by lazy { SearchSuggestionsAdapter() }
    /**
     * Built with the categories adapter already included, so categories come first and later
     * sections append in the order they are first shown.
     */
    private val concatAdapter: ConcatAdapter by lazy { ConcatAdapter(categoriesAdapter) }
    var onCategoryListener: ((CategoryUi) -> Unit)? = null

    private var recentSearchesListener: ((String) -> Unit)? = null
    private var topSearchesListener: ((String) -> Unit)? = null

    init {
        binding = ViewSuggestionsBinding.inflate(layoutInflater, this, true)
        initAdapter()
        initRecyclerSuggestions()
    }

    fun setTitle(title: String) {
        val result = context.getString(R.string.result_not_found, title)
        binding.suggestionsTitleTextView.text = result
        binding.bulletsTextView.text = context.getString(R.string.option_not_found_one)
    }

    private fun initAdapter() {
        // The lambda reads onCategoryListener at tap time, so callers may set that property after
        // construction.
        categoriesAdapter.onCategoryListener = {
            onCategoryListener?.invoke(it)
        }

        recentSearchesAdapter.onSearchSuggestionListener = {
            recentSearchesListener?.invoke(it)
        }

        topSearchesAdapter.onSearchSuggestionListener = {
            topSearchesListener?.invoke(it)
        }
    }

    private fun initRecyclerSuggestions() {
        binding.suggestionsRecycler.adapter = concatAdapter
    }

    /**
     * Hides only the title and bullets; the suggestions list stays visible.
     */
    fun hideEmptySearch() {
        binding.suggestionsTitleTextView.hide()
        binding.bulletsTextView.hide()
    }

    fun showCategories(categories: List<List<CategoryUi>>) {
        categoriesAdapter.set(categories)
        // The categories adapter is already in concatAdapter from construction, so this add
        // returns false and adds no second copy.
        concatAdapter.addAdapter(categoriesAdapter)
    }

    /**
     * Returns concatAdapter's result: true if the section was newly added or removed, false if it
     * was already present or already absent. For example, a second non-empty call updates the
     * items and the title, but its add returns false.
     */
    fun showRecentSearch(recentSearches: List<SearchSuggestionUi>): Boolean {
        return if (recentSearches.isEmpty())
            concatAdapter.removeAdapter(recentSearchesAdapter)
        else {
            with(recentSearchesAdapter) {
                this.searchSuggestionTitle = this@SuggestionsView.context.getString(R.string.recent_searches_title)
                set(recentSearches)
                concatAdapter.addAdapter(this)
            }
        }
    }

    fun showTopSearch(topSearches: List<SearchSuggestionUi>): Boolean {
        return if (topSearches.isEmpty())
            concatAdapter.removeAdapter(topSearchesAdapter)
        else {
            with(topSearchesAdapter) {
                this.searchSuggestionTitle = this@SuggestionsView.context.getString(R.string.top_searches_title)
                set(topSearches)
                concatAdapter.addAdapter(this)
            }
        }
    }

    /**
     * Replaces the forwarding lambda installed by initAdapter, so recent-search taps go straight
     * to this callback.
     */
    fun setOnSearchSuggestionListener(onSearchSuggestionListener: (String) -> Unit) {
        recentSearchesAdapter.onSearchSuggestionListener = onSearchSuggestionListener
    }

    fun setOnRemoveSearchSuggestionListener(onRemoveSearchSuggestionListener: (Long) -> Unit) {
        recentSearchesAdapter.onRemoveSearchSuggestionListener = onRemoveSearchSuggestionListener
    }

    /**
     * Replaces the top-searches forwarding lambda from initAdapter in the same way.
     */
    fun setOnTopSearchSuggestionListener(onSearchSuggestionListener: (String) -> Unit) {
        topSearchesAdapter.onSearchSuggestionListener = onSearchSuggestionListener
    }

}
