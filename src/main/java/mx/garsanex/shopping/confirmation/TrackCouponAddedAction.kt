/*
 * Reports a manually entered coupon to analytics as one VoucherEvents.CouponAdded event, wrapping
 * the checkout id, user id and discount code in their property types.
 */
package mx.garsanex.shopping.confirmation

import java.util.Locale

import mx.garsanex.analytics.domain.events.VoucherEvents
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.analytics.domain.properties.PropertyVoucherCartId
import mx.garsanex.analytics.domain.properties.PropertyVoucherCode
import mx.garsanex.analytics.domain.properties.PropertyVoucherSource
import mx.garsanex.analytics.domain.properties.PropertyVoucherType

internal class TrackCouponAddedAction(
    private val model: ConfirmationOrderViewModel,
    private val checkoutId: String,
    private val userId: String,
    private val discountCode: String,
) {
    fun run() {
        // Each run sends one event with source MANUALLY and voucher type "coupon"; lowercasing
        // with Locale.ROOT keeps the device locale from changing that text.
        model.analyticsUseCase.trackEvent(
            VoucherEvents.CouponAdded(
                propertyVoucherCartId = PropertyVoucherCartId(checkoutId),
                propertyVoucherSource = PropertyVoucherSource.MANUALLY,
                propertyUserId = PropertyUserId(userId),
                propertyVoucherType = PropertyVoucherType("COUPON".lowercase(Locale.ROOT)),
                propertyVoucherCode = PropertyVoucherCode(discountCode),
            )
        )
    }
}
