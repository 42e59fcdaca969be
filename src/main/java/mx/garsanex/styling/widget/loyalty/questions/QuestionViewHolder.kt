/*
 * Fills one question row from a LoyaltyQuestionUi. The question becomes the expandable view's
 * title, and the answer is set as plain text, unlike the header, which is HTML.
 */
package mx.garsanex.styling.widget.loyalty.questions

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.databinding.ItemQuestionBinding
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyQuestionUi

class QuestionViewHolder(private val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loyaltyQuestionUi: LoyaltyQuestionUi) {

        binding.questionExpandableView.setTitle(loyaltyQuestionUi.question)
        binding.answerTextView.text = loyaltyQuestionUi.answer
    }
}
