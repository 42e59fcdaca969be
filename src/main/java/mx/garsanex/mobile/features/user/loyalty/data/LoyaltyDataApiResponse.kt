/*
 * Serializable shape of one loyalty entry from the API, including an order counter and percentage.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyDataApiResponse(
    val image: String,
    val title: String,
    val redirect: String,
    val redirectTitle: String,
    val ordersCounter: Int,
    val ordersPercentage: Double,
    val description: String
)
