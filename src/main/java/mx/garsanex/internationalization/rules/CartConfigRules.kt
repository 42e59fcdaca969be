/*
 * Contract for per-country cart settings: a Locale plus an Int resource id for the amount text.
 */
package mx.garsanex.internationalization.rules

import java.util.Locale

interface CartConfigRules {
    val locale: Locale
    val amountRes: Int
}
