/*
 * Holds one form question with its options, field name, answer value and type.
 */
package mx.garsanex.storage.loyalty.domain

data class LoyaltyFormQuestion(
    val question: String,
    val options: List<String>,
    val name: String,
    val answerValue: String,
    val loyaltyFormQuestionType: LoyaltyFormQuestionType,
)
