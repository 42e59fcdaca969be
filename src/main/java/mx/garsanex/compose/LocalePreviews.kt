/*
 * Declares an annotation class with no parameters, used as a plain marker.
 */
package mx.garsanex.compose

annotation class LocalePreviews
