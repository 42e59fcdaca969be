/*
 * Supported countries, each with the lowercase code compared against Configuration.countryCode.
 */
package mx.garsanex.internationalization.rules

enum class Country(val code: String) {
    Mexico("mx"),
    Brazil("br"),
    Peru("pe")
}
