/*
 * Models a checkout payment response decoded with kotlinx.serialization, including nested action,
 * modal and tracking objects.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent JSON fields decode without error and callers must
 * null-check each one.
 */
@Serializable
data class CheckoutPaymentApiResponse(
    val paymentId: String? = null,
    val paymentTokenId: String? = null,
    val shortName: String? = null,
    val lastDigits: String? = null,
    val sdkDataToken: String? = null,
    val initPoint: String? = null,
    val action: CheckoutPaymentActionApiResponse? = null,
    val modal: CheckoutModalApiResponse? = null,
    val tracking: CheckoutPaymentTrackingApiResponse? = null
)
