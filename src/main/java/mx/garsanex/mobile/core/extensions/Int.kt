/*
 * Supplies a zero default for null Ints, plus Base64 id encoding.
 */
package mx.garsanex.mobile.core.extensions

import io.ktor.util.encodeBase64

private const val INT_DEFAULT_VALUE = 0

fun Int?.orDefault(): Int = this ?: Int.default()

/**
 * The prefix comes first, so 7.encodeId("p") encodes "p7".
 */
fun Int.encodeId(encodeValue: String): String = (encodeValue + this).encodeBase64()

fun Int.Companion.default(): Int = INT_DEFAULT_VALUE
