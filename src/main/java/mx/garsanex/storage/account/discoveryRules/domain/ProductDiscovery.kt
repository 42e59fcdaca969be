/*
 * Mutable domain model of the discovery price amount, line limit and checkout limit, with a
 * version that defaults to 1.
 */
package mx.garsanex.storage.account.discoveryRules.domain

import mx.garsanex.core.extensions.default_

data class ProductDiscovery(
    var priceAmount: Double,
    var limit: Int,
    var checkoutLimit: Int,
    var version: Int = 1
) {
    companion object {
        /**
         * Numeric fields take the default_ helper values.
         */
        fun empty() = ProductDiscovery(
            priceAmount = Double.default_(),
            limit = Int.default_(),
            checkoutLimit = Int.default_(),
            version = 1
        )
    }
}
