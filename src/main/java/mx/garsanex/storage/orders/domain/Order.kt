/*
 * Models one order as an immutable data class that gathers its amounts, delivery schedule, payment
 * details, tracking history and line items. Only id and status must be supplied. Every other
 * property falls back to a default from String.empty(), Double.default_(), Boolean.default_(),
 * Address.empty() or emptyList(). Each money amount is a Double paired with its own currency
 * String, so the amounts can carry different currencies.
 */
package mx.garsanex.storage.orders.domain

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.account.address.domain.Address

/**
 * As a data class, equals, hashCode and copy use every constructor property, so copy(...) is how a
 * changed order is made. For example, Order(id = "1", status = s) leaves number at its
 * String.empty() default and orderLines as an empty list.
 */
data class Order(
    val id: String,
    val number: String = String.empty(),
    val humanizeDeliveryDate: String = String.empty(),
    val orderTrackingStatusList: List<OrderTrackingStatus> = emptyList(),
    val tax: Double = Double.default_(),
    val taxCurrency: String = String.empty(),
    val subTotal: Double = Double.default_(),
    val subTotalCurrency: String = String.empty(),
    val shippingCost: Double = Double.default_(),
    val shippingCostCurrency: String = String.empty(),
    val discountCost: Double = Double.default_(),
    val discountCostCurrency: String = String.empty(),
    val total: Double = Double.default_(),
    val totalCurrency: String = String.empty(),
    val walletBalance: Double = Double.default_(),
    val walletBalanceCurrency: String = String.empty(),
    val discountShippingAmount: Double = Double.default_(),
    val discountShippingAmountCurrency: String = String.empty(),
    val isDiscountApplied: Boolean = Boolean.default_(),
    val isShippingFree: Boolean = Boolean.default_(),
    val shippingFreeLabel: String = String.empty(),
    val address: Address = Address.empty(),
    val deliveryDate: String = String.empty(),
    val deliveryTime: String = String.empty(),
    val canBeRescheduled: Boolean = Boolean.default_(),
    val gateway: String = String.empty(),
    val paymentBrand: String = String.empty(),
    val cardNumber: String = String.empty(),
    val customerNote: String = String.empty(),
    val status: OrderStatus,
    val statusToDisplay: String = String.empty(),
    val orderLines: List<OrderLine> = emptyList(),
    val hasChildren: Boolean = Boolean.default_(),
    val childOrderId: String = String.empty(),
    val arrivedEstimatedTime: String = String.empty(),
    val timeRange: String = String.empty(),
    val arrivedEstimatedDate: String = String.empty(),
    val arrivedEstimatedTitle: String = String.empty(),
    val arrivedEstimatedSubtitle: String = String.empty(),
    val discountPromotionsAmount: Double = Double.default_(),
    val discountPromotionsAmountCurrency: String = String.empty()
)
