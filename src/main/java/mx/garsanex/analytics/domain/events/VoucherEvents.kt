/*
 * Models voucher and coupon screen actions as analytics events, each with a name and a flat
 * property map. Each subclass of the sealed class holds typed property wrappers. getName picks a
 * fixed event string for the concrete subclass. getProperties merges the wrappers' values() maps
 * into one HashMap. That map is derived from the instance's fields on each call, so the two
 * methods can be called in any order.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyPosition
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.analytics.domain.properties.PropertyUserSegment
import mx.garsanex.analytics.domain.properties.PropertyVoucherCartId
import mx.garsanex.analytics.domain.properties.PropertyVoucherCashback
import mx.garsanex.analytics.domain.properties.PropertyVoucherCode
import mx.garsanex.analytics.domain.properties.PropertyVoucherDiscount
import mx.garsanex.analytics.domain.properties.PropertyVoucherDiscountType
import mx.garsanex.analytics.domain.properties.PropertyVoucherMov
import mx.garsanex.analytics.domain.properties.PropertyVoucherSectionSource
import mx.garsanex.analytics.domain.properties.PropertyVoucherSource
import mx.garsanex.analytics.domain.properties.PropertyVoucherType
import mx.garsanex.analytics.domain.properties.values

/**
 * Because the class is sealed, both when expressions below must cover every subclass, so adding an
 * event without a branch in each will not compile.
 */
sealed class VoucherEvents : AnalyticsEventsValue {
    /**
     * Only the first five properties are required. The five nullable ones default to null and are
     * then left out of the property map rather than sent as null entries.
     */
    data class CouponAdded(
        val propertyVoucherCartId: PropertyVoucherCartId,
        val propertyVoucherSource: PropertyVoucherSource,
        val propertyUserId: PropertyUserId,
        val propertyVoucherType: PropertyVoucherType,
        val propertyVoucherCode: PropertyVoucherCode,
        val propertyVoucherCashback: PropertyVoucherCashback? = null,
        val propertyVoucherMov: PropertyVoucherMov? = null,
        val propertyUserSegment: PropertyUserSegment? = null,
        val propertyVoucherDiscount: PropertyVoucherDiscount? = null,
        val propertyVoucherDiscountType: PropertyVoucherDiscountType? = null
    ) : VoucherEvents()

    /**
     * Unlike CouponAdded, cashback and mov are required here, and there is no cart id, user
     * segment or discount.
     */
    data class CouponDeactivated(
        val propertyVoucherSource: PropertyVoucherSource,
        val propertyUserId: PropertyUserId,
        val propertyVoucherType: PropertyVoucherType,
        val propertyVoucherCode: PropertyVoucherCode,
        val propertyVoucherCashback: PropertyVoucherCashback,
        val propertyVoucherMov: PropertyVoucherMov,
    ) : VoucherEvents()

    data class CouponSectionViewed(
        val propertyVoucherSource: PropertyVoucherSource,
        val propertyUserId: PropertyUserId,
        val propertyUserSegment: PropertyUserSegment,
    ) : VoucherEvents()

    /**
     * Uses the section source rather than the voucher source, and carries no user id.
     */
    data class CouponSectionClicked(
        val propertyVoucherSectionSource: PropertyVoucherSectionSource,
        val propertyPosition: PropertyPosition,
        val propertyVoucherType: PropertyVoucherType
    ) : VoucherEvents()

    data class BottomSheetViewed(
        val propertyVoucherSource: PropertyVoucherSource,
        val propertyUserId: PropertyUserId,
        val propertyVoucherType: PropertyVoucherType,
        val propertyVoucherCode: PropertyVoucherCode,
        val propertyVoucherCashback: PropertyVoucherCashback,
        val propertyUserSegment: PropertyUserSegment
    ) : VoucherEvents()

    /**
     * Carries a single property, so its map is just that property's values.
     */
    data class BottomSheetClicked(
        val propertyVoucherSectionSource: PropertyVoucherSectionSource
    ) : VoucherEvents()

    /**
     * Each subclass maps to one fixed string, which is the name the event is reported under, so
     * editing a string changes how that event is reported.
     */
    override fun getName(): String = when(this) {
            is CouponAdded -> "Coupon Added"
            is CouponDeactivated -> "Coupon deactivated"
            is CouponSectionViewed -> "Coupon section viewed"
            is BottomSheetViewed -> "Bottom sheet viewed"
            is BottomSheetClicked -> "Bottom sheet clicked"
            is CouponSectionClicked -> "Coupon section clicked"
        }

    /**
     * Each branch takes the values() map of its first property and adds every further property's
     * entries to it with putAll, then returns that same map. If two properties share a key, the
     * entry added later replaces the earlier one, so the order of the putAll calls decides which
     * value wins.
     */
    override fun getProperties(): HashMap<String, Any> = when(this) {
            is CouponAdded -> {
                val properties = propertyVoucherSource.values()
                properties.putAll(propertyVoucherCartId.values())
                properties.putAll(propertyUserId.values())
                properties.putAll(propertyVoucherType.values())
                properties.putAll(propertyVoucherCode.values())
                // let runs only when the field is non-null. For example, a CouponAdded with only a
                // discount set adds the discount entries and skips cashback, mov, segment and
                // discount type.
                propertyVoucherCashback?.let { properties.putAll(propertyVoucherCashback.values()) }
                propertyVoucherMov?.let { properties.putAll(propertyVoucherMov.values()) }
                propertyUserSegment?.let { properties.putAll(propertyUserSegment.values()) }
                propertyVoucherDiscount?.let { properties.putAll(propertyVoucherDiscount.values()) }
                propertyVoucherDiscountType?.let { properties.putAll(propertyVoucherDiscountType.values()) }

                properties
            }
            is CouponDeactivated -> {
                val properties = propertyVoucherSource.values()
                properties.putAll(propertyUserId.values())
                properties.putAll(propertyVoucherType.values())
                properties.putAll(propertyVoucherCode.values())
                properties.putAll(propertyVoucherCashback.values())
                properties.putAll(propertyVoucherMov.values())

                properties
            }
            is CouponSectionViewed -> {
                val properties = propertyVoucherSource.values()
                properties.putAll(propertyUserId.values())
                properties.putAll(propertyUserSegment.values())

                properties
            }
            is CouponSectionClicked -> {
                // Starts from the section source map, then adds position and voucher type.
                val properties = propertyVoucherSectionSource.values()
                properties.putAll(propertyPosition.values())
                properties.putAll(propertyVoucherType.values())

                properties
            }
            is BottomSheetViewed -> {
                val properties = propertyVoucherSource.values()
                properties.putAll(propertyUserId.values())
                properties.putAll(propertyVoucherType.values())
                properties.putAll(propertyVoucherCode.values())
                properties.putAll(propertyVoucherCashback.values())
                properties.putAll(propertyUserSegment.values())

                properties
            }
            is BottomSheetClicked -> {
                // With only one property there is nothing to merge, so the section source map is
                // returned as it stands.
                propertyVoucherSectionSource.values()
            }
        }
}
