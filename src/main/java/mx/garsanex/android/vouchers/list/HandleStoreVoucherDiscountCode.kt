/*
 * Passes the activated card, the deactivated card, the list position and the entry point straight
 * to storeVoucherCodeSuccess, with no checks.
 */
package mx.garsanex.android.vouchers.list

import mx.garsanex.android.vouchers.VoucherCardUi
import mx.garsanex.core.navigation.VouchersEntryPoint

internal fun VouchersViewModel.handleStoreVoucherDiscountCode(
    isActivated: VoucherCardUi,
    isDeactivatedCard: VoucherCardUi,
    position: Int,
    vouchersEntryPoint: VouchersEntryPoint
) = storeVoucherCodeSuccess(isActivated, isDeactivatedCard, position, vouchersEntryPoint)
