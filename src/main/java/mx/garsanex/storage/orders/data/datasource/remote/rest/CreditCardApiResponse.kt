/*
 * Holds a card's brand and last digits from REST JSON.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as null.
 */
@Serializable
data class CreditCardApiResponse(
  val brand: String? = null,
  val lastDigits: String? = null
)
