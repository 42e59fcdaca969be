/*
 * Serializable wallet amount with currency and localized text; absent fields decode to null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

@Serializable
data class WalletUsedApiResponse(
	val amount: Double? = null,
	val currency: String? = null,
	val localized: String? = null,
)
