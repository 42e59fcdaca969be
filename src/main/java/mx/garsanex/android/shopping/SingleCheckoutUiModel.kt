/*
 * Turns the checkout domain model into the Compose UI models for a single-page checkout, and turns
 * a chosen payment option back into a stored PaymentMethod. toSingleCheckoutUi finds each section
 * component by a type key, and passes that key down so each option is built as a default row or a
 * selectable row. Leaf values are mapped one by one: hex strings become Color through fromHex, and
 * action strings become enum values that fall back to UNKNOWN. The reverse direction,
 * toPaymentMethod and getManualPaymentMethod, works from the payment UI types and does not touch
 * the Checkout model.
 */
package mx.garsanex.android.shopping

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.checkout.singlecheckout.CheckoutContextPreselectedUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutContextUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionActionUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionContentUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionContextUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutPurchaseActionUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutPurchaseButtonUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutSectionListUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutSummaryItemModalUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutSummaryItemUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutSummaryUi
import mx.garsanex.compose.checkout.singlecheckout.SingleCheckoutUi
import mx.garsanex.compose.payments.PaymentMethodAction
import mx.garsanex.compose.payments.PaymentMethodOptionUi
import mx.garsanex.compose.payments.PaymentMethodUi
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutComponent
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutContext
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutContextPreselected
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutOption
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutOptionContent
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutOptionContext
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutPurchaseButton
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutSectionList
import mx.garsanex.mobile.features.tracking.domain.TrackingEvent
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.PaymentMethod

/**
 * Each section field is nullable: when no component has the key, or its data is null, the UI gets
 * null rather than an empty list. The key strings here must match the ones in toCheckoutOptionUi,
 * or slot rows fall back to the default variant. The summary component goes through
 * toCheckoutSummaryUi instead of the section mapping. Notification, purchase button and context
 * are mapped without a null check, so the domain model must always supply them.
 */
fun Checkout.toSingleCheckoutUi(): SingleCheckoutUi {
    return SingleCheckoutUi(
        addressSectionListUi = getComponent(
            components,
            "addressComponent"
        )?.data?.toCheckoutSectionListUi("addressComponent"),
        slotsSectionListUi = getComponent(
            components,
            "slotsComponent"
        )?.data?.toCheckoutSectionListUi("slotsComponent"),
        paymentMethodsSectionListUi = getComponent(
            components,
            "paymentMethodsComponent"
        )?.data?.toCheckoutSectionListUi("paymentMethodsComponent"),
        checkoutSummaryUi = getComponent(
            components,
            "summaryComponent"
        )?.data?.toCheckoutSummaryUi(),
        checkoutSummaryCashback = notification.toCheckoutOptionContentUi(),
        checkoutPurchaseButtonUi = purchaseButton.toCheckoutPurchaseButtonUi(),
        checkoutContextUi = context.toCheckoutContextUi(),
        emptyComponents = emptyComponents,
        checkoutStepCompleted = checkoutStepCompleted?.toTrackingEventUi(),
        checkoutStepViewed = checkoutStepViewed?.toTrackingEventUi()
    )
}

/**
 * Exact, case-sensitive match on type; when several components share a key only the first in list
 * order is used, and no match gives null.
 */
private fun getComponent(
    components: List<CheckoutComponent>,
    type: String
): CheckoutComponent? {
    return components.find { it.type == type }
}

/**
 * type is not stored on the section; it is only passed down so each option can pick its row
 * variant.
 */
private fun CheckoutSectionList.toCheckoutSectionListUi(type: String): CheckoutSectionListUi {
    return CheckoutSectionListUi(
        title = title,
        options = options.toCheckoutOptionUiList(type)
    )
}

private fun List<CheckoutOption>.toCheckoutOptionUiList(type: String): List<CheckoutOptionUi> {
    return map { checkoutOption -> checkoutOption.toCheckoutOptionUi(type) }
}

/**
 * Only "slotsComponent" produces selectable rows. Payment methods, address and any unknown key all
 * give the default row, so for example a "promoComponent" would render like an address option.
 */
private fun CheckoutOption.toCheckoutOptionUi(type: String): CheckoutOptionUi {
    return when (type) {
        "paymentMethodsComponent", "addressComponent" -> toCheckoutDefaultOptionUi()
        "slotsComponent" -> toCheckoutSelectableOptionUi()
        else -> toCheckoutDefaultOptionUi()
    }
}

private fun CheckoutOption.toCheckoutDefaultOptionUi() =
    CheckoutOptionUi.CheckoutDefaultOptionUi(
        leftIconUrl = leftIcon.url,
        rightIconUrl = rightIcon.url,
        title = title.toCheckoutOptionContentUi(),
        subtitle = subtitle.toCheckoutOptionContentUi(),
        action = action.toCheckoutOptionActionUi(),
        label = label.toCheckoutOptionContentUi(),
        context = context.toCheckoutOptionContextUi()
    )

/**
 * A blank background or outline string falls back to neutral00 or neutral60, so fromHex is only
 * called here with non-empty colors. The content colors inside title, subtitle and prices go to
 * fromHex as given. initialIsSelected seeds the row state from the domain selected flag.
 */
private fun CheckoutOption.toCheckoutSelectableOptionUi() =
    CheckoutOptionUi.CheckoutSelectableOptionUi(
        leftIconUrl = leftIcon.url,
        rightIconUrl = rightIcon.url,
        title = title.toCheckoutOptionContentUi(),
        subtitle = subtitle.toCheckoutOptionContentUi(),
        action = action.toCheckoutOptionActionUi(),
        initialIsSelected = selected,
        additionalInfo = price.toCheckoutOptionContentUi(),
        strikethroughAdditionalInfo = oldPrice.toCheckoutOptionContentUi(),
        backgroundColor = if (backgroundColor.isNotEmpty()) Color.fromHex(backgroundColor) else neutral00,
        strokeColor = if (outline.isNotEmpty()) Color.fromHex(outline) else neutral60,
        context = context.toCheckoutOptionContextUi()
    )

/**
 * Shares the CheckoutSectionList input with the other sections but builds summary items, which
 * carry prices and an optional info modal instead of actions and context.
 */
private fun CheckoutSectionList.toCheckoutSummaryUi(): CheckoutSummaryUi {
    return CheckoutSummaryUi(
        title = title,
        checkoutSummaryItems = options.toCheckoutSummaryItemUiList()
    )
}

private fun List<CheckoutOption>.toCheckoutSummaryItemUiList(): List<CheckoutSummaryItemUi> {
    return map { checkoutOption -> checkoutOption.toCheckoutSummaryItemUi() }
}

/**
 * The modal is built from the left icon's title content: its text becomes the description, the
 * option title text becomes the modal title, and the left icon URL is reused. The modal is kept
 * only when that URL is non-empty, so an item with no left icon never shows a modal.
 */
private fun CheckoutOption.toCheckoutSummaryItemUi(): CheckoutSummaryItemUi {
    val checkoutSummaryItemModal =
        leftIcon.title.toCheckoutSummaryItemModalUi(title = title.text, iconUrl = leftIcon.url)

    return CheckoutSummaryItemUi(
        title = title.toCheckoutOptionContentUi(),
        price = price.toCheckoutOptionContentUi(),
        oldPrice = oldPrice.toCheckoutOptionContentUi(),
        iconUrl = leftIcon.url,
        modal = checkoutSummaryItemModal.takeIf { checkoutSummaryItemModal.iconUrl.isNotEmpty() }
    )
}

/**
 * Compares the raw string with each enum entry's action property, not its constant name, using an
 * exact match; the first match wins, and an unmatched string gives UNKNOWN.
 */
private fun String.toCheckoutOptionActionUi(): CheckoutOptionActionUi {
    return CheckoutOptionActionUi
        .values()
        .firstOrNull { checkoutOptionActionUi -> checkoutOptionActionUi.action == this }
        ?: CheckoutOptionActionUi.UNKNOWN
}

/**
 * Reuses CheckoutOptionContentUi for the button text and its two colors, converted the same way as
 * option content.
 */
private fun CheckoutPurchaseButton.toCheckoutPurchaseButtonUi(): CheckoutPurchaseButtonUi {
    return CheckoutPurchaseButtonUi(
        content = CheckoutOptionContentUi(
            text = text,
            textColor = Color.fromHex(color),
            backgroundColor = Color.fromHex(backgroundColor)
        ),
        iconUrl = icon,
        action = action.toCheckoutPurchaseActionUi()
    )
}

/**
 * valueOf needs the exact constant name. A null action, or any string that is not a constant name,
 * makes it throw, and the catch turns that into UNKNOWN.
 */
private fun String?.toCheckoutPurchaseActionUi(): CheckoutPurchaseActionUi {
    return try {
        CheckoutPurchaseActionUi.valueOf(this ?: "")
    } catch (ex: Exception) {
        CheckoutPurchaseActionUi.UNKNOWN
    }
}

private fun CheckoutOptionContent.toCheckoutOptionContentUi(): CheckoutOptionContentUi {
    return CheckoutOptionContentUi(
        text = text,
        textColor = Color.fromHex(color),
        backgroundColor = Color.fromHex(backgroundColor)
    )
}

private fun CheckoutOptionContent.toCheckoutSummaryItemModalUi(
    title: String,
    iconUrl: String
): CheckoutSummaryItemModalUi {
    return CheckoutSummaryItemModalUi(
        title = title,
        description = text,
        iconUrl = iconUrl
    )
}

/**
 * Copies the token, checkout id and alcohol flag as they are, and maps the preselected slot,
 * address and payment method into their UI holder.
 */
private fun CheckoutContext.toCheckoutContextUi(): CheckoutContextUi {
    return CheckoutContextUi(
        token = token,
        checkoutId = checkoutId,
        preselected = preselected.toCheckoutContextPreselectedUi(),
        containsAlcohol = containsAlcohol
    )
}

/**
 * Public so other mappers can reuse it; a null values map becomes an empty map, so the UI never
 * receives null values.
 */
fun TrackingEvent.toTrackingEventUi(): TrackingEventUi {
    return TrackingEventUi(
        name = name,
        values = values.orEmpty()
    )
}

private fun CheckoutContextPreselected.toCheckoutContextPreselectedUi(): CheckoutContextPreselectedUi {
    return CheckoutContextPreselectedUi(
        slot = slot,
        address = address,
        paymentMethod = paymentMethod
    )
}

private fun CheckoutOptionContext.toCheckoutOptionContextUi(): CheckoutOptionContextUi {
    return CheckoutOptionContextUi(
        deliveryDate = deliveryDate,
        shippingMethodId = shippingMethodId
    )
}

/**
 * Builds the storage PaymentMethod from a payment option: id comes from the context token, brand
 * from the option title, and the gateway enum is taken from the option action rather than from the
 * context gateway string, which is copied separately.
 */
fun PaymentMethodOptionUi.toPaymentMethod(): PaymentMethod {
    return PaymentMethod(
        id = context.tokenId,
        brand = title,
        iconUrl = getIconUrl(this),
        gateway = context.gateway,
        gatewayEnum = action.toGatewayEnum(),
        isRequireCvv = context.requireCvv
    )
}

/**
 * The when covers both option subtypes. A brands option uses the first entry of its icon list, and
 * a gateway option uses its left icon.
 */
private fun getIconUrl(option: PaymentMethodOptionUi): String {
    return when (option) {
        is PaymentMethodOptionUi.BrandsPaymentMethodOptionUi -> option.icons.first()
        is PaymentMethodOptionUi.GatewayPaymentMethodOptionUi -> option.leftIcon
    }
}

/**
 * ADD_PAYMENT and CARDS both map to ADYEN. PAYPAL maps to ADYEN_PAYPAL, pay-on-delivery maps to
 * MANUAL, and any other action maps to UNKNOWN.
 */
private fun PaymentMethodAction.toGatewayEnum(): GatewayEnum {
    return when (this) {
        PaymentMethodAction.ADD_PAYMENT,
        PaymentMethodAction.CARDS -> GatewayEnum.ADYEN
        PaymentMethodAction.VOUCHERS -> GatewayEnum.VOUCHERS
        PaymentMethodAction.MERCADO_PAGO -> GatewayEnum.MERCADO_PAGO
        PaymentMethodAction.PAYPAL -> GatewayEnum.ADYEN_PAYPAL
        PaymentMethodAction.ON_DELIVERY_PAYMENT -> GatewayEnum.MANUAL
        else -> GatewayEnum.UNKNOWN
    }
}

/**
 * Uses only the first option of the pay-on-delivery section and returns null when that section has
 * no options.
 */
fun PaymentMethodUi.getManualPaymentMethod(): PaymentMethod? {
    return paymentOnDeliverySectionList.options.firstOrNull()?.toPaymentMethod()
}
