/*
 * Describes per-country address and phone form rules; countryCode and phoneHelperText are string
 * resource IDs, not literal text.
 */
package mx.garsanex.internationalization.rules

import androidx.annotation.StringRes

interface PlacesConfigRules {
    val country: String

    @get:StringRes
    val countryCode: Int

    @get:StringRes
    val phoneHelperText: Int

    val phoneLength: Int
    val zipCodeLength: Int
    val isNeighborhoodRequired: Boolean
}
