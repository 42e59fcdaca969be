/*
 * Mexican checkout settings: a data class whose defaults supply the Mexico support email constant
 * and the Mexico green-route string resource.
 */
package mx.garsanex.internationalization.rules

import androidx.annotation.StringRes
import mx.garsanex.internationalization.R

private const val MX_CONTACT_EMAIL = "ayuda@shop-mx.example"

internal data class CheckoutConfigRulesMX(
    override val contactEmail: String = MX_CONTACT_EMAIL,
    @StringRes override val greenRoute: Int = R.string.mx_message_green_route
) : CheckoutConfigRules
