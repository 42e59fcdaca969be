/*
 * Contract for per-country currency formatting: a Locale plus a string resource for amounts.
 */
package mx.garsanex.internationalization.rules

import androidx.annotation.StringRes
import java.util.Locale

interface CurrencyConfigurationRules {
    val locale: Locale
    @get:StringRes val amountRes: Int
}
