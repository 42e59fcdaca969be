/*
 * Holds a loyalty discovery price, limit and apply flag; empty() fills each field with the core
 * extension defaults.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.default

data class LoyaltyDiscoveryBundle(
    var priceAmount: Double,
    var limit: Int,
    var applyDiscovery: Boolean
) {
    companion object {
        fun empty() = LoyaltyDiscoveryBundle(Double.default(), Int.default(), Boolean.default())
    }
}
