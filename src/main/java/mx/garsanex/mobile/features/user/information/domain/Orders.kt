/*
 * Immutable value grouping order counts with the recent checkout text.
 */
package mx.garsanex.mobile.features.user.information.domain

data class Orders(
    val totalOrders: Int,
    val orderDelivered: Int,
    val purchasesToRefer: Int,
    val recentCheckout: String,
)
