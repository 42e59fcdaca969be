/*
 * Single-constant enum listing zip code entry sources; currently HEADER only.
 */
package mx.garsanex.core.navigation

enum class ZipCodeEntrySource {
    HEADER
}
