/*
 * Holds the decoded reply from completing a checkout, which carries an optional order, modal,
 * tracking data and a flag.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable
import mx.garsanex.storage.account.payment.data.model.CheckoutModalApiResponse

/**
 * Every field defaults to null, so keys missing from the JSON decode to null instead of failing.
 */
@Serializable
data class CheckoutCompleteApiResponse(
    val order: CheckoutCompleteOrderApiResponse? = null,
    val modal: CheckoutModalApiResponse? = null, // Reutilizado del modelo de Payment
    val tracking: CheckoutCompleteTrackingApiResponse? = null,
    val isOrdersV2Enabled: Boolean? = null
)
