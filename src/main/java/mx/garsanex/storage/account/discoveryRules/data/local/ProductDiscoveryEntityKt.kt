/*
 * Maps a stored ProductDiscoveryEntity back to the domain ProductDiscovery, passing its four
 * values positionally in constructor order.
 */
@file:JvmName("ProductDiscoveryEntityKt")

package mx.garsanex.storage.account.discoveryRules.data.local

import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

fun ProductDiscoveryEntity.toProductDiscovery() = ProductDiscovery(
    this.priceAmount,
    this.limit,
    this.checkoutLimit,
    this.version
)
