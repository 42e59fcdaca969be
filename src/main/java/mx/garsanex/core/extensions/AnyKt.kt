/*
 * True only when the receiver is null; it can be called on any nullable value.
 */
package mx.garsanex.core.extensions

fun Any?.isNull(): Boolean = this == null
