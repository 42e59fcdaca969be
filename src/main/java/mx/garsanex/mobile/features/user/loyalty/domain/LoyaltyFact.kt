/*
 * Holds one loyalty question with its answer and a numeric id.
 */
package mx.garsanex.mobile.features.user.loyalty.domain

data class LoyaltyFact(
    val id: Int,
    val answer: String,
    val question: String
)
