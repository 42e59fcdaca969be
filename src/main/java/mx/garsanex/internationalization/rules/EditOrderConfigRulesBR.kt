/*
 * Brazil edit-order rules default the confirm-edit warning to the br_confirm_edit_order_warning
 * string resource.
 */
package mx.garsanex.internationalization.rules

import androidx.annotation.StringRes

import mx.garsanex.internationalization.R

internal data class EditOrderConfigRulesBR(
	@StringRes override val confirmEditOrderWarningText: Int = R.string.br_confirm_edit_order_warning,
): EditOrderConfigRules
