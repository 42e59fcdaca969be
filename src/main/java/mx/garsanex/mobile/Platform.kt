/*
 * Abstracts a platform whose only exposed value is its name.
 */
package mx.garsanex.mobile

interface Platform {
	val name: String
}
