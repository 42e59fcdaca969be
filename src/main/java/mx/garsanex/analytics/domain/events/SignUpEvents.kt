/*
 * Defines the analytics events for the sign-up flow as a sealed class with four data-class cases,
 * each carrying typed property objects. getName maps each case to a fixed event name.
 * getProperties builds one HashMap by taking the map from the first property's values() and adding
 * the others. Both use exhaustive when expressions, so a new case will not compile until each gets
 * a branch.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertySignInSource
import mx.garsanex.analytics.domain.properties.PropertySignUpEmpty
import mx.garsanex.analytics.domain.properties.PropertySignUpStep
import mx.garsanex.analytics.domain.properties.PropertyType
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.analytics.domain.properties.values

sealed class SignUpEvents : AnalyticsEventsValue {
    data class SignUpStepViewed(
        val source: PropertySignInSource,
        val step: PropertySignUpStep,
    ) : SignUpEvents()

    data class SignUpStepClicked(
        val empty: PropertySignUpEmpty,
        val step: PropertySignUpStep,
        val type: PropertyType,
    ) : SignUpEvents()

    data class SignUpStepRejected(
        val type: PropertyType,
        val step: PropertySignUpStep,
    ) : SignUpEvents()

    data class SignedUp(
        val propertyType: PropertyType,
        val userId: PropertyUserId,
    ) : SignUpEvents()

    override fun getName(): String = when (this) {
            is SignUpStepClicked -> "Sign Up Step Clicked"
            is SignUpStepRejected -> "Sign Up Step Rejected"
            is SignUpStepViewed -> "Sign Up Step Viewed"
            is SignedUp -> "User Signed Up"
        }

    /**
     * Each branch starts from the first property's map and adds the rest with putAll, in the order
     * written. If two properties produce the same key, the later property's value replaces the
     * earlier one, so here step would override source.
     */
    override fun getProperties(): HashMap<String, Any> = when (this) {
            is SignUpStepViewed -> {
                val values = source.values()
                values.putAll(step.values())
                values
            }

            is SignUpStepClicked -> {
                val values = empty.values()
                values.putAll(step.values())
                values.putAll(type.values())
                values
            }

            is SignUpStepRejected -> {
                val values = type.values()
                values.putAll(step.values())
                values
            }

            is SignedUp -> {
                // The event type entries come first and the user id entries last, so any shared
                // key takes the user id's value.
                val values = propertyType.values()
                values.putAll(userId.values())
                values
            }
        }
}
