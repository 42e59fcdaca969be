/*
 * Serializable question-and-answer record with an integer id; every field is required.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import kotlinx.serialization.Serializable

@Serializable
data class FactApiResponse(
    val id: Int,
    val answer: String,
    val question: String
)
