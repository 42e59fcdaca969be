/*
 * Gives a nullable Float the fallback 0f when it is null.
 */
package mx.garsanex.core.extensions

fun Float?.orDefault() = this ?: 0f
