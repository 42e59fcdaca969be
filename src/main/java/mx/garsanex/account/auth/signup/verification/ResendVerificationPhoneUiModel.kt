/*
 * State for a screen resending a phone verification: progress flag, verification result and any
 * error.
 */
package mx.garsanex.account.auth.signup.verification

import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification

data class ResendVerificationPhoneUiModel(
    val showProgress: Boolean,
    val phoneAuthVerification: PhoneAuthVerification?,
    val exception: Exception?
)
