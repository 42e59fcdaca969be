/*
 * Binds one suggestion string to a list row, highlights the query in justo100 and reports taps to
 * an optional listener.
 */
package mx.garsanex.search.suggestions.legacy

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.highlight
import mx.garsanex.search.databinding.ItemSuggestionBinding
import mx.garsanex.styling.extension.setOnSingleClickListener

class SuggestionsViewHolder(
    private val binding: ItemSuggestionBinding,
    private val onSuggestionListener: ((suggestion: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(suggestion: String, query: String) {
        binding.suggestionTextView.text = suggestion.highlight(query, ContextCompat.getColor(itemView.context, mx.garsanex.styling.R.color.justo100))
        // The lambda captures the suggestion from this bind, and a null callback makes taps do
        // nothing.
        itemView.setOnSingleClickListener {
            onSuggestionListener?.invoke(suggestion)
        }
    }
}
