/*
 * Carries a single flag recording whether the vouchers have already been seen.
 */
package mx.garsanex.android.home

data class VouchersUiModel(
    val hasSeenVouchers: Boolean
)
