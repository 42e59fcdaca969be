/*
 * Reports a coupon name under the key coupon, defaulting to String.empty() when none is given.
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.core.extensions.empty

class PropertyCouponName(
    private val couponName: String = String.empty()
) : AnalyticsPropertyValue {

    override fun getName(): String = "coupon"

    override fun getValue(): String = couponName
}
