/*
 * Pairs a question text with its answer text as plain values.
 */
package mx.garsanex.storage.loyalty.domain

data class LoyaltyQuestion(
    val question: String,
    val answer: String,
)
