/*
 * Groups voucher cards under one titled section, with a status and user segment shared by the
 * list.
 */
package mx.garsanex.android.vouchers

import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherStatus

data class VoucherListUi(
    val sectionTitle: String,
    val sectionSubtitle: String,
    val voucherCardUiList: List<VoucherCardUi>,
    val voucherStatus: VoucherStatus,
    val userSegment: String,
)
