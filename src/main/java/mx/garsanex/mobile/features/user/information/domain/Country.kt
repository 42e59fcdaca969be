/*
 * Pairs a country code with its country text as an immutable value.
 */
package mx.garsanex.mobile.features.user.information.domain

data class Country(
    val code: String,
    val country: String,
)
