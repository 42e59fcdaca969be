package mx.garsanex.onboarding.auth.data

import com.google.android.gms.common.api.ApiException

import mx.garsanex.core.extensions.empty

/**
 * Carries the account's ID token and names, or a non-cancel ApiException; a cancelled sign-in
 * leaves every field at its default.
 */
data class GoogleAuthContractResult(
    val accessToken: String = String.empty(),
    val firstName: String = String.empty(),
    val lastName: String = String.empty(),
    val exception: ApiException? = null
)
