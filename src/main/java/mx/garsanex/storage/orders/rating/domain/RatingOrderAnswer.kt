/*
 * A survey submission for one order: the skipped flag plus the answers given.
 */
package mx.garsanex.storage.orders.rating.domain

data class RatingOrderAnswer(
    val orderId: String,
    val skipped: Boolean,
    val ratingAnswers: List<RatingAnswer>
)
