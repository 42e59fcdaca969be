/*
 * Null-safe Boolean helpers whose fallback is false; for example, null.orDefault() gives false.
 */
package mx.garsanex.core.extensions

fun Boolean?.orDefault(defaultValue: Boolean = DEFAULT_VALUE): Boolean = this ?: defaultValue

fun Boolean.Companion.default() = DEFAULT_VALUE

fun Boolean.Companion.default_() = default()

private const val DEFAULT_VALUE = false
