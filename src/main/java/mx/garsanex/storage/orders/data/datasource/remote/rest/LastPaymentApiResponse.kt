/*
 * Models a last-payment response with an optional card and gateway; missing keys decode as null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class LastPaymentApiResponse(
    val creditCard: CreditCardApiResponse? = null,
    val gateway: String? = null,
)
