/*
 * Screen state for order detail, plus mappers from domain orders to row and summary UI models.
 * Order lines become OrderLineUi for display or EditOrderLineUi for editing. toProduct turns
 * display rows back into products, and an order together with the payment method becomes the
 * summary widget model.
 */
package mx.garsanex.account.user.orders.detail

import mx.garsanex.account.user.orders.edit.EditOrderLineUi
import mx.garsanex.core.extensions.Text
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.OrderLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.order.OrderSummaryUiModel

/**
 * Both nullable exception fields exist alongside the order, child order and wallet text, so a
 * state can carry data and an error together.
 */
data class OrderUiModel(
    val showProgress: Boolean,
    val order: Order?,
    val childOrder: Order?,
    val walletBalanceText: Text?,
    val canBeRescheduled: Boolean?,
    val exception: Exception?,
    val kmpException: Throwable?
)

fun List<OrderLine>.toOrderLineUiList(): List<OrderLineUi> = map { it.toOrderLineUi() }

fun List<OrderLine>.toEditOrderLineUiList(): List<EditOrderLineUi> = map { it.toEditOrderLineUi() }

fun List<OrderLineUi>.toProducts(): List<Product> = map { it.toProduct() }

/**
 * Writes quantity into the same Product instance the row holds and returns it, so the row's
 * product is changed in place.
 */
fun OrderLineUi.toProduct(): Product = product.also { it.quantity = quantity }

/**
 * Copies the four fields one-to-one, with no formatting.
 */
fun OrderLine.toOrderLineUi() = OrderLineUi(
    quantityForDisplay = quantityForDisplay,
    quantity = quantity,
    totalPrice = totalPrice,
    product = product
)

/**
 * Keeps only the product, dropping the line's quantity and price.
 */
fun OrderLine.toEditOrderLineUi() = EditOrderLineUi(product = product)

/**
 * subTotalProductsQuantity is the number of order lines, not the sum of their quantities.
 */
fun Order.toOrderSummaryUiModel(isChildOrder: Boolean, paymentMethod: String) = OrderSummaryUiModel(
    isChildOrder = isChildOrder,
    paymentMethod = paymentMethod,
    subTotalProductsQuantity = orderLines.size,
    subTotalCurrency = subTotalCurrency,
    taxCurrency = taxCurrency,
    shippingCostCurrency = shippingCostCurrency,
    shippingFreeLabel = shippingFreeLabel,
    isShippingFree = isShippingFree,
    discountShippingAmount = discountShippingAmount,
    discountShippingAmountCurrency = discountShippingAmountCurrency,
    isDiscountApplied = isDiscountApplied,
    discountCost = discountCost,
    discountCostCurrency = discountCostCurrency,
    discountPromotionsAmount = discountPromotionsAmount,
    discountPromotionsAmountCurrency = discountPromotionsAmountCurrency,
    walletBalance = walletBalance,
    walletBalanceCurrency = walletBalanceCurrency,
    totalCurrency = totalCurrency
)
