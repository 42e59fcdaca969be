/*
 * Pairs an order id with the rating questions to present for that order.
 */
package mx.garsanex.android.rating

import mx.garsanex.storage.orders.rating.domain.RatingQuestion

data class RatingOrderSurveyUi(
    val orderId: String,
    val ratingQuestions: List<RatingQuestion>
)
