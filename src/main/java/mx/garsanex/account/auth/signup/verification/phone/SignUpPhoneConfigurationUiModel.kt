/*
 * Wraps the PhoneNumber value that configures the sign-up phone step.
 */
package mx.garsanex.account.auth.signup.verification.phone

import mx.garsanex.styling.widget.textview.PhoneNumber

data class SignUpPhoneConfigurationUiModel(
    val phoneNumber: PhoneNumber
)
