/*
 * Binds one search suggestion row: its image, its text, and two click targets that report the
 * suggestion text or the suggestion id. The remove icon's visibility depends on whether a remove
 * listener was given when the holder was built. Both listeners are fixed at construction.
 */
package mx.garsanex.styling.widget.search

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.isNull
import mx.garsanex.styling.databinding.ItemSearchSuggestionBinding
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl

class SearchSuggestionViewHolder(
  private val binding: ItemSearchSuggestionBinding,
  private val onSearchSuggestionListener: ((String) -> Unit)?,
  private val onRemoveSearchSuggestionListener: ((Long) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(searchSuggestionUi: SearchSuggestionUi) {
    binding.searchSuggestionImageView.setUrl(searchSuggestionUi.imageUrl)
    binding.searchSuggestionTextView.text = searchSuggestionUi.suggestion
    // Visibility follows whether the adapter had a remove listener at the time it created this
    // holder.
    binding.removeSearchSuggestionImageView.hideOrShow(!onRemoveSearchSuggestionListener.isNull())

    binding.searchSuggestionTextView.setOnSingleClickListener {
      onSearchSuggestionListener?.invoke(searchSuggestionUi.suggestion)
    }
    binding.removeSearchSuggestionImageView.setOnSingleClickListener {
      onRemoveSearchSuggestionListener?.invoke(searchSuggestionUi.id)
    }
  }
}
