/*
 * Serializable top-level body of the loyalty response; data may be null.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import kotlinx.serialization.Serializable

@Serializable
internal data class LoyaltyClubApiResponse(
  val data: List<LoyaltyTypeDataApiResponse>?
)
