/*
 * Declares one inline, reified generic helper over enum types that takes a name.
 */
package mx.garsanex.core.extensions

inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? {
    return null
}
