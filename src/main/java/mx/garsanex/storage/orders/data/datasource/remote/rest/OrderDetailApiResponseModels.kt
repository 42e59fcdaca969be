/*
 * Converts the REST order-detail response into the domain Order, putting an empty string, default
 * number, default flag or empty object in place of each missing field. The public entry point
 * returns null only when the response has no data. Otherwise the private mapper builds the Order
 * field by field. It hands tracking events, the shipping address, order lines, the promotion
 * discount and the displayed status to the helper extensions below. Tracking events are marked
 * completed by their position relative to the first active event.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.formatDate
import mx.garsanex.core.extensions.isNotZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.mobile.features.product.data.toProduct
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.orders.data.model.toOrderStatusEnum
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.OrderLine
import mx.garsanex.storage.orders.domain.OrderStatus
import mx.garsanex.storage.orders.domain.OrderTrackingStatus
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProduct

/**
 * Returns null when data is null; otherwise delegates to the private mapper.
 */
internal fun OrderDetailApiResponse.toOrder(): Order? {
    return data?.toOrder()
}

/**
 * Each money field takes its amount and its localized text from the same nested object, so a
 * missing object leaves a default amount and an empty currency text together.
 * getDiscountPromotionAmount is evaluated twice, once for each promotion field.
 */
private fun OrderDetailDataApiResponse.toOrder(): Order {
    return Order(
        id = id.orEmpty(),
        number = number.orEmpty(),
        humanizeDeliveryDate = humanizeDeliveryDate.orEmpty(),
        orderTrackingStatusList = orderTrackingEvents?.toOrderTrackingStatusList().orEmpty(),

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

        isDiscountApplied = if (discountType != "shipping") {
            // A discount of type "shipping" never sets isDiscountApplied, even with a non-zero amount.
            // For other types, a missing amount falls back to the default.
            discountAmount?.amount?.isNotZero().orDefault()
        } else {
            false
        },

        isShippingFree = isShippingFree.orDefault(),
        shippingFreeLabel = shippingFreeLabel.orEmpty(),

        address = shippingAddress?.toAddress() ?: Address.empty(),

        deliveryDate = arrivedEstimatedDate.orEmpty(),
        deliveryTime = timeRange.orEmpty(),

        canBeRescheduled = canBeRescheduledByUser.orDefault(),

        gateway = lastPayment?.gateway.orEmpty(),
        paymentBrand = lastPayment?.creditCard?.brand.orEmpty(),
        cardNumber = lastPayment?.creditCard?.lastDigits.orEmpty(),

        customerNote = customerNote.orEmpty(),

        status = getActiveStatus(),

        orderLines = this.lines?.toOrderLines().orEmpty(),

        hasChildren = hasChildren.orDefault(),
        childOrderId = childOrders?.firstOrNull()?.id.orEmpty(),

        arrivedEstimatedTime = arrivedEstimatedTime.orEmpty(),

        arrivedEstimatedDate = arrivedEstimatedDate.orEmpty(),
        arrivedEstimatedTitle = arrivedEstimatedTitle.orEmpty(),
        arrivedEstimatedSubtitle = arrivedEstimatedSubTitle.orEmpty(),

        discountPromotionsAmount = getDiscountPromotionAmount()?.amount.orDefaultDouble(),
        discountPromotionsAmountCurrency = getDiscountPromotionAmount()?.localized.orEmpty()
    )
}

/**
 * currentStatusIndex is -1 when no event is active, so i < -1 never holds and no event is
 * completed. For example, with events [A, B(active), C], the index is 1: A is completed, and B and
 * C are not.
 */
private fun List<OrderTrackingEventApiResponse>.toOrderTrackingStatusList(): List<OrderTrackingStatus> {
    val currentStatusIndex = indexOfFirst {
        it.active.orDefault()
    }

    return mapIndexed { i, it ->
        it.toOrderTrackingStatus(i < currentStatusIndex)
    }
}

/**
 * isCompleted comes from the caller's position check, while isActive comes from the event itself.
 * A null timestamp yields an empty time; otherwise formatDate reformats it from the given input
 * pattern to "HH:mm".
 */
private fun OrderTrackingEventApiResponse.toOrderTrackingStatus(isCompleted: Boolean): OrderTrackingStatus {
    return OrderTrackingStatus(
        name = name.orEmpty(),
        description = displayName.orEmpty(),
        time = timestamp?.formatDate("yyyy-MM-d'T'H:mm:ss.yyyy", "HH:mm").orEmpty(),
        isActive = active.orDefault(),
        isCompleted = isCompleted,
        trackLink = trackLink.orEmpty(),
        minEta = minEta.orEmpty(),
        maxEta = maxEta.orEmpty()
    )
}

/**
 * Country name and code both come from the nested country object, so a missing country leaves both
 * empty. isDefault is always Boolean.default(), whatever the response holds.
 */
private fun ShippingAddressApiResponse.toAddress(): Address {
    return Address(
        id = id.orEmpty(),
        addressName = addressName.orEmpty(),
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        streetAddress1 = streetAddress1.orEmpty(),
        streetAddress2 = streetAddress2.orEmpty(),
        city = city.orEmpty(),
        cityArea = cityArea.orEmpty(),
        postalCode = postalCode.orEmpty(),
        country = country?.country.orEmpty(),
        countryCode = country?.code.orEmpty(),
        countryArea = countryArea.orEmpty(),
        phone = phone.orEmpty(),
        isDefault = Boolean.default()
    )
}

private fun List<LineApiResponse>.toOrderLines(): List<OrderLine> {
    return map {
        it.toOrderLine()
    }
}

/**
 * The variant's product goes through two toProduct conversions from different packages. A missing
 * variant or product falls back to Product.empty().
 */
private fun LineApiResponse.toOrderLine(): OrderLine {
    return OrderLine(
        quantityForDisplay = quantityForDisplay.orEmpty(),
        quantity = quantity.orDefault(),
        totalPrice = total?.gross?.localized.orEmpty(),
        // the product carries the line's quantity, as the GraphQL lines' products do
        product = (variant?.product?.toProduct()?.toProduct() ?: Product.empty()).copy(quantity = quantity.orDefault())
    )
}

/**
 * Matches only the exact, case-sensitive text "PROMOTION".
 */
private fun DiscountApiResponse.isPromotionType(): Boolean {
    return type == "PROMOTION"
}

/**
 * Only the first promotion-type discount counts. Null when discounts is null or none match; the
 * caller then uses the default amount and an empty currency.
 */
private fun OrderDetailDataApiResponse.getDiscountPromotionAmount(): GrossApiResponse? {
    return discounts?.firstOrNull {
        it.isPromotionType()
    }?.cost
}

/**
 * When shouldShowMap resolves to true, activeStatus is shown; otherwise the plain status field is.
 * Both are converted up front, although only one is returned.
 */
private fun OrderDetailDataApiResponse.getActiveStatus(): OrderStatus {
    val statusTemp = status.toOrderStatusEnum()
    val status = activeStatus.toOrderStatusEnum()

    return if (shouldShowMap.orDefault()) {
        status
    } else {
        statusTemp
    }
}
