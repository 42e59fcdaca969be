/*
 * Maps the loyalty block of the product discovery query result into a domain ProductDiscovery.
 */
package mx.garsanex.storage.account.discoveryRules.data.model

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.storage.account.FetchProductDiscoveryDataQuery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

fun FetchProductDiscoveryDataQuery.Loyalty.toLoyaltyDiscoveryBundle(): ProductDiscovery {
    // A null price or limit takes the orDefault helpers' value, and version keeps the constructor
    // default of 1.
    return ProductDiscovery(
        priceAmount = productDiscoveryPrice?.amount.orDefaultDouble(),
        limit = productDiscoveryLineLimit.orDefault(),
        checkoutLimit = productDiscoveryCheckoutLimit.orDefault()
    )
}
