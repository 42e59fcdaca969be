/*
 * Null fallbacks, zero tests and string formatting for Double, with 0.0 as the shared default.
 */
package mx.garsanex.core.extensions

import java.math.BigDecimal
import java.util.Locale

fun Double?.orDefaultDouble(): Double {
    return this ?: DEFAULT_VALUE
}

fun Double.isNotZero(): Boolean {
    return !isZero()
}

fun Double?.toBigDecimalOrDefault(): BigDecimal = orDefaultDouble().toBigDecimal()

/**
 * The separator follows the locale, so 3.14159 gives "3.14" in Locale.US.
 */
fun Double.toStringTwoDecimals(locale: Locale = Locale.getDefault()): String {
    return String.format(locale, TWO_DECIMALS_FORMAT, this)
}

/**
 * Whole values lose the fraction, so 3.0 gives "3" while 3.5 gives "3.5".
 */
fun Double.roundToString() = when (toInt().toDouble()) {
    this -> toInt().toString()
    else -> toString()
}

/**
 * Locale.US keeps a dot as the separator, so 2.456.roundTo(2) formats as "2.46" before it is
 * parsed back.
 */
fun <T : Number> T.roundTo(decimals: Int) = run {
    String.format(Locale.US, "%.${decimals}f", this.toDouble())
}.toDoubleOrDefault()

fun Double.Companion.default() =
    DEFAULT_VALUE

fun Double.Companion.default_() = default()

/**
 * The whole part only: 12.9 gives "12".
 */
fun Double.formatInt(): String = toInt().toString()

fun Double.isGreaterZero(): Boolean {
    return this > 0.0
}

/**
 * The comparison follows IEEE rules, so -0.0 counts as zero and NaN does not.
 */
fun Double.isZero(): Boolean {
    return this == 0.0
}

private const val DEFAULT_VALUE = 0.0

private const val TWO_DECIMALS_FORMAT = "%.2f"
