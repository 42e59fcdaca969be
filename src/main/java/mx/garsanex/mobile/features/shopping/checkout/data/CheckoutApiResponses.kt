/*
 * Converts the nullable checkout API response tree into domain checkout objects through a chain of
 * private extension mappers. Most mappers take a nullable receiver, so a missing node still
 * produces a domain object whose strings and lists are empty instead of null. Data moves top-down:
 * toCheckout hands each top-level field to its mapper, and components flow through section lists
 * into options, which reuse the icon, content, modal and option-context mappers. The mappers here
 * keep no state, so they can run in any order.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutComponent
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutContext
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutContextPreselected
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutItemModal
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutOption
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutOptionContent
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutOptionContext
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutOptionIcon
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutPaymentsContext
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutPurchaseButton
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutSectionList
import mx.garsanex.mobile.features.tracking.data.toTrackingEvent

/**
 * Builds the domain checkout without failing on absent fields. Missing strings and lists become
 * empty, but checkoutStepViewed and checkoutStepCompleted stay null when tracking or its step events are absent.
 */
fun CheckoutApiResponse.toCheckout() = Checkout(
    components = components.toCheckoutComponents(),
    componentOrder = componentOrder.orEmpty(),
    notification = notification.toCheckoutOptionContent(),
    purchaseButton = purchaseButton.toCheckoutPurchaseButton(),
    context = context.toCheckoutContext(),
    emptyComponents = emptyComponents.orEmpty(),
    checkoutStepViewed = tracking?.checkoutStepViewed?.toTrackingEvent(),
    checkoutStepCompleted = tracking?.checkoutStepCompleted?.toTrackingEvent()
)

/**
 * A null list becomes an empty one. Otherwise each element maps one to one, so order and
 * duplicates are kept.
 */
private fun List<CheckoutComponentApiResponse>?.toCheckoutComponents() = this?.map {
    CheckoutComponent(
        type = it.type.orEmpty(),
        data = it.data.toCheckoutSectionList()
    )
} ?: emptyList()

/**
 * A missing section list still yields a section with an empty title and no options, so every
 * component carries data.
 */
private fun CheckoutSectionListApiResponse?.toCheckoutSectionList() = CheckoutSectionList(
    title = this?.title.orEmpty(),
    options = this?.options?.toCheckoutOptions() ?: emptyList()
)

/**
 * The receiver is non-null because the caller already turned a null list into an empty one. Six
 * fields share the content mapper, so a missing price, for example, becomes content with empty
 * text and colours.
 */
private fun List<CheckoutOptionApiResponse>.toCheckoutOptions() = this.map {
    CheckoutOption(
        type = it.type.orEmpty(),
        leftIcon = it.leftIcon.toCheckoutOptionIcon(),
        rightIcon = it.rightIcon.toCheckoutOptionIcon(),
        title = it.title.toCheckoutOptionContent(),
        subtitle = it.subtitle.toCheckoutOptionContent(),
        rightText = it.rightText.toCheckoutOptionContent(),
        label = it.label.toCheckoutOptionContent(),
        price = it.price.toCheckoutOptionContent(),
        oldPrice = it.oldPrice.toCheckoutOptionContent(),
        modal = it.modal.toCheckoutItemModal(),
        selected = it.selected.orDefault(),
        action = it.action.orEmpty(),
        outline = it.outline.orEmpty(),
        backgroundColor = it.backgroundColor.orEmpty(),
        context = it.context.toCheckoutOptionContext()
    )
}

/**
 * A missing modal becomes a modal object with empty fields, not null, so callers must check for
 * empty fields to spot an absent modal.
 */
private fun CheckoutItemModalApiResponse?.toCheckoutItemModal() = CheckoutItemModal(
    iconUrl = this?.iconUrl.orEmpty(),
    title = this?.title.orEmpty(),
    modalDescription = this?.modalDescription.orEmpty(),
    button = this?.button.toCheckoutOptionContent()
)

private fun CheckoutOptionIconApiResponse?.toCheckoutOptionIcon() = CheckoutOptionIcon(
    title = this?.title.toCheckoutOptionContent(),
    url = this?.url.orEmpty()
)

/**
 * This mapper is shared by the notification, option texts, icon titles and modal buttons. For a
 * null input, all three strings are empty.
 */
private fun CheckoutOptionContentApiResponse?.toCheckoutOptionContent() = CheckoutOptionContent(
    text = this?.text.orEmpty(),
    color = this?.color.orEmpty(),
    backgroundColor = this?.backgroundColor.orEmpty()
)

private fun CheckoutPurchaseButtonApiResponse?.toCheckoutPurchaseButton() = CheckoutPurchaseButton(
    text = this?.text.orEmpty(),
    color = this?.color.orEmpty(),
    backgroundColor = this?.backgroundColor.orEmpty(),
    icon = this?.icon.orEmpty(),
    action = this?.action.orEmpty()
)

/**
 * The preselected and payment-method objects are always built, even when the whole context is
 * absent.
 */
private fun CheckoutContextApiResponse?.toCheckoutContext() = CheckoutContext(
    token = this?.token.orEmpty(),
    checkoutId = this?.checkoutId.orEmpty(),
    preselected = this?.preselected.toCheckoutContextPreselected(),
    containsAlcohol = this?.containsAlcohol.orDefault(),
    zipCode = this?.zipCode.orEmpty(),
    paymentMethod = this?.paymentMethod.toCheckoutPaymentsContext()
)

/**
 * These preselected values are plain strings and stay separate from the payment-method object
 * mapped below.
 */
private fun CheckoutContextPreselectedApiResponse?.toCheckoutContextPreselected() =
    CheckoutContextPreselected(
        slot = this?.slot.orEmpty(),
        address = this?.address.orEmpty(),
        paymentMethod = this?.paymentMethod.orEmpty()
    )

private fun CheckoutOptionContextApiResponse?.toCheckoutOptionContext() = CheckoutOptionContext(
    deliveryDate = this?.deliveryDate.orEmpty(),
    shippingMethodId = this?.shippingMethodId.orEmpty()
)

/**
 * The payment method falls back to empty id, brand and gateway strings when it is absent.
 */
private fun CheckoutPaymentsContextApiResponse?.toCheckoutPaymentsContext() =
    CheckoutPaymentsContext(
        id = this?.id.orEmpty(),
        brand = this?.brand.orEmpty(),
        gateway = this?.gateway.orEmpty()
    )
