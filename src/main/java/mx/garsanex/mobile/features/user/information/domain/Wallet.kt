/*
 * Holds a balance as a raw amount with currency and localized text.
 */
package mx.garsanex.mobile.features.user.information.domain

data class Wallet(
    val currency: String,
    val localized: String,
    val amount: Double,
)
