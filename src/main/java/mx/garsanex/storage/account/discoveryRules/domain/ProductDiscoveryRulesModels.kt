/*
 * Converts the domain ProductDiscovery into the Room entity, taking the version from the caller
 * rather than from the model.
 */
package mx.garsanex.storage.account.discoveryRules.domain

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryEntity

private const val VERSION_DEFAULT = 1

/**
 * A null versionRemote falls back to the value from orDefault.
 */
fun ProductDiscovery.toProductDiscoveryEntity(versionRemote: Int?) =
    ProductDiscoveryEntity(
        priceAmount = priceAmount,
        limit = limit,
        checkoutLimit = checkoutLimit,
        version = versionRemote.orDefault()
    )
