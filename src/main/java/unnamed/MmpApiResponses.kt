/*
 * Maps API responses to MmpConfiguration: toMmpConfiguration unwraps data, toConfiguration
 * replaces nulls with defaults, toCredentials builds keys.
 */
package unnamed

import mx.garsanex.mobile.core.extensions.orDefault

fun MmpDataApiResponse.toConfiguration(): MmpConfiguration {

    return MmpConfiguration(
        enabled.orDefault(),
        att.orDefault(),
        espDomains ?: emptyList(),
        credentials.toCredentials(),
        userId ?: "",
    )
}

/**
 * Callable on null: a null response or a null key yields an empty string.
 */
fun CredentialsApiResponse?.toCredentials() : CredentialsMmp {
    return CredentialsMmp(
        accessKey = this?.accessKey ?: "",
        secretKey = this?.secretKey ?: "",
    )
}

public fun MmpApiResponse.toMmpConfiguration(): MmpConfiguration {

    return mmpDataApiResponse.toConfiguration()

}
