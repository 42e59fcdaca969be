/*
 * The survey for one order: the order id and the questions it asks.
 */
package mx.garsanex.storage.orders.rating.domain

data class RatingOrderSurvey(
    val orderId: String,
    val ratingQuestions: List<RatingQuestion>
)
