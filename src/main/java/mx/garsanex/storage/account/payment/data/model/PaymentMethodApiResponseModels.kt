/*
 * Converts checkout payment and checkout modal API responses into domain models, turning every
 * missing string into an empty one so the domain objects never hold null text. toCheckoutPayment
 * builds its data, action and init point from one response. toCheckoutPaymentModal builds label
 * components for the title, subtitle and suggestion, then maps each suggestion option and parses
 * its action string into CheckoutAction. The helpers are stateless, so calls need no set order.
 */
package mx.garsanex.storage.account.payment.data.model

import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.account.payment.domain.AdyenToken
import mx.garsanex.storage.account.payment.domain.CheckoutAction
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentLabelComponent
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentModal
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentSuggestion
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentSuggestionOption
import mx.garsanex.storage.checkout.domain.CheckoutPayment
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction
import mx.garsanex.storage.checkout.domain.CheckoutPaymentData
import mx.garsanex.storage.tracking.data.toTrackingEvent

/**
 * reference, expirationMonth and expirationYear are always empty here, and lastDigits carries
 * lastDigits; paymentInfoEntered is null unless both tracking and paymentInfoEntered are present.
 */
fun CheckoutPaymentApiResponse.toAdyenToken(): AdyenToken {
    return AdyenToken(
        idToken = paymentTokenId.orEmpty(),
        id = paymentId.orEmpty(),
        reference = String.empty(),
        brand = shortName.orEmpty(),
        expirationMonth = String.empty(),
        expirationYear = String.empty(),
        lastDigits = lastDigits.orEmpty(),
        paymentInfoEntered = tracking?.paymentInfoEntered?.toTrackingEvent(),
    )
}

fun CheckoutPaymentApiResponse.toCheckoutPayment(): CheckoutPayment {
    // A response with no action block still gets a CheckoutPaymentAction, with all five fields
    // empty rather than a null action.
    return CheckoutPayment(
        data = toCheckoutPaymentData(),
        action = toCheckoutPaymentAction(),
        initPoint = initPoint.orEmpty(),
    )
}

/**
 * chargeStatus is always empty from this mapping.
 */
private fun CheckoutPaymentApiResponse.toCheckoutPaymentData(): CheckoutPaymentData {
    return CheckoutPaymentData(
        id = paymentId.orEmpty(),
        chargeStatus = String.empty(),
    )
}

private fun CheckoutPaymentApiResponse.toCheckoutPaymentAction(): CheckoutPaymentAction {
    // The safe call on action means a missing block and a missing single field both end up as an
    // empty string.
    return CheckoutPaymentAction(
        paymentData = action?.paymentData.orEmpty(),
        paymentMethodType = action?.paymentMethodType.orEmpty(),
        url = action?.url.orEmpty(),
        method = action?.method.orEmpty(),
        type = action?.type.orEmpty(),
    )
}

fun CheckoutModalApiResponse.toCheckoutPaymentModal(): CheckoutPaymentModal {
    return CheckoutPaymentModal(
        titleLabelComponent = title.toCheckoutPaymentLabelComponent(),
        subtitleLabelComponent = subtitle.toCheckoutPaymentLabelComponent(),
        checkoutPaymentSuggestion = suggestions.toCheckoutPaymentSuggestion(),
    )
}

/**
 * The receiver may be null: a missing suggestion still yields a suggestion with an empty title
 * label and an empty option list, and null options also give an empty list.
 */
private fun CheckoutModalSuggestionApiResponse?.toCheckoutPaymentSuggestion(): CheckoutPaymentSuggestion {
    return CheckoutPaymentSuggestion(
        titleLabelComponent = this?.title.toCheckoutPaymentLabelComponent(),
        checkoutPaymentSuggestionOptionList = this?.options?.toCheckoutPaymentSuggestionOptionList().orEmpty(),
    )
}

/**
 * A null component gives a label whose four fields are all empty, so a missing title or subtitle
 * still maps to a label.
 */
private fun PaymentUiComponentApiResponse?.toCheckoutPaymentLabelComponent(): CheckoutPaymentLabelComponent {
    return CheckoutPaymentLabelComponent(
        text = this?.text.orEmpty(),
        textColor = this?.textColor.orEmpty(),
        backgroundColor = this?.backgroundColor.orEmpty(),
        icon = this?.icon.orEmpty(),
    )
}

/**
 * Keeps the options in the same order, one domain option for each response option.
 */
private fun List<CheckoutModalSuggestionOptionApiResponse>.toCheckoutPaymentSuggestionOptionList(): List<CheckoutPaymentSuggestionOption> {
    return this.map { option ->
        option.toCheckoutPaymentSuggestionOption()
    }
}

private fun CheckoutModalSuggestionOptionApiResponse.toCheckoutPaymentSuggestionOption(): CheckoutPaymentSuggestionOption {
    return CheckoutPaymentSuggestionOption(
        title = title.orEmpty(),
        description = description.orEmpty(),
        icon = icon.orEmpty(),
        checkoutAction = action.orEmpty().toCheckoutAction(),
    )
}

/**
 * valueOf needs the exact constant name, so a value that differs only in case also maps to
 * UNKNOWN.
 */
private fun String?.toCheckoutAction(): CheckoutAction {
    return try {
        // A null action becomes an empty string, which no enum constant can be named, so valueOf
        // throws and the catch returns UNKNOWN.
        CheckoutAction.valueOf(this.orEmpty())
    } catch (e: Exception) {
        CheckoutAction.UNKNOWN
    }
}
