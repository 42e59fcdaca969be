/*
 * Reports a manually entered coupon to analytics as a CouponAdded event. The event carries the
 * checkout id, the view model's user id and the typed discount code.
 */
package mx.garsanex.android.vouchers.list

import mx.garsanex.analytics.domain.events.VoucherEvents
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.analytics.domain.properties.PropertyVoucherCartId
import mx.garsanex.analytics.domain.properties.PropertyVoucherCode
import mx.garsanex.analytics.domain.properties.PropertyVoucherSource
import mx.garsanex.analytics.domain.properties.PropertyVoucherType

internal fun VouchersViewModel.trackCouponAddedManually(checkoutId: String, discountCode: String) =
    analyticsUseCase.trackEvent(
        VoucherEvents.CouponAdded(
            propertyVoucherCartId = PropertyVoucherCartId(checkoutId),
            propertyVoucherSource = PropertyVoucherSource.MANUALLY,
            propertyUserId = PropertyUserId(userId),
            propertyVoucherType = PropertyVoucherType("COUPON".lowercase()),
            propertyVoucherCode = PropertyVoucherCode(discountCode)
        )
    )
