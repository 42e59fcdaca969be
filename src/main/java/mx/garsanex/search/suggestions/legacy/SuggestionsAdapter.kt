/*
 * Recycler adapter for string suggestions that gives each holder the click listener and the
 * current query.
 */
package mx.garsanex.search.suggestions.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.core.extensions.empty
import mx.garsanex.search.databinding.ItemSuggestionBinding
import mx.garsanex.styling.widget.RecyclerAdapter

class SuggestionsAdapter : RecyclerAdapter<String, SuggestionsViewHolder>() {

    /**
     * Read only when a holder is created, so set it before rows inflate.
     */
    var onSuggestionListener: ((String) -> Unit)? = null

    private var query: String = String.empty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsViewHolder {
        val binding = ItemSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionsViewHolder(binding, onSuggestionListener)
    }

    override fun onBindViewHolder(holder: SuggestionsViewHolder, position: Int) {
        val suggestion = item(position)
        // A null item is skipped, so the holder keeps its old content.
        suggestion?.let { holder.bind(it, query) }
    }

    override fun getItemCount(): Int {
        return size()
    }

    /**
     * Triggers no rebind; rows show the new query only once bound again.
     */
    fun setQuery(query: String) {
        this.query = query
    }

}
