/*
 * Decodes a subtotal's gross and tax parts from JSON, each null when its key is missing.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class SubtotalApiResponse(
    val gross: GrossApiResponse? = null,
    val tax: TaxApiResponse? = null,
)
