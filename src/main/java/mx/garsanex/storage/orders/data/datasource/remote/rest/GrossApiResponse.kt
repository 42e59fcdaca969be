/*
 * Serializable amount, currency and localized text, each defaulting to null when absent.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class GrossApiResponse(
    val amount: Double? = null,
    val currency: String? = null,
    val localized: String? = null,
)
