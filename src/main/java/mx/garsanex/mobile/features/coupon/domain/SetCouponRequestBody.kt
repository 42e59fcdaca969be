/*
 * JSON body sent when applying a coupon to a checkout.
 */
package mx.garsanex.mobile.features.coupon.domain

import kotlinx.serialization.Serializable

@Serializable
data class SetCouponRequestBody(
    val coupon: String,
    val checkoutId: String,
)
