/*
 * Carries checkout context values as a data class that kotlinx.serialization can encode and
 * decode.
 */
package mx.garsanex.mobile.features.checkout.data

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that omits any key still decodes.
 */
@Serializable
data class CheckoutContextApiResponse(
    val token: String? = null,
    val checkoutId: String? = null,
    val preselected: CheckoutContextPreselectedApiResponse? = null,
    val containsAlcohol: Boolean? = null,
    val zipCode: String? = null
)
