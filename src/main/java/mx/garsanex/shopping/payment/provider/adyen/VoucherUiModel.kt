/*
 * Pairs a voucher method with a mutable selection flag that is changed in place on click.
 */
package mx.garsanex.shopping.payment.provider.adyen

import mx.garsanex.storage.account.payment.domain.VoucherMethod

data class VoucherUiModel(val voucherMethod: VoucherMethod, var selected: Boolean = false)
