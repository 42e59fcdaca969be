/*
 * Languages with codes; Spanish and Peru share the code "ES", so a code does not identify one
 * entry.
 */
package mx.garsanex.internationalization.rules

enum class Language(val code: String) {
    Spanish("ES"),
    Portuguese("PT"),
    Peru("ES")
}
