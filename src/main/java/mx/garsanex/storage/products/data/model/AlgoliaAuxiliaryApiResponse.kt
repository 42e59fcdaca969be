/*
 * Serializable response holding an optional price and an optional suffix string.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AlgoliaAuxiliaryApiResponse(
    val price: AlgoliaPriceApiResponse?,
    val suffix: String?,
)
