/*
 * Turns a raw response body string into a CredentialsStatus without parsing it.
 */
package mx.garsanex.mobile.features.auth.verification.data

import mx.garsanex.mobile.features.auth.verification.domain.CredentialsStatus

fun String.toVerification(): CredentialsStatus {
    return CredentialsStatus(this)
}
