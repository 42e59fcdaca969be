package mx.garsanex.styling.widget.loyalty.banner

/**
 * Data class that contains a question with a possible answer.
 */
data class LoyaltyQuestionUi(val question: String, val answer: String)
