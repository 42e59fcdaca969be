/*
 * Gateway identifier strings and predicates that classify gateways and payment methods, plus the
 * mapping from a payment method to the checkout payment-update request.
 * isNotValidCandidatePaymentMethod builds on isAddPaymentMethod, and isPayPal drives both
 * isPayPalSaved and the request's type and subtype. The request is built in three nested steps:
 * the method becomes the update request, whose gateway extra data wraps a payment-method part
 * holding the type and subtype.
 */
package mx.garsanex.storage.account.payment.domain

import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.account.payment.data.model.CheckoutPaymentUpdateApiRequest
import mx.garsanex.storage.account.payment.data.model.GatewayExtraDataApiRequest
import mx.garsanex.storage.account.payment.data.model.PaymentMethodApiRequest
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction

const val GATEWAY_WALLET = "JUSTO_WALLET"
const val GATEWAY_ADYEN = "ADYEN"
const val GATEWAY_ADYEN_PAYPAL = "ADYEN_PAYPAL"
const val GATEWAY_MERCADO_PAGO = "MERCADO_PAGO"
const val GATEWAY_NEW_CARD_PAYMENT = "card_payment"
const val GATEWAY_UNKNOWN = "unknown"
const val GATEWAY_VOUCHER = "VOUCHERS"
const val GATEWAY_PIX = "ADYEN_PIX"
const val GATEWAY_CASH = "MANUAL"
const val GATEWAY_NEW_VOUCHER_PAYMENT = "voucher_payment"
const val GATEWAY_PAYPAL = "PAYPAL"
const val GATEWAY_PAYPAL_TYPE = "paypal"
const val GATEWAY_PAYPAL_SUBTYPE = "redirect"

/**
 * True only for ADYEN and VOUCHERS; every other enum value returns false.
 */
fun GatewayEnum.isAddPaymentMethod() = this == GatewayEnum.ADYEN ||
        this == GatewayEnum.VOUCHERS

fun GatewayEnum.isManualPaymentMethod() = this == GatewayEnum.MANUAL

/**
 * ADYEN, VOUCHERS and UNKNOWN all return true here; MANUAL, for example, returns false.
 */
fun GatewayEnum.isNotValidCandidatePaymentMethod() = this.isAddPaymentMethod() ||
        this == GatewayEnum.UNKNOWN

/**
 * A blank or whitespace-only id or gateway makes the method count as empty, even if the other is
 * set.
 */
fun PaymentMethod.isNotEmpty(): Boolean {
    return id.isNotBlank() && gateway.isNotBlank()
}

/**
 * A method counts as a card when its brand is non-blank; an empty list returns false.
 */
fun List<PaymentMethod>.anyCardPaymentMethod(): Boolean {
    return any { it.isCard() }
}

private fun PaymentMethod.isCard(): Boolean {
    return brand.isNotBlank()
}

fun GatewayEnum.isPayPal() = this == GatewayEnum.ADYEN_PAYPAL

// A PayPal method without a redirect URL is an already saved one
fun CheckoutPaymentAction.isPayPalSaved(gatewayEnum: GatewayEnum) = gatewayEnum.isPayPal() &&
        url.isEmpty()

/**
 * saveCard and saveAsDefault both take shouldSaved; the unnamed true fills the sixth constructor
 * parameter by position.
 */
fun PaymentMethod.toCheckoutPaymentUpdateApiRequest(checkoutId: String) = CheckoutPaymentUpdateApiRequest(
    checkoutId = checkoutId,
    gateway = gateway,
    token = id,
    saveCard = shouldSaved,
    saveAsDefault = shouldSaved,
    true,
    gatewayExtraData = toGatewayExtraDataApiRequest(),
)

/**
 * Wraps the type and subtype pair built below as the payment-method part of the gateway extra
 * data.
 */
private fun PaymentMethod.toGatewayExtraDataApiRequest() = GatewayExtraDataApiRequest(
    paymentMethod = toPaymentMethodApiRequest()
)

/**
 * isPayPal matches only ADYEN_PAYPAL, so every other gateway, including PAYPAL, sends empty type
 * and subtype.
 */
private fun PaymentMethod.toPaymentMethodApiRequest() = PaymentMethodApiRequest(
    type = if (gatewayEnum.isPayPal()) GATEWAY_PAYPAL_TYPE else String.empty(),
    subtype = if (gatewayEnum.isPayPal()) GATEWAY_PAYPAL_SUBTYPE else String.empty()
)
