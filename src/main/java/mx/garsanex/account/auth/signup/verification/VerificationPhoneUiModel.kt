/*
 * State for phone verification: progress flag, verification result, the phone string and any
 * error.
 */
package mx.garsanex.account.auth.signup.verification

import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification

data class VerificationPhoneUiModel(
    val showProgress: Boolean,
    val phoneAuthVerification: PhoneAuthVerification?,
    val phone: String?,
    val exception: Exception?
)
