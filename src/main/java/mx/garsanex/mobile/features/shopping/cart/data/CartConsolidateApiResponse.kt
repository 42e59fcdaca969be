/*
 * Pairs a cart response's modified-items section with its context, and either is null when its key
 * is missing.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class CartConsolidateApiResponse(
    val modifiedItems: CartModifiedItemSectionApiResponse? = null,
    val context: CartContextApiResponse? = null
)
