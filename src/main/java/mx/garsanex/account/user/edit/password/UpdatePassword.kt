/*
 * Password-format failure carrying the string resource for its message.
 */
package mx.garsanex.account.user.edit.password

import androidx.annotation.StringRes

import mx.garsanex.account.R

class UpdatePassword(@StringRes val error: Int = R.string.error_invalid_password_format): Exception()
