/*
 * Input for VouchersContract; checkoutId defaults to String.empty() when the caller omits it.
 */
package mx.garsanex.android.vouchers.list

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.VouchersEntryPoint

data class VouchersContractExtra(val vouchersEntryPoint: VouchersEntryPoint, val checkoutId: String = String.empty())
