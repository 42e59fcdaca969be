/*
 * Turns checkout domain models into GraphQL mutation builders. A CheckoutInput becomes a create
 * mutation carrying the postal code, the user's email and one line input per CheckoutLine.
 * Maturation options are encoded as a JSON object string, and only for lines that have them. An
 * address update becomes a mutation with the checkout id and the shipping address id, and orEmpty
 * swaps a null Checkout for Checkout.empty().
 */
package mx.garsanex.storage.checkout.domain

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mx.garsanex.storage.checkout.CreateCheckoutMutation
import mx.garsanex.storage.checkout.UpdateCheckoutAddressMutation
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.storage.type.CheckoutCreateInput
import mx.garsanex.storage.type.CheckoutLineInput

fun Checkout?.orEmpty(): Checkout {
    return this ?: Checkout.empty()
}

fun CheckoutInput.toCreateCheckoutMutation(): CreateCheckoutMutation {
    return CreateCheckoutMutation
        .builder()
        .checkoutCreateInput(
            CheckoutCreateInput
                .builder()
                .postalCode(zipCode)
                .email(checkoutUser.email)
                .lines(checkoutLines.toCheckoutLineInputList())
                .build()
        )
        .build()
}

fun List<CheckoutLine>.toCheckoutLineInputList(): List<CheckoutLineInput> {
    return map { it.toCheckoutLineInput() }
}

private fun CheckoutLine.toCheckoutLineInput(): CheckoutLineInput {
    val builder = CheckoutLineInput
        .builder()
        .quantity(quantity)
        .variantId(variantId)

    // An empty list leaves the field unset on the builder instead of sending an empty JSON object.
    if (maturationOptions.isNotEmpty()) {
        builder.maturationOptions(
            maturationOptions.toMaturationOptionsJson()
        )
    }

    return builder.build()
}

/**
 * Options of type "a" with quantity 2 and "b" with quantity 1 give {"a":2,"b":1}; when two options
 * share a type, associate keeps the later quantity.
 */
fun List<MaturationOption>.toMaturationOptionsJson(): String {
    return JsonObject(
        associate { option ->
            option.type to JsonPrimitive(option.quantity)
        }
    ).toString()
}

fun CheckoutAddressUpdateInput.toCheckoutAddressUpdateMutation(): UpdateCheckoutAddressMutation {
    return UpdateCheckoutAddressMutation
        .builder()
        .checkoutId(checkoutId)
        .shippingAddressId(addressId)
        .build()
}
