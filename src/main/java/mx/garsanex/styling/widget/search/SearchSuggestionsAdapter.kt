/*
 * Supplies a header row followed by suggestion rows through RecyclerAdapterHeader. The header
 * shows searchSuggestionTitle, and each other row shows one SearchSuggestionUi. The two listeners
 * go to each suggestion holder when it is created.
 */
package mx.garsanex.styling.widget.search

import android.view.ViewGroup
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.databinding.ItemSearchSuggestionBinding
import mx.garsanex.styling.databinding.ItemSearchSuggestionHeaderBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapterHeader

class SearchSuggestionsAdapter : RecyclerAdapterHeader<SearchSuggestionUi, SearchSuggestionHeaderViewHolder, SearchSuggestionViewHolder>() {
  var onRemoveSearchSuggestionListener: ((Long) -> Unit)? = null
  var onSearchSuggestionListener: ((String) -> Unit)? = null
  /**
   * Starts empty, so the header shows no title until one is assigned.
   */
  var searchSuggestionTitle: String = String.empty()

  override fun createViewHolderHeader(parent: ViewGroup): SearchSuggestionHeaderViewHolder {
    val inflater = parent.layoutInflater
    return ItemSearchSuggestionHeaderBinding.inflate(inflater, parent, false)
        .let(::SearchSuggestionHeaderViewHolder)
  }

  /**
   * Listeners are copied into the holder here, so later changes reach only holders created
   * afterwards, and a null remove listener changes whether the remove icon shows.
   */
  override fun createViewHolderDefault(parent: ViewGroup, viewType: Int): SearchSuggestionViewHolder {
    val inflater = parent.layoutInflater
    return ItemSearchSuggestionBinding.inflate(inflater, parent, false)
        .let { SearchSuggestionViewHolder(it, onSearchSuggestionListener, onRemoveSearchSuggestionListener) }
  }

  override fun bindViewHolderHeader(holder: SearchSuggestionHeaderViewHolder) {
    // The title is read on each header bind, so a new value shows the next time the header is
    // bound.
    holder.bind(searchSuggestionTitle)
  }

  override fun bindViewHolderDefault(holder: SearchSuggestionViewHolder, position: Int) {
    // Positions with no item are left unbound.
    item(position)?.let(holder::bind)
  }
}
