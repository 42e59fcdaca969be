/*
 * Holds a numeric amount, a currency string and a ready-made localized text, all required when
 * decoding.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import kotlinx.serialization.Serializable

@Serializable
data class WalletDataApiResponse(
    val amount: Double,
    val currency: String,
    val localized: String,
)
