/*
 * Holds one country's display values together with four environment strings; only those four
 * environment fields are var, so they can be reassigned after construction.
 */
package mx.garsanex.core.configuration

import mx.garsanex.core.extensions.empty

data class Configuration(
        val country: String,
        val countryCode: String,
        val countryImage: String,
        val countryBrand: String,
        var prodEnvironment: String,
        var stagingEnvironment: String,
        var prodRestEnvironment: String,
        var stagingRestEnvironment: String
) {

    companion object {

        /**
         * Builds a sentinel with every field set to String.empty(); the helpers in
         * ConfigurationModels fall back to it or compare against it.
         */
        fun empty() = Configuration(
                String.empty(), String.empty(), String.empty(), String.empty(), String.empty(),
                String.empty(), String.empty(), String.empty()
        )
    }
}
