/*
 * Holds the search suggestions header row and renders its title through bindHtmlText into the
 * header text view.
 */
package mx.garsanex.styling.widget.search

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemSearchSuggestionHeaderBinding
import mx.garsanex.styling.extension.bindHtmlText

class SearchSuggestionHeaderViewHolder(private val binding: ItemSearchSuggestionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
  fun bind(loyaltyQuestionsTitle: String) {
    binding.titleHeaderTextView.bindHtmlText(loyaltyQuestionsTitle)
  }
}
