/*
 * Wire shape of one survey answer, encoded into the mutation's JSON array.
 */
package mx.garsanex.storage.orders.rating.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RatingAnswerJson(val id: String, val response: String, val type: String)
