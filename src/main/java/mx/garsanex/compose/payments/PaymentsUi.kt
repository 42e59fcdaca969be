/*
 * Classifies a payment option's row layout by an exact, case-sensitive match of its type string.
 * Any other value, such as "FullRow", makes both checks return false.
 */
package mx.garsanex.compose.payments

private const val FullRow: String = "fullRow"
private const val HalfRow: String = "halfRow"

internal fun PaymentMethodOptionUi.isFullRow(): Boolean {
    return this.type == FullRow
}

internal fun PaymentMethodOptionUi.isHalfRow(): Boolean {
    return this.type == HalfRow
}
