/*
 * Maps add and remove actions to a +1 or -1 step, weight labels to WEIGHT, and grams to kilograms.
 */
package mx.garsanex.styling.widget.product

const val UNIT_NEGATIVE = -1
const val UNIT_POSITIVE = 1
const val GRAMS = 1000

fun OperationAction.getUnit() = if(this is OperationAction.Add) UNIT_POSITIVE else UNIT_NEGATIVE

const val WEIGHT_PIECE = "Pieza"
const val WEIGHT_KILOGRAM = "Kilo"
const val WEIGHT_UNIT = "Unidad"

/**
 * Any other label, including an empty one, falls back to UNIT.
 */
fun String.toWeight() = when(this) {
    WEIGHT_PIECE -> WEIGHT.PIECE
    WEIGHT_KILOGRAM -> WEIGHT.KILOGRAM
    else -> WEIGHT.UNIT
}

fun Int.toKg() = this.toFloat() / GRAMS
