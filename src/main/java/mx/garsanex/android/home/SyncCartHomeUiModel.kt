/*
 * Bundles an optional legacy cart, an adapter-refresh flag and an optional Throwable.
 */
package mx.garsanex.android.home

import mx.garsanex.android.cart.CartLegacyUi

data class SyncCartHomeUiModel(
    val cartLegacyUi: CartLegacyUi?,
    val shouldUpdateAdapter: Boolean,
    val exception: Throwable?
)
