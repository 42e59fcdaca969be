/*
 * Output of PaymentsContractLegacy: only the result code the payments screen finished with.
 */
package mx.garsanex.shopping.payment.legacy

data class PaymentsContractResultLegacy(val resultCode: Int)
