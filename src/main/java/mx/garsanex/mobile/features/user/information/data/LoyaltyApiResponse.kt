/*
 * Serializable loyalty details; every field defaults to null, so any of them may be missing from
 * decoded input.
 */
package mx.garsanex.mobile.features.user.information.data

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyApiResponse(
    val isLoyalty: Boolean? = null,
    val loyaltyStatus: String? = null,
    val ordersCounter: Int? = null,
    val referralCode: String? = null,
)
