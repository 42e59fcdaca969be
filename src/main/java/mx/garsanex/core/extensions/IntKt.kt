/*
 * Int helpers for null fallbacks to 0, zero and sign checks, a capped count string, and shared
 * numeric constants.
 */
package mx.garsanex.core.extensions

fun Int?.safeInt(): Int =
    this ?: DEFAULT_VALUE

fun Int?.orDefault(): Int =
    this ?: DEFAULT_VALUE

/**
 * Caps only from above, so 150 gives "99" while -5 stays "-5".
 */
fun Int.toCartCoerceMost(): String = coerceAtMost(MAXIMUM_VALUE)
    .toString()

/**
 * A null receiver is written into the template as the text "null" before encoding.
 */
fun Int?.encodeId(encodeValue: String) = "$encodeValue$this".encode()

fun Int.Companion.default() = DEFAULT_VALUE

fun Int.Companion.default_() = default()

infix fun Int.isGreaterThan(comparator: Int): Boolean =
    this > comparator

fun Int.isGreaterZero(): Boolean =
    this.isGreaterThan(ZERO)

fun Int.isZero(): Boolean {
    return this == ZERO
}

fun Int.Companion.one() = 1

private const val DEFAULT_VALUE = 0

private const val MAXIMUM_VALUE = 99

const val THREE = 3

const val TWO = 2

const val ZERO = 0

const val ONE = 1

const val MINUS_ONE = -1

const val FOUR = 4

const val FIVE = 5

const val SIX = 6

const val MIN_CHARACTERS_PASSWORD = 8
