/*
 * Models the voucher list header as a closed set of cases. Every case passes its title and
 * subtitle up to sectionTitle and sectionSubtitle, so a binder can read both without knowing the
 * case and checks the type only for extra fields.
 */
package mx.garsanex.android.vouchers.list

import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherStatus

sealed class VoucherHeaderState(
    val sectionTitle: String,
    val sectionSubtitle: String
){
    data class Default(val title: String, val subtitle: String): VoucherHeaderState (
        title,
        subtitle
    )

    data class HomeState(val title: String, val subtitle: String): VoucherHeaderState (
        title,
        subtitle
    )

    data class CheckoutState(val title: String, val subtitle: String): VoucherHeaderState (
        title,
        subtitle
    )

    /**
     * Carries the VoucherStatus whose message and general-coupon flag the header shows.
     */
    data class CheckoutVouchersEmptyState(
        val title: String,
        val subtitle: String,
        val voucherStatus: VoucherStatus
    ): VoucherHeaderState (
        title,
        subtitle
    )

    data class ManualCodeErrorState(
        val title: String,
        val subtitle: String,
        val message: String
    ): VoucherHeaderState (
        title,
        subtitle
    )

    data class CheckoutAllState(val title: String, val subtitle: String): VoucherHeaderState (
        title,
        subtitle
    )
}
