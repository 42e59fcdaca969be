/*
 * Holds the coupon code and checkout id sent as the JSON body of the coupon request.
 */
package mx.garsanex.mobile.features.shopping.coupon.domain

import kotlinx.serialization.Serializable

@Serializable
data class SetCouponRequestBody(
    val coupon: String,
    val checkoutId: String
)
