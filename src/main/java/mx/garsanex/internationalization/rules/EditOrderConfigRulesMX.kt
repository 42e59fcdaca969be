/*
 * Supplies Mexico's string resource ID for the warning shown before confirming an order edit.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class EditOrderConfigRulesMX(
    override val confirmEditOrderWarningText: Int = R.string.mx_confirm_edit_order_warning
): EditOrderConfigRules
