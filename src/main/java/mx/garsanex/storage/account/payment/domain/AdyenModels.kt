/*
 * Maps an AdyenCard into one of two request shapes for saving it as a payment method: a legacy
 * token mutation built through chained builders, or a checkout API request made from data classes.
 * Both paths copy the same card fields into encrypted-named fields with type "scheme". Both always
 * ask to store the method and make it the default. Each marks the request as pantry only when the
 * voucher gateway is non-empty. The public checkout mapper hands its payment method and additional
 * data to two private helpers, and the mutation mapper builds the same parts inline.
 */
package mx.garsanex.storage.account.payment.domain

import mx.garsanex.storage.account.CreateAdyenTokenLegacyMutation
import mx.garsanex.storage.account.payment.data.model.CheckoutPaymentCreateAdditionalDataApiRequest
import mx.garsanex.storage.account.payment.data.model.CheckoutPaymentCreateApiRequest
import mx.garsanex.storage.account.payment.data.model.CheckoutPaymentMethodApiRequest
import mx.garsanex.storage.type.AdditionalData
import mx.garsanex.storage.type.AdyenPaymentMethodInput

/**
 * Payment method type used by both mappers, so the two request shapes send the same value.
 */
private const val ADYEN_TYPE_SCHEME = "scheme"

/**
 * Builds the mutation in one builder chain; apart from the fixed store and default flags, each
 * value comes from the card, e.g. a card with an empty voucherGateway yields additionalData
 * carrying only cardBin.
 */
fun AdyenCard.toCreateAdyenTokenLegacyMutation(): CreateAdyenTokenLegacyMutation {
    return CreateAdyenTokenLegacyMutation
        .builder()
        .additionalData(
            AdditionalData.builder()
                .cardBin(cardBin)
                .apply {
                    // Pantry fields are set only for a non-empty gateway, so an empty one leaves
                    // them unset on the builder, unlike the checkout path, which always sends
                    // isPantry false and an empty pantryName.
                    if (voucherGateway.isNotEmpty()) {
                        isPantry(true)
                        pantryName(voucherGateway)
                    }
                }
                .build()
        )
        .paymentMethod(
            AdyenPaymentMethodInput
                .builder()
                .type(ADYEN_TYPE_SCHEME)
                .holderName(name)
                .encryptedCardNumber(number)
                .encryptedExpiryMonth(expirationMonth)
                .encryptedExpiryYear(expirationYear)
                .encryptedSecurityCode(cvv)
                .build()
        )
        .storePaymentMethod(true)
        .isDefaultPaymentMethod(true)
        .build()
}

/**
 * storePaymentMethod and isDefaultPaymentMethod are fixed to true for every card; the nested parts
 * come from the two private helpers below.
 */
fun AdyenCard.toCheckoutPaymentCreateApiRequest(): CheckoutPaymentCreateApiRequest {
    return CheckoutPaymentCreateApiRequest(
        paymentMethod = toCheckoutPaymentMethodApiRequest(),
        storePaymentMethod = true,
        isDefaultPaymentMethod = true,
        additionalData = toCheckoutPaymentCreateAdditionalDataApiRequest()
    )
}

/**
 * Copies card fields one to one into the encrypted fields, passing values exactly as stored on the
 * card.
 */
private fun AdyenCard.toCheckoutPaymentMethodApiRequest(): CheckoutPaymentMethodApiRequest {
    return CheckoutPaymentMethodApiRequest(
        type = ADYEN_TYPE_SCHEME,
        encryptedCardNumber = number,
        encryptedExpiryMonth = expirationMonth,
        encryptedExpiryYear = expirationYear,
        encryptedSecurityCode = cvv,
        holderName = name
    )
}

/**
 * Always sends both pantry fields: a gateway "X" gives isPantry true and pantryName "X", while an
 * empty gateway gives isPantry false and an empty pantryName.
 */
private fun AdyenCard.toCheckoutPaymentCreateAdditionalDataApiRequest()
        : CheckoutPaymentCreateAdditionalDataApiRequest {
    // cvv goes out twice, as encryptedSecurityCode and as cardCvv.
    return CheckoutPaymentCreateAdditionalDataApiRequest(
        cardBin = cardBin,
        cardCvv = cvv,
        isPantry = voucherGateway.isNotEmpty(),
        pantryName = voucherGateway
    )
}
