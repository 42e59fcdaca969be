/*
 * Edit-order rules expose one string resource id, the warning shown to confirm an order edit.
 */
package mx.garsanex.internationalization.rules

import androidx.annotation.StringRes

/**
 * Edit orders rules
 */
interface EditOrderConfigRules {
	@get:StringRes
	val confirmEditOrderWarningText: Int
}
