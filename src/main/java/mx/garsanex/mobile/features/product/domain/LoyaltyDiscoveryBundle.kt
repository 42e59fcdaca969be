package mx.garsanex.mobile.features.product.domain

import mx.garsanex.mobile.core.extensions.default

data class LoyaltyDiscoveryBundle(
        var priceAmount: Double,
        var limit: Int,
        var applyDiscovery: Boolean
) {
    companion object {
        /**
         * Builds a placeholder with each field set to its type's default() value; the fields are
         * var, so callers may fill them in later.
         */
        fun empty(): LoyaltyDiscoveryBundle {
            return LoyaltyDiscoveryBundle(applyDiscovery = Boolean.default(),
                priceAmount = Double.default(),
                limit = Int.default())
        }
    }
}
