/*
 * Carries the loyalty flag, status, order count and referral code as one immutable value.
 */
package mx.garsanex.mobile.features.user.information.domain

data class Loyalty(
    val isLoyalty: Boolean,
    val loyaltyStatus: String,
    val ordersCounter: Int,
    val referralCode: String,
)
