/*
 * Serializable holder for order counts, a referral purchase count and a recent-checkout string.
 */
package mx.garsanex.mobile.features.user.information.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key totalOrdersDelivered maps to orderDelivered; other properties use their own
 * names as keys.
 */
@Serializable
data class OrdersApiResponse(
    val totalOrders: Int,
    @SerialName("totalOrdersDelivered")
    val orderDelivered: Int,
    val purchasesToRefer: Int,
    val recentCheckout: String
)
