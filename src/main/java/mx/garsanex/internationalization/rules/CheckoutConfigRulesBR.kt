/*
 * Brazilian checkout settings: a data class whose defaults supply the Brazil support email
 * constant and the Brazil green-route string resource.
 */
package mx.garsanex.internationalization.rules

import androidx.annotation.StringRes
import mx.garsanex.internationalization.R

private const val BR_CONTACT_EMAIL = "ajuda@shop-br.example"

internal data class CheckoutConfigRulesBR(
    override val contactEmail: String = BR_CONTACT_EMAIL,
    @StringRes override val greenRoute: Int = R.string.br_message_green_route
) : CheckoutConfigRules
