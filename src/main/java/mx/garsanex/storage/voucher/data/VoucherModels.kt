/*
 * Reports whether the imported domain Voucher, not this package's Voucher, has WALLET type.
 */
package mx.garsanex.storage.voucher.data

import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherType.WALLET

internal fun Voucher.isWalletMessageType() =
    this.type == WALLET
