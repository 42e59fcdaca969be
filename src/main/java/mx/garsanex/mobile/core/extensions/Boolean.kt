/*
 * Maps a null Boolean to false through a companion-level default.
 */
package mx.garsanex.mobile.core.extensions

fun Boolean?.orDefault(): Boolean = this ?: Boolean.default()

fun Boolean.Companion.default(): Boolean = false
