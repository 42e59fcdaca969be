/*
 * Groups an order's amounts, discount, product lines, payment data and optional tracking events
 * into one immutable value.
 */
package mx.garsanex.storage.orders.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.tracking.domain.TrackingEvent

/**
 * Only pixPayment, paymentStatus and userEmail lack defaults and must always be passed; the others
 * use core extension defaults or empty lists, and the three tracking events are null when absent.
 */
data class OrderComplete(
    val id: String = String.empty(),
    val number: String = String.empty(),
    val totalAmountCurrency: String = String.empty(),
    val subTotalAmount: Double = Double.default(),
    val shippingAmount: Double = Double.default(),
    val discountShippingAmount: Double = Double.default(),
    val discountAmount: Double = Double.default(),
    val discountCode: String = String.empty(),
    val firstPurchase: Boolean = Boolean.default(),
    val isOrdersV2Enabled: Boolean = Boolean.default(),
    val orderLines: List<OrderProductLine> = emptyList(),
    val pixPayment: PixPayment,
    val paymentStatus: OrderPaymentStatus,
    val userEmail: String,
    val orderCompleted: TrackingEvent? = null,
    val firstOrderCompleted: TrackingEvent? = null,
    val checkoutStepCompleted: TrackingEvent? = null
)
