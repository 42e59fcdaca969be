/*
 * Navigation result that carries the chosen country's name back.
 */
package mx.garsanex.onboarding.auth.country.view.data

sealed class CountryNavigation {
    data class Back(val countryName: String) : CountryNavigation()
}
