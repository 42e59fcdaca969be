/*
 * Holds only the raw result code that SlotsContract.parseResult receives.
 */
package mx.garsanex.shopping.shipping

data class SlotsContractResult(
    val resultCode: Int
)
