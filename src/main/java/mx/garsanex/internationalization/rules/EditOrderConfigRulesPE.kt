/*
 * Supplies Peru's string resource ID for the confirm-edit-order warning, usable through the
 * no-argument constructor.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class EditOrderConfigRulesPE(
    override val confirmEditOrderWarningText: Int = R.string.pe_confirm_edit_order_warning,
): EditOrderConfigRules
