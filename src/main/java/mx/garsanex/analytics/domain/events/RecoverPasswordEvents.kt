package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyMail
import mx.garsanex.analytics.domain.properties.values

/**
 * Sealed, so each when below must cover every subtype; a new event will not compile until it gets
 * a name and a properties branch.
 */
sealed class RecoverPasswordEvents : AnalyticsEventsValue {

    /**
     * View of the screen with the form to recover the password experience in onboarding
     * **/
    data object ForgottenPasswordViewed : RecoverPasswordEvents()

    /**
     * Event triggered when the password is successfully recovered
     * @param propertyMail: Property of mail in use
     * **/
    data class PasswordReset(
        val propertyMail: PropertyMail
    ) : RecoverPasswordEvents()

    override fun getName(): String = when (this) {
            is ForgottenPasswordViewed -> "Forgotten Password Viewed"
            is PasswordReset -> "Password Reset"
        }

    /**
     * ForgottenPasswordViewed carries no properties.
     */
    override fun getProperties(): Map<String, Any> = when (this) {
            is ForgottenPasswordViewed -> emptyMap()
            is PasswordReset -> {
                propertyMail.values()
            }
        }
}
