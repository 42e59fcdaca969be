/*
 * Models checkout analytics events as a sealed hierarchy whose subtypes each carry typed property
 * objects. getName, getProperties and getOptions switch on the concrete subtype to produce the
 * event name, a flat property map and delivery options. Each property map is built by merging the
 * values() maps of the event's properties, so when two maps share a key, the one merged later
 * wins. Subtypes with nullable fields go through private extension builders that skip absent
 * properties. Only CartUpdated and CheckoutStarted return non-empty options, both from
 * OptionAppsFlyer(false).
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.options.OptionAppsFlyer
import mx.garsanex.analytics.domain.options.values
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyCheckoutStep
import mx.garsanex.analytics.domain.properties.PropertyCouponName
import mx.garsanex.analytics.domain.properties.PropertyCurrency
import mx.garsanex.analytics.domain.properties.PropertyDiscountAmount
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.analytics.domain.properties.PropertyPaymentMethod
import mx.garsanex.analytics.domain.properties.PropertyProducts
import mx.garsanex.analytics.domain.properties.PropertyRevenue
import mx.garsanex.analytics.domain.properties.PropertyShipping
import mx.garsanex.analytics.domain.properties.PropertyShippingMethod
import mx.garsanex.analytics.domain.properties.PropertyValue
import mx.garsanex.analytics.domain.properties.PropertyVersion
import mx.garsanex.analytics.domain.properties.values

/**
 * Because the class is sealed, the when expressions in getName and getProperties need no else
 * branch, and adding a subtype stops compilation until both handle it; getOptions has an else, so
 * a new subtype silently gets empty options.
 */
sealed class CheckoutEvents : AnalyticsEventsValue {
    /**
     * Esta función devolverá el nombre del evento actual, según su tipo definidos en CheckoutEvents
     *
     * name-> retorna el nombre del evento que se desea enviar
     */
    override fun getName(): String = when (this) {
            is CouponEntered -> "Coupon Entered"
            is CouponDenied -> "Coupon Denied"
            is CouponApplied -> "Coupon Applied"
            is CheckoutStarted -> "Checkout Started"
            is CartViewed -> this.eventName
            is CartUpdated -> "Cart Updated"
            is StockUpdated -> "Stock Updated"
            is CheckoutStepViewed -> "Checkout Step Viewed"
            is FirstOrderCompleted -> this.eventName
            is CheckoutStepCompleted -> "Checkout Step Completed"
            is PaymentConfirmationClicked -> "Payment Confirmation Clicked"
        }

    /**
     * Esta función devolverá la lista de propiedades del evento actual, según su tipo definidos en CheckoutEvents
     */
    override fun getProperties(): Map<String, Any?> = when (this) {
            is CartViewed -> {
                // The general properties are copied into a new HashMap first, so the caller's map
                // is never mutated, and the cart id and cart source merged after them override any
                // general entry with the same key.
                val values = HashMap<String, Any?>(this.generalProperties)
                values.putAll(this.propertyCartId.values())
                values.putAll(this.propertyCartSource.values())
                values
            }
            is StockUpdated -> {
                // StockUpdated reports only the cart id entries.
                this.propertyCartId.values()
            }
            is CartUpdated -> {
                // The map returned by the cart id's values() is extended in place and returned;
                // later merges overwrite earlier ones, so products, merged last, win any key
                // clash.
                val map = this.propertyCartId.values()
                map.putAll(this.propertyRevenue.values())
                map.putAll(this.propertyShipping.values())
                map.putAll(this.propertyDiscountAmount.values())
                map.putAll(this.propertyCouponName.values())
                map.putAll(this.propertyCurrency.values())
                map.putAll(this.propertyProducts.values())
                map
            }
            is CouponEntered -> {
                // All three coupon events build the same map, coupon name first and cart id
                // second, and differ only in the name getName returns.
                val map = this.propertyCouponName.values()
                map.putAll(this.propertyCartId.values())
                map
            }
            is CouponDenied -> {
                val map = this.propertyCouponName.values()
                map.putAll(this.propertyCartId.values())
                map
            }
            is CouponApplied -> {
                val map = this.propertyCouponName.values()
                map.putAll(this.propertyCartId.values())
                map
            }
            is CheckoutStarted -> {
                // CheckoutStarted merges the same properties as CartUpdated, plus propertyValue
                // right after the cart id.
                val map = this.propertyCartId.values()
                map.putAll(this.propertyValue.values())
                map.putAll(this.propertyRevenue.values())
                map.putAll(this.propertyShipping.values())
                map.putAll(this.propertyDiscountAmount.values())
                map.putAll(this.propertyCouponName.values())
                map.putAll(this.propertyCurrency.values())
                map.putAll(this.propertyProducts.values())
                map
            }
            is CheckoutStepViewed -> this.toCheckoutStepViewedMap()
            is FirstOrderCompleted -> mapOf()
            is CheckoutStepCompleted -> this.toCheckoutStepCompletedMap()
            is PaymentConfirmationClicked -> mapOf()
        }

    /**
     * Esta función devolverá las opciones de envío del evento actual; CartUpdated y CheckoutStarted no se envían a AppsFlyer
     */
    override fun getOptions(): Map<String, Boolean> = when (this) {
            is CartUpdated -> OptionAppsFlyer(false).values()
            is CheckoutStarted -> OptionAppsFlyer(false).values()
            else -> mapOf()
        }


    /**
     * The event name is supplied by the caller, which is why getName returns eventName for this
     * subtype instead of a fixed string.
     */
    data class CartViewed(
        val eventName: String,
        val generalProperties: Map<String, Any?>,
        val propertyCartId: PropertyCartId,
        val propertyCartSource: PropertyCartSource,
    ) : CheckoutEvents()

    data class StockUpdated(
        val propertyCartId: PropertyCartId,
    ) : CheckoutEvents()

    data class CartUpdated(
        val propertyCartId: PropertyCartId,
        val propertyRevenue: PropertyRevenue,
        val propertyShipping: PropertyShipping,
        val propertyDiscountAmount: PropertyDiscountAmount,
        val propertyCouponName: PropertyCouponName,
        val propertyCurrency: PropertyCurrency,
        val propertyProducts: PropertyProducts,
    ) : CheckoutEvents()

    data class CouponEntered(
        val propertyCouponName: PropertyCouponName,
        val propertyCartId: PropertyCartId,
    ) : CheckoutEvents()

    data class CouponDenied(
        val propertyCouponName: PropertyCouponName,
        val propertyCartId: PropertyCartId,
    ) : CheckoutEvents()

    data class CouponApplied(
        val propertyCouponName: PropertyCouponName,
        val propertyCartId: PropertyCartId,
    ) : CheckoutEvents()

    /**
     * Every field is required here, unlike the step events, so each property always contributes
     * its entries.
     */
    data class CheckoutStarted(
        val propertyCartId: PropertyCartId,
        val propertyValue: PropertyValue,
        val propertyRevenue: PropertyRevenue,
        val propertyShipping: PropertyShipping,
        val propertyDiscountAmount: PropertyDiscountAmount,
        val propertyCouponName: PropertyCouponName,
        val propertyCurrency: PropertyCurrency,
        val propertyProducts: PropertyProducts,
    ) : CheckoutEvents()

    /**
     * Every field defaults to null, so CheckoutStepViewed() with no arguments is valid and yields
     * an empty property map.
     */
    data class CheckoutStepViewed(
        val propertyCheckoutStep: PropertyCheckoutStep? = null,
        val propertyCartId: PropertyCartId? = null,
        val propertyShippingMethod: PropertyShippingMethod? = null,
        val propertyPaymentGateway: PropertyPaymentGateway? = null,
        val propertyPaymentMethod: PropertyPaymentMethod? = null,
        val propertyVersion: PropertyVersion? = null,
        val generalProperties: Map<String, Any?>? = null,
    ) : CheckoutEvents()

    /**
     * A singleton with no data: getProperties and getOptions both return empty maps for it.
     */
    object PaymentConfirmationClicked : CheckoutEvents()

    /**
     * Like CartViewed, the name comes from the caller; getProperties returns an empty map for this
     * subtype.
     */
    data class FirstOrderCompleted(
        val eventName: String,
        val generalProperties: Map<String, Any?>? = null,
    ) : CheckoutEvents()

    /**
     * Same fields and defaults as CheckoutStepViewed; only the name returned by getName differs.
     */
    data class CheckoutStepCompleted(
        val propertyCheckoutStep: PropertyCheckoutStep? = null,
        val propertyCartId: PropertyCartId? = null,
        val propertyShippingMethod: PropertyShippingMethod? = null,
        val propertyPaymentGateway: PropertyPaymentGateway? = null,
        val propertyPaymentMethod: PropertyPaymentMethod? = null,
        val propertyVersion: PropertyVersion? = null,
        val generalProperties: Map<String, Any?>? = null,
    ) : CheckoutEvents()

    // Only the properties that are set end up in the map
    private fun CheckoutStepViewed.toCheckoutStepViewedMap(): MutableMap<String, Any?> {
        // Null fields are skipped, and generalProperties is merged last, so it overrides typed
        // keys. For example, if the step and a general entry share a key, the general value is
        // kept. This is the reverse of CartViewed, where the typed properties win.
        val map = mutableMapOf<String, Any?>()
        propertyCheckoutStep?.let { map.putAll(it.values()) }
        propertyCartId?.let { map.putAll(it.values()) }
        propertyShippingMethod?.let { map.putAll(it.values()) }
        propertyPaymentGateway?.let { map.putAll(it.values()) }
        propertyPaymentMethod?.let { map.putAll(it.values()) }
        propertyVersion?.let { map.putAll(it.values()) }
        // The general properties are wrapped in a HashMap copy before merging, and the result
        // lands in the fresh map created above, so the caller's map is not altered.
        generalProperties?.let { map.putAll(HashMap(it)) }
        return map
    }

    // Only the properties that are set end up in the map
    private fun CheckoutStepCompleted.toCheckoutStepCompletedMap(): MutableMap<String, Any?> {
        // Mirrors toCheckoutStepViewedMap field for field; a change to one builder's merge order
        // usually belongs in the other as well.
        val map = mutableMapOf<String, Any?>()
        propertyCheckoutStep?.let { map.putAll(it.values()) }
        propertyCartId?.let { map.putAll(it.values()) }
        propertyShippingMethod?.let { map.putAll(it.values()) }
        propertyPaymentGateway?.let { map.putAll(it.values()) }
        propertyPaymentMethod?.let { map.putAll(it.values()) }
        propertyVersion?.let { map.putAll(it.values()) }
        generalProperties?.let { map.putAll(HashMap(it)) }
        return map
    }
}
