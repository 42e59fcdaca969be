/*
 * The responses given for one survey question, tagged with its id and RatingType.
 */
package mx.garsanex.storage.orders.rating.domain

data class RatingAnswer(
    val id: String,
    val response: List<String>,
    val type: RatingType
)
