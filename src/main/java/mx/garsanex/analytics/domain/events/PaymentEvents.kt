/*
 * Models payment analytics events: two method events with fixed names and no properties, and two
 * payment-info events whose name and base properties come from the caller. For payment-info
 * events, getProperties copies the caller's map into a new HashMap and merges the typed properties
 * into the copy, so generalProperties itself is not modified.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyPaymentGateway
import mx.garsanex.analytics.domain.properties.PropertyPaymentMethod
import mx.garsanex.analytics.domain.properties.values

sealed class PaymentEvents: AnalyticsEventsValue {

    object PaymentMethodAdded: PaymentEvents()
    object PaymentMethodDeleted: PaymentEvents()

    data class PaymentInfoEntered(
        val eventName: String,
        val generalProperties: Map<String, Any>,
        val propertyCartId: PropertyCartId
    ): PaymentEvents()
    data class PaymentInfoDeclined(
        val eventName: String,
        val generalProperties: Map<String, Any>,
        val propertyCartId: PropertyCartId,
        val propertyPaymentGateway: PropertyPaymentGateway,
        val propertyPaymentMethod: PropertyPaymentMethod? = null
    ): PaymentEvents()

    /**
     * Payment-info events report whatever name the caller passed, so their names are not fixed
     * here.
     */
    override fun getName(): String = when (this){
            is PaymentInfoEntered -> this.eventName
            is PaymentInfoDeclined -> this.eventName
            is PaymentMethodDeleted -> "Payment Method Deleted"
            is PaymentMethodAdded -> "Payment Method Added"
        }

    override fun getProperties(): Map<String, Any> = when (this){
            is PaymentInfoEntered -> HashMap(this.generalProperties)
                .apply {
                    // putAll overwrites keys already present, so cart id values win over
                    // generalProperties on any shared key.
                    putAll(propertyCartId.values())
                }
            is PaymentInfoDeclined -> HashMap(this.generalProperties)
                .apply {
                    putAll(propertyCartId.values())
                    putAll(propertyPaymentGateway.values())
                    // A null payment method adds nothing; otherwise its values are merged last and
                    // override earlier keys.
                    propertyPaymentMethod?.let { putAll(it.values()) }
                }
            is PaymentMethodDeleted -> emptyMap()
            is PaymentMethodAdded -> emptyMap()
        }
}
