/*
 * Defines the order analytics events: adding to cart, completion, payment decline, editing,
 * rescheduling and rejection. getName gives each case its label, and getProperties turns the
 * case's fields into one map. For most cases the map starts from one property's values() and the
 * rest are merged in with putAll, so a later property overwrites an earlier one on a shared key.
 * OrderCompleted and OrderRejected also accept raw maps, which lets callers send keys that no
 * typed property covers.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCheckoutStep
import mx.garsanex.analytics.domain.properties.PropertyCouponName
import mx.garsanex.analytics.domain.properties.PropertyCurrency
import mx.garsanex.analytics.domain.properties.PropertyDiscountAmount
import mx.garsanex.analytics.domain.properties.PropertyErrorCode
import mx.garsanex.analytics.domain.properties.PropertyOrderId
import mx.garsanex.analytics.domain.properties.PropertyOrderListType
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.analytics.domain.properties.PropertyProductList
import mx.garsanex.analytics.domain.properties.PropertyProducts
import mx.garsanex.analytics.domain.properties.PropertyRescheduleDeliveryDateNew
import mx.garsanex.analytics.domain.properties.PropertyRescheduleDeliveryDateOld
import mx.garsanex.analytics.domain.properties.PropertyRevenue
import mx.garsanex.analytics.domain.properties.PropertyShipping
import mx.garsanex.analytics.domain.properties.PropertyShippingMethod
import mx.garsanex.analytics.domain.properties.values

const val PAYMENT_NOT_APPLIED = "order not paid"

sealed class OrderEvents : AnalyticsEventsValue {

    /**
     * Every case but OrderRejected has a fixed label, while OrderRejected sends whatever eventName
     * the caller supplied.
     */
    override fun getName(): String {
        return when (this) {
            is OrderAddedToCart -> "Order Added to Cart"
            is OrderCompleted -> "Order Completed"
            is OrderPaymentDeclined -> "Payment Declined"
            is OrderEdited -> "Edit Order Clicked"
            is OrderEditingConfirmed -> "Order editing confirmed"
            is OrderEditingCancelled -> "Order editing cancelled"
            is OrderRescheduled -> "Order Rescheduled"
            is OrderRejected -> this.eventName
        }
    }

    /**
     * Both whens list every sealed subclass with no else, so adding a case needs a branch in
     * getName and here.
     */
    override fun getProperties(): Map<String, Any> {
        return when (this) {
            is OrderAddedToCart -> {
                // The order id map is the base, and the cart, product list and list type keys are
                // merged onto it in that order.
                propertyOrderId.values().apply {
                    putAll(propertyCartId.values())
                    putAll(propertyProductList.values())
                    putAll(propertyOrderListType.values())
                }
            }
            is OrderCompleted -> {
                // A null field adds no keys, so with all defaults the map is empty.
                // generalProperties goes in first, so a typed property with the same key replaces
                // it: if generalProperties holds key k and propertyRevenue.values() also yields k,
                // the revenue value is sent.
                buildMap {
                    generalProperties?.let { putAll(it) }
                    propertyCartId?.let { putAll(it.values()) }
                    propertyOrderId?.let { putAll(it.values()) }
                    propertyRevenue?.let { putAll(it.values()) }
                    propertyShipping?.let { putAll(it.values()) }
                    propertyDiscountAmount?.let { putAll(it.values()) }
                    propertyCouponName?.let { putAll(it.values()) }
                    propertyCurrency?.let { putAll(it.values()) }
                    propertyProducts?.let { putAll(it.values()) }
                }
            }
            is OrderPaymentDeclined -> {
                propertyCartId.values().apply {
                    putAll(propertyCheckoutStep.values())
                    putAll(propertyShippingMethod.values())
                    putAll(propertyErrorCode.values())
                    // The gateway is optional. When it is null, no gateway keys appear and the
                    // other four properties are still sent.
                    propertyPaymentGateway?.let { putAll(it.values()) }
                }
            }
            is OrderEdited -> {
                propertyOrderId.values().apply {
                    putAll(propertyOrderListType.values())
                }
            }
            is OrderEditingConfirmed -> emptyMap<String, String>()
            is OrderEditingCancelled -> emptyMap<String, String>()
            is OrderRescheduled -> {
                // The old date keys are merged before the new date keys, so on a shared key the
                // new date wins.
                propertyOrderId.values().apply {
                    putAll(propertyDeliveryDateOld.values())
                    putAll(propertyDeliveryDateNew.values())
                }
            }
            is OrderRejected -> this.properties
        }
    }

    data class OrderAddedToCart(
        val propertyOrderId: PropertyOrderId,
        val propertyCartId: PropertyCartId,
        val propertyProductList: PropertyProductList,
        val propertyOrderListType: PropertyOrderListType
    ) : OrderEvents()

    /**
     * Every parameter defaults to null, so callers pass only what they know, for example
     * OrderCompleted(propertyOrderId = id).
     */
    data class OrderCompleted(
        val generalProperties: HashMap<String, Any>? = null,
        val propertyCartId: PropertyCartId? = null,
        val propertyOrderId: PropertyOrderId? = null,
        val propertyRevenue: PropertyRevenue? = null,
        val propertyShipping: PropertyShipping? = null,
        val propertyDiscountAmount: PropertyDiscountAmount? = null,
        val propertyCouponName: PropertyCouponName? = null,
        val propertyCurrency: PropertyCurrency? = null,
        val propertyProducts: PropertyProducts? = null
    ) : OrderEvents()

    data class OrderPaymentDeclined(
        val propertyCartId: PropertyCartId,
        val propertyCheckoutStep: PropertyCheckoutStep,
        val propertyShippingMethod: PropertyShippingMethod,
        val propertyPaymentGateway: PropertyPaymentGateway?,
        val propertyErrorCode: PropertyErrorCode
    ) : OrderEvents()

    data class OrderEdited(
        val propertyOrderId: PropertyOrderId,
        val propertyOrderListType: PropertyOrderListType
    ) : OrderEvents()

    object OrderEditingConfirmed : OrderEvents()

    object OrderEditingCancelled : OrderEvents()

    /**
     * Both the label and the properties come from the caller, with no typed property objects
     * involved.
     */
    data class OrderRejected(
        val eventName: String,
        // Own JVM name so the getter does not clash with getProperties()
        @get:JvmName("getProperties_2")
        val properties: HashMap<String, Any>
    ) : OrderEvents()

    data class OrderRescheduled(
        val propertyOrderId: PropertyOrderId,
        val propertyDeliveryDateOld: PropertyRescheduleDeliveryDateOld,
        val propertyDeliveryDateNew: PropertyRescheduleDeliveryDateNew
    ) : OrderEvents()
}
