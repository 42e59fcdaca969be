/*
 * Serializable discount amount with numeric and localized text forms; missing keys decode to null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class DiscountAmountApiResponse(
    val amount: Double? = null,
    val localized: String? = null,
)
