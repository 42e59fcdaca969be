/*
 * Mexico's checkout rules; resourceId defaults to the checkout_loader_mx drawable.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class SingleCheckoutConfigRulesMX(
    override val resourceId: Int = R.drawable.checkout_loader_mx
) : SingleCheckoutConfigRules
