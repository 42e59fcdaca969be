/*
 * RecyclerView adapter for string suggestions that gives each holder the click listener when it is
 * created and the stored query when it is bound.
 */
package mx.garsanex.search.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.core.extensions.empty
import mx.garsanex.search.databinding.ItemSuggestionBinding
import mx.garsanex.styling.widget.RecyclerAdapter

class SuggestionsAdapter : RecyclerAdapter<String, SuggestionsViewHolder>() {

    var onSuggestionListener: ((String)-> Unit)? = null
    private var query:String = String.empty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsViewHolder {
        val binding =
            ItemSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener value is captured here, so set onSuggestionListener before rows are
        // created, because later reassignments never reach existing holders.
        return SuggestionsViewHolder(binding,onSuggestionListener)
    }

    override fun onBindViewHolder(holder: SuggestionsViewHolder, position: Int) {
        // If item gives null for this position, the holder is not rebound and keeps its earlier
        // content.
        item(position)?.let {
            holder.bind(it,query)
        }
    }

    override fun getItemCount() = size()

    /**
     * Only stores the text and triggers no refresh, so rows on screen keep the old query until
     * they are rebound.
     */
    fun setQuery(query: String) {
        this.query = query
    }
}
