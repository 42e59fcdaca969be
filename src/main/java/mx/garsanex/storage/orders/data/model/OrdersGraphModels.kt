/*
 * Converts GraphQL order query and mutation results into the app's domain models: order lists and
 * details, order lines, the last active order, the completed checkout, the payment method, and
 * reschedule dates and reasons. Most nullable fields are collapsed to empty strings, zeros or
 * defaults through orEmpty, orDefault and orDefaultDouble, though a few values, such as
 * customerNote and iconUrl, pass through unchanged. Tracking events from the order list, the order
 * detail and the active order all go through one mapper, which marks each event before the first
 * active one as completed. Order lines share a single fragment path that drops free lines and
 * rebuilds each product's maturation options from a JSON string on the line.
 */
package mx.garsanex.storage.orders.data.model

import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.formatDate
import mx.garsanex.core.extensions.isNotZero
import mx.garsanex.core.extensions.mapJsonStringToObject
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.core.extensions.toDeliverySlotHour
import mx.garsanex.storage.account.FetchLastActiveOrderQuery
import mx.garsanex.storage.account.FetchOrderLinesQuery
import mx.garsanex.storage.account.FetchOrderPaymentMethodQuery
import mx.garsanex.storage.account.FetchOrderQuery
import mx.garsanex.storage.account.FetchOrdersQuery
import mx.garsanex.storage.account.FetchRescheduleDeliveryDatesQuery
import mx.garsanex.storage.account.FetchRescheduleRejectionReasonsQuery
import mx.garsanex.storage.account.address.data.model.toAddress
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation
import mx.garsanex.storage.checkout.data.model.isPromotionType
import mx.garsanex.storage.checkout.data.model.toDeliveryDatesLegacy
import mx.garsanex.storage.checkout.data.model.toDeliverySameDayDates
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.fragment.DeliveryDateFragment
import mx.garsanex.storage.fragment.DiscountsFragment
import mx.garsanex.storage.fragment.OrderLinesFragment
import mx.garsanex.storage.fragment.OrderTrackingFragment
import mx.garsanex.storage.orders.domain.ActiveOrderTracking
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.orders.domain.OrderLine
import mx.garsanex.storage.orders.domain.OrderPaymentMethod
import mx.garsanex.storage.orders.domain.OrderPaymentStatus
import mx.garsanex.storage.orders.domain.OrderProductLine
import mx.garsanex.storage.orders.domain.OrderStatus
import mx.garsanex.storage.orders.domain.OrderTrackingStatus
import mx.garsanex.storage.orders.domain.PixPayment
import mx.garsanex.storage.orders.domain.RescheduleReason
import mx.garsanex.storage.products.data.model.toProduct
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.hasMaturationOptions
import mx.garsanex.storage.products.domain.updateFirstMaturationOption

/**
 * Compared with user.totalOrders in toOrderComplete, so firstPurchase is true only when that count
 * is exactly 1. A null user or a null count gives false.
 */
const val FIRST_PURCHASE_ORDER_COUNT = 1
/**
 * Matched exactly, case included, against the raw order status in toOrderPaymentStatus.
 */
const val PAYMENT_PENDING = "PAYMENT_PENDING"

/**
 * Produces one Order per edge and keeps the edge order.
 */
fun FetchOrdersQuery.MyOrders.toOrderList(): List<Order> =
    edges.map { it.node.toOrder() }

/**
 * Summary mapping for list rows, which only need the localized total text and not the numeric
 * amounts.
 */
fun FetchOrdersQuery.Node.toOrder(): Order =
    Order(
        id = id,
        number = number.orEmpty(),
        totalCurrency = total?.gross?.localized.orEmpty(),
        status = status.toOrderStatusEnum(),
        statusToDisplay = statusDisplay.orEmpty(),
        hasChildren = hasChildren.orDefault(),
        orderTrackingStatusList = orderTrackingFragment.orderTrackingEvents?.toOrderTrackingStatusList().orEmpty()
    )

/**
 * isDiscountApplied is false whenever discountType is "shipping", even with a non-zero amount; for
 * any other type it depends on discountAmount being non-zero. Only the first child order's id is
 * kept. The promotion discount lookup runs twice, once for the amount and once for the localized
 * text.
 */
fun FetchOrderQuery.Order.toOrder(): Order =
    Order(
        id = id,
        number = number.toString(),
        humanizeDeliveryDate = humanizeDeliveryDate.toString(),
        orderTrackingStatusList = orderTrackingFragment.orderTrackingEvents?.toOrderTrackingStatusList().orEmpty(),
        tax = subtotal?.tax?.amount.orDefaultDouble(),
        taxCurrency = subtotal?.tax?.localized.orEmpty(),
        subTotal = subtotal?.gross?.amount.orDefaultDouble(),
        subTotalCurrency = subtotal?.gross?.localized.orEmpty(),
        shippingCost = shippingPrice?.gross?.amount.orDefaultDouble(),
        shippingCostCurrency = shippingPrice?.gross?.localized.orEmpty(),
        discountCost = discountAmount?.amount.orDefaultDouble(),
        discountCostCurrency = discountAmount?.localized.orEmpty(),
        total = total?.gross?.amount.orDefaultDouble(),
        totalCurrency = total?.gross?.localized.orEmpty(),
        walletBalance = walletUsed?.amount.orDefaultDouble(),
        walletBalanceCurrency = walletUsed?.localized.orEmpty(),
        discountShippingAmount = shippingPriceDiscounted?.gross?.amount.orDefaultDouble(),
        discountShippingAmountCurrency = shippingPriceDiscounted?.gross?.localized.orEmpty(),
        isDiscountApplied = if (discountType != "shipping") discountAmount?.amount?.isNotZero().orDefault() else false,
        isShippingFree = isShippingFree.orDefault(),
        shippingFreeLabel = shippingFreeLabel.orEmpty(),
        address = shippingAddress?.addressFragment?.toAddress() ?: Address.empty(),
        deliveryDate = this.deliveryDateFragment.toDeliveryDate(),
        deliveryTime = deliveryDateFragment.toDeliveryTime(),
        canBeRescheduled = canBeRescheduledByUser.orDefault(),
        gateway = lastPayment?.gateway?.rawValue.orEmpty(),
        paymentBrand = lastPayment?.creditCard?.brand.orEmpty(),
        cardNumber = lastPayment?.creditCard?.lastDigits.orEmpty(),
        customerNote = customerNote,
        status = status.toOrderStatusEnum(),
        orderLines = this.toOrderLines(),
        hasChildren = hasChildren.orDefault(),
        childOrderId = childOrders.firstOrNull()?.id.orEmpty(),
        discountPromotionsAmount = this.getDiscountPromotionAmount()?.amount.orDefaultDouble(),
        discountPromotionsAmountCurrency = this.getDiscountPromotionAmount()?.localized.orEmpty()
    )

/**
 * Delegates to the shared fragment mapper, which omits free lines.
 */
private fun FetchOrderQuery.Order.toOrderLines(): List<OrderLine> = orderLinesFragment.toOrderLines()

/**
 * Takes the first discount whose fragment counts as a promotion type. The result is null when
 * discounts is null or when no discount matches.
 */
private fun FetchOrderQuery.Order.getDiscountPromotionAmount(): DiscountsFragment.Amount? {
    return this.discounts?.find { it.discountsFragment.isPromotionType() }?.getDiscountPromotionAmount()
}

private fun FetchOrderQuery.Discount.getDiscountPromotionAmount(): DiscountsFragment.Amount? {
    return this.discountsFragment.amount
}

/**
 * Lightweight variant that fills only id, status and lines, leaving every other Order field at its
 * constructor default.
 */
fun FetchOrderLinesQuery.Order.toOrder(): Order =
    Order(
        id = id,
        status = status.toOrderStatusEnum(),
        orderLines = orderLinesFragment.toOrderLines()
    )

/**
 * indexOfFirst returns -1 when no event is active, so index < -1 never holds and no event is
 * completed. For events [A, B(active), C], A is completed, B is active but not completed, and C is
 * neither. If several events are active, only the first one sets the boundary.
 */
private fun List<OrderTrackingFragment.OrderTrackingEvent>.toOrderTrackingStatusList(): List<OrderTrackingStatus> {
    val indexActive = this.indexOfFirst { it.active.orDefault() }

    return this.mapIndexed { index, orderTrackingEvent ->
        orderTrackingEvent.toOrderTrackingStatus(index < indexActive)
    }
}

/**
 * A null timestamp gives an empty time; otherwise only the hour and minute are kept.
 */
private fun OrderTrackingFragment.OrderTrackingEvent.toOrderTrackingStatus(isCompleted: Boolean): OrderTrackingStatus =
    OrderTrackingStatus(
        name = name.orEmpty(),
        description = displayName.orEmpty(),
        time = timestamp?.formatDate(outputFormat = "HH:mm").orEmpty(),
        isActive = active.orDefault(),
        isCompleted = isCompleted,
        trackLink = trackLink.orEmpty(),
        minEta = minEta.orEmpty(),
        maxEta = maxEta.orEmpty()
    )


/**
 * The date only, as day number, short month name and four-digit year; a null deliveryDate gives an
 * empty string.
 */
private fun DeliveryDateFragment.toDeliveryDate(): String =
    deliveryDate?.formatDate(outputFormat = "d MMM yyyy").orEmpty()

/**
 * Joins the start and end slot hours with " - ". Both values may be null, because
 * toDeliverySlotHour is called on the nullable fields directly.
 */
private fun DeliveryDateFragment.toDeliveryTime(): String =
    deliveryDate.toDeliverySlotHour(outputFormat = "HH:mm") + " - " + endDeliveryDate.toDeliverySlotHour(outputFormat = "HH:mm")

/**
 * Locale.ROOT keeps the uppercasing independent of the device language, so "in_transit" is looked
 * up as "IN_TRANSIT" everywhere. A null status becomes an empty name, which valueOf rejects, so it
 * maps to UNKNOWN, like any unrecognised value.
 */
fun String?.toOrderStatusEnum(): OrderStatus =
    try {
        OrderStatus.valueOf(this?.uppercase(Locale.ROOT).orEmpty())
    } catch (e: IllegalArgumentException) {
        OrderStatus.UNKNOWN
    }

/**
 * Lines flagged isFree are skipped, so the returned list can be shorter than the fragment's lines.
 */
private fun OrderLinesFragment.toOrderLines(): List<OrderLine> =
    this.lines.mapNotNull {
        if (it.isFree.orDefault()) {
            null
        } else {
            it.toOrderLine()
        }
    }

private fun OrderLinesFragment.Line.toOrderLine() =
    OrderLine(
        quantityForDisplay = quantityForDisplay.orEmpty(),
        quantity = quantity.orDefault(),
        totalPrice = total?.gross?.localized.orEmpty(),
        product = this.toProduct()
    )

/**
 * Requires a non-null line quantity: both uses of quantity!! throw a NullPointerException
 * otherwise, even when the product falls back to Product.empty().
 */
private fun OrderLinesFragment.Line.toProduct(): Product {
    val quantity = this.quantity
    // A missing variant or product fragment yields Product.empty(); when one is present, the
    // variant id is passed to the product mapper.
    val product = this.variant?.product?.productFragment?.toProduct(variant?.id.orEmpty())
        ?: Product.empty()
    // Only products that already define maturation options get their option quantities recomputed;
    // all others end up with an empty list.
    val quantitiesForMaturationOptions = if (product.hasMaturationOptions()) {
        this.getQuantitiesForMaturationOptions(quantity!!, product)
    } else {
        emptyList()
    }
    return product.copy(
        quantity = quantity!!,
        maturationOptions = quantitiesForMaturationOptions
    )
}

/**
 * When the line's option types and the product's option types match as sets, quantities are copied
 * from the line by type. Otherwise the whole line quantity goes to the product's first option
 * through updateFirstMaturationOption.
 */
private fun OrderLinesFragment.Line.getQuantitiesForMaturationOptions(
    quantity: Int,
    product: Product
): List<MaturationOption> {
    val lineMaturationOptions = maturationOptions.orEmpty().getMaturationOptions()
    return if (lineMaturationOptions
            .map(MaturationOption::type)
            .sameContentWith(product.maturationOptions.map(MaturationOption::type))
    ) {
        product.maturationOptions.addMaturationOptionsFromLineMaturation(lineMaturationOptions)
    } else {
        product.maturationOptions.updateFirstMaturationOption(quantity)
    }
}

/**
 * Ignores order and checks size plus containment in one direction only, so [a, b] sameContentWith
 * [a, a] is true while [a, a] sameContentWith [a, b] is false.
 */
private infix fun <T> Collection<T>.sameContentWith(other: Collection<T>): Boolean =
    this.size == other.size && this.containsAll(other)

/**
 * An empty string gives no options; any other value is parsed as a JSON object whose keys become
 * option types.
 */
fun String.getMaturationOptions(): List<MaturationOption> =
    if (this.isEmpty()) {
        emptyList()
    } else {
        this
            .mapJsonStringToObject(JsonObject::class.java)
            .createMaturationOptions()
    }

/**
 * Each JSON key becomes the type, and its int value fills both quantity and initialQuantity; name
 * and description stay empty. For {"kg": 2}, type is "kg" and both quantities are 2.
 */
private fun JsonObject.createMaturationOptions(): List<MaturationOption> =
    this.keys.map { option ->
        MaturationOption(
            name = String.empty(),
            description = String.empty(),
            type = option,
            quantity = this[option]?.jsonPrimitive?.int.orDefault(),
            initialQuantity = this[option]?.jsonPrimitive?.int.orDefault()
        )
    }

/**
 * Keeps the product's options, order, names and descriptions, and replaces both quantities with
 * the line value of the same type. For product options [kg, pc] and line {"kg": 2, "pc": 1}, the
 * result is kg 2/2 and pc 1/1; a type missing from the line falls back to orDefault.
 */
private fun List<MaturationOption>.addMaturationOptionsFromLineMaturation(
    lineMaturationOptions: List<MaturationOption>
): List<MaturationOption> =
    this.map { productMatOption ->
        productMatOption.let {
            val productMaturationOption = (
                    lineMaturationOptions.find { lineMatOption: MaturationOption ->
                        lineMatOption.type == productMatOption.type
                    })?.quantity.orDefault()

            productMatOption.copy(
                quantity = productMaturationOption,
                initialQuantity = productMaturationOption
            )
        }
    }

/**
 * The description is the display name of the first active tracking event, or empty when no event
 * is active or the list is null.
 */
fun FetchLastActiveOrderQuery.LastActiveOrder.toActiveOrderTracking(): ActiveOrderTracking =
    ActiveOrderTracking(
        id = id,
        number = number.orEmpty(),
        description = this.orderTrackingFragment.orderTrackingEvents?.findActiveOrderDescription().orEmpty(),
        deliveryDate = this.deliveryDateFragment.toDeliveryDate(),
        deliveryTime = this.deliveryDateFragment.toDeliveryTime()
    )

/**
 * Returns null when no event is active or when the active event has no display name.
 */
private fun List<OrderTrackingFragment.OrderTrackingEvent>.findActiveOrderDescription() =
    this
        .find { it.active.orDefault() }
        ?.displayName


//region services
fun CheckoutCompleteLegacyMutation.Order.toOrderComplete(): OrderComplete =
    OrderComplete(
        id = id,
        number = number.orEmpty(),
        totalAmountCurrency = total?.currency.orEmpty(),
        subTotalAmount = subtotal?.gross?.amount.orDefaultDouble(),
        shippingAmount = shippingPrice?.gross?.amount.orDefaultDouble(),
        discountShippingAmount = shippingPriceDiscounted?.gross?.amount.orDefaultDouble(),
        discountAmount = discountAmount?.amount.orDefaultDouble(),
        discountCode = discountName,
        firstPurchase = user?.totalOrders == FIRST_PURCHASE_ORDER_COUNT,
        orderLines = lines.toOrderProductLines(),
        pixPayment = lastPayment?.lastTransaction?.lastGatewayAction.toPixPayment(),
        paymentStatus = this.toOrderPaymentStatus(),
        userEmail = userEmail.orEmpty()
    )

/**
 * Maps each line and keeps the line order.
 */
private fun List<CheckoutCompleteLegacyMutation.Line>.toOrderProductLines(): List<OrderProductLine> =
    this.map { it.toOrderProductLine() }

/**
 * The price is the line's gross total amount, not a unit price. quantity is narrowed with toInt(),
 * and variantsQuantity is always Int.default().
 */
private fun CheckoutCompleteLegacyMutation.Line.toOrderProductLine(): OrderProductLine =
    OrderProductLine(
        id = this@toOrderProductLine.id,
        productId = this@toOrderProductLine.variant?.product?.id.orEmpty(),
        image = this@toOrderProductLine.thumbnail?.url.orEmpty(),
        productName = this@toOrderProductLine.variant?.product?.name.orEmpty(),
        categoryId = this@toOrderProductLine.variant?.product?.category?.id.orEmpty(),
        categoryName = this@toOrderProductLine.variant?.product?.category?.name.orEmpty(),
        quantityForDisplay = this@toOrderProductLine.quantityForDisplay.orEmpty(),
        price = total?.gross?.amount.orDefaultDouble(),
        variantSku = this@toOrderProductLine.variant?.sku.orEmpty(),
        quantity = this.quantity.toInt(),
        variantsQuantity = Int.default()
    )

/**
 * A null gateway action yields an empty QR code and expiration. The expiration keeps only the hour
 * and minute, not the date.
 */
fun CheckoutCompleteLegacyMutation.LastGatewayAction?.toPixPayment(): PixPayment =
    PixPayment(
        qrCode = this?.qrCodeData.orEmpty(),
        expirationDate = this?.expirationDate?.formatDate(outputFormat = "HH:mm")
            .orEmpty()
    )

/**
 * iconUrl and paymentMethod are passed through as received; only name and description are
 * defaulted to empty.
 */
fun FetchOrderPaymentMethodQuery.ChildOrderPayment.toOrderPaymentMethod(): OrderPaymentMethod =
    OrderPaymentMethod(
        iconUrl = this.iconUrl,
        name = this.name.orEmpty(),
        paymentMethod = this.paymentMethod,
        paymentDescription = this.paymentDescription.orEmpty()
    )


/**
 * The branch order decides the result: isPaid is checked first, so a paid order is PAID even when
 * its status is PAYMENT_PENDING.
 */
fun CheckoutCompleteLegacyMutation.Order.toOrderPaymentStatus(): OrderPaymentStatus =
    when {
        isPaid.orDefault() -> OrderPaymentStatus.PAID
        // Requires an exact string match; any other status, including null, falls through to
        // FAILURE.
        status == PAYMENT_PENDING -> OrderPaymentStatus.PENDING_PIX_PAYMENT
        else -> OrderPaymentStatus.FAILURE
    }
//endregion

//region reschedule
fun FetchRescheduleDeliveryDatesQuery.RescheduleSlots.toRescheduleSameDayDates(): List<DeliveryDayLegacy>? =
    availableDeliverySlots?.deliverySlotsFragment?.toDeliverySameDayDates()


/**
 * isEmptySameDay is forwarded unchanged to the shared checkout slot mapper; a missing slots object
 * or fragment gives null rather than an empty list.
 */
fun FetchRescheduleDeliveryDatesQuery.RescheduleSlots.toRescheduleDates(isEmptySameDay: Boolean): List<DeliveryDayLegacy>? =
    availableDeliverySlots?.deliverySlotsFragment?.toDeliveryDatesLegacy(isEmptySameDay)

/**
 * A null reasons field returns null, not an empty list, so callers must tell "no data" apart from
 * "no reasons".
 */
fun FetchRescheduleRejectionReasonsQuery.RescheduleSlots.toReasons(): List<RescheduleReason>? =
    this.reasons?.map { itReason -> itReason.toRescheduleReason() }

/**
 * A missing key or value becomes an empty string, so every reason has non-null text.
 */
private fun FetchRescheduleRejectionReasonsQuery.Reason.toRescheduleReason(): RescheduleReason =
    RescheduleReason(
        key = this.key.orEmpty(),
        value = this.value.orEmpty()
    )
//endregion
