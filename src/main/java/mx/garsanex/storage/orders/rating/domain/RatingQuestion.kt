/*
 * One survey question; each option pairs an Int, which findDescriptionBy matches, with a String.
 */
package mx.garsanex.storage.orders.rating.domain

data class RatingQuestion(
    val id: String,
    val title: String,
    val options: List<Pair<Int, String>>,
    val type: RatingType
)
