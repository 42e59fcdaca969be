/*
 * Serializable response with one optional token, left null when the input omits it.
 */
package mx.garsanex.storage.account.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutPaymentSdkDataApiResponse(
    val token: String? = null,
)
