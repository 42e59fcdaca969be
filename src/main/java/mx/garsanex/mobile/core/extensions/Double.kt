/*
 * Turns a null Double into 0.0 through a companion-level default.
 */
package mx.garsanex.mobile.core.extensions

private const val DOUBLE_DEFAULT_VALUE = 0.0

fun Double?.orDefault(): Double = this ?: Double.default()

fun Double.Companion.default(): Double = DOUBLE_DEFAULT_VALUE
