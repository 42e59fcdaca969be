/*
 * Input for PaymentsContractLegacy: the entry point sent to the payments screen.
 */
package mx.garsanex.shopping.payment.legacy

import mx.garsanex.core.navigation.PaymentsEntryPoint

data class PaymentsContractExtraLegacy(val paymentsEntryPoint: PaymentsEntryPoint)
