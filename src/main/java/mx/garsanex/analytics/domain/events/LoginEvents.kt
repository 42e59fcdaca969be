/*
 * Models the sign-in and sign-out analytics events as a closed set of cases. getName maps each
 * case to its event label, and getProperties merges the maps from that case's property objects
 * into one map.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyEmpty
import mx.garsanex.analytics.domain.properties.PropertySignInSource
import mx.garsanex.analytics.domain.properties.PropertyType
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.analytics.domain.properties.values

sealed class LoginEvents : AnalyticsEventsValue {

    data class SignIn(
        val propertyType: PropertyType,
        val propertyUserId: PropertyUserId
    ) : LoginEvents()

    object SignOut : LoginEvents()

    data class SignInViewed(
        val propertySource: PropertySignInSource
    ) : LoginEvents()

    data class SignInClicked(
        val propertyType: PropertyType,
        val propertyEmpty: PropertyEmpty?
    ) : LoginEvents()

    object SignInSkipClicked : LoginEvents()

    data class SignInRejected(
        val propertyType: PropertyType
    ) : LoginEvents()

    /**
     * The when has no else, so it must cover every subclass, and a new case without a label will
     * not compile.
     */
    override fun getName() = when (this) {
        is SignIn -> "User Signed In"
        is SignOut -> "User Signed Out"
        is SignInViewed -> "Sign In Viewed"
        is SignInClicked -> "Sign In Clicked"
        is SignInRejected -> "Sign In Rejected"
        is SignInSkipClicked -> "Sign In Skip Clicked"
    }

    /**
     * SignOut and SignInSkipClicked fall into else and send an empty map, as would any new case
     * not given its own branch.
     */
    override fun getProperties(): Map<String, Any> {
        return when (this) {
            is SignIn -> propertyType.values().apply {
                // User id keys are added after the type keys, so on a shared key the user id value
                // is kept.
                putAll(propertyUserId.values())
            }
            is SignInViewed -> propertySource.values()
            is SignInClicked -> propertyType.values().apply {
                // When propertyEmpty is null, only the type keys are sent.
                propertyEmpty?.let {
                    putAll(it.values())
                }
            }
            is SignInRejected -> propertyType.values()
            else -> emptyMap()
        }
    }

}
