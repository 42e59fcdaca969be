/*
 * Holds the checkout payload decoded by kotlinx.serialization; each field is nullable and defaults
 * to null, so a missing key decodes as null instead of failing.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "button" fills purchaseButton; every other key matches its property name.
 */
@Serializable
data class CheckoutApiResponse(
    val components: List<CheckoutComponentApiResponse>? = null,
    val componentOrder: List<String>? = null,
    val notification: CheckoutOptionContentApiResponse? = null,
    @SerialName("button") val purchaseButton: CheckoutPurchaseButtonApiResponse? = null,
    val context: CheckoutContextApiResponse? = null,
    val emptyComponents: List<String>? = null,
    val tracking: CheckoutTrackingApiResponse? = null,
)
