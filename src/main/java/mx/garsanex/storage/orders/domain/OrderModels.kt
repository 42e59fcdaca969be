/*
 * Extension helpers that derive order state and convert orders into cache entities and a network
 * mutation. Tracking-status lists decide whether an order can be edited. Order lines become
 * products, or product entities tagged with the order id. Reschedule input is copied field by
 * field into a delivery-date mutation builder.
 */
package mx.garsanex.storage.orders.domain

import mx.garsanex.storage.account.UpdateDeliveryDateOrderMutation
import mx.garsanex.storage.orders.data.datasource.local.OrderEntity
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.datasource.local.ProductEntity
import mx.garsanex.storage.products.domain.toProductEntity

fun OrderTrackingStatus.hasEstimatedTimeArrival() = minEta.isNotEmpty() && maxEta.isNotEmpty()

fun List<OrderLine>.toProducts() = map(OrderLine::toProduct)
/**
 * apply changes the line's own product, writing the line quantity into it, and returns that same
 * instance rather than a copy.
 */
fun OrderLine.toProduct() = product.apply { quantity = this@toProduct.quantity }

fun List<OrderTrackingStatus>.getActiveStatus() = firstOrNull(OrderTrackingStatus::isActive)

private const val PLACED_TRACKING_STATUS = "placed"

/**
 * Orders in placed tracking status are editable
 */
private fun List<OrderTrackingStatus>.isEditable(): Boolean {
    // True only when some status named "placed" is also active. An empty list yields false.
    return isNotEmpty() &&
            any { it.name == PLACED_TRACKING_STATUS && it.isActive }
}

fun Order.toOrderEntity() = OrderEntity(id)

fun Order.toProductEntities(): List<ProductEntity> = orderLines.toProductEntities(id)
private fun List<OrderLine>.toProductEntities(orderId: String): List<ProductEntity> {
    return map { orderLine -> orderLine.toProductEntity(orderId) }
}

/**
 * The initial quantity is read from the product's quantity, not from the line's quantity field.
 */
private fun OrderLine.toProductEntity(orderId: String): ProductEntity {
    return product.toProductEntity(
        cacheProductType = CacheProductType.ORDER,
        orderId = orderId,
        orderInitialQuantity = product.quantity
    )
}

/**
 * Needs an active placed status and hasChildren false. Either one alone blocks editing.
 */
fun Order.isEditOrderAvailable(): Boolean = orderTrackingStatusList.isEditable() && !hasChildren

/**
 * Every status except FAILURE counts as completed, UNKNOWN and PENDING_PIX_PAYMENT included.
 */
fun OrderComplete.isCompleted() = paymentStatus != OrderPaymentStatus.FAILURE

fun Order.isDeliveryETAEnabled() = arrivedEstimatedTitle.isNotEmpty() && arrivedEstimatedSubtitle.isNotEmpty()

fun RescheduleOrderInput.toUpdateDeliveryDateOrderMutation(): UpdateDeliveryDateOrderMutation {
    return UpdateDeliveryDateOrderMutation.builder()
        .orderId(orderId)
        .shippingMethodId(shippingMethodId)
        .deliveryDate(deliveryDate)
        .rescheduleReason(rescheduleReason)
        .build()
}

const val WHATSAPP_TEXT_PARAM = "text"
