/*
 * Peruvian checkout settings: a data class whose defaults supply the Peru support email constant
 * and the Peru green-route string resource.
 */
package mx.garsanex.internationalization.rules

import androidx.annotation.StringRes
import mx.garsanex.internationalization.R

private const val PE_CONTACT_EMAIL = "atencionalcliente@shop-pe.example"

internal data class CheckoutConfigRulesPE(
    override val contactEmail: String = PE_CONTACT_EMAIL,
    @StringRes override val greenRoute: Int = R.string.pe_message_green_route
) : CheckoutConfigRules
