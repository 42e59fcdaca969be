/*
 * Serializable envelope that holds the form's question list under its data property.
 */
package mx.garsanex.mobile.features.user.loyalty.form.data

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyFormApiResponse(val data: List<FormQuestionApiResponse>)
