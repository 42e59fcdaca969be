/*
 * Null-tolerant number parsing, Base64 id encoding and empty-string helpers.
 */
package mx.garsanex.mobile.core.extensions

import io.ktor.util.encodeBase64

const val COMMA_SEPARATOR = ","

private const val STRING_DEFAULT_VALUE = ""

fun String.Companion.empty(): String = STRING_DEFAULT_VALUE

/**
 * Null or unparsable input such as "abc" falls back to 0.
 */
fun String?.toIntOrDefault(): Int = this?.toIntOrNull().orDefault()

fun String?.toDoubleOrDefault(): Double = this?.toDoubleOrNull().orDefault()

fun String.encodeId(encodeValue: String): String = (encodeValue + this).encodeBase64()

/**
 * The block runs only for non-empty text, and its result is discarded.
 */
fun <R> String.ifNotEmpty(block: (String) -> R) {
	if (isNotEmpty()) block(this)
}
