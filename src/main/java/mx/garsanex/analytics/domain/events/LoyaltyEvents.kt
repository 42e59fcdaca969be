/*
 * Describes the loyalty analytics events. Each case carries typed property objects, getName
 * returns its fixed label, and getProperties flattens those properties into one map through their
 * values() helpers.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyFormStep
import mx.garsanex.analytics.domain.properties.PropertyPage
import mx.garsanex.analytics.domain.properties.PropertyUserStatus
import mx.garsanex.analytics.domain.properties.values

sealed class LoyaltyEvents : AnalyticsEventsValue {

    data class FindOutMoreClicked(
        val page: PropertyPage,
        val userStatus: PropertyUserStatus
    ) : LoyaltyEvents()

    data class RegisterForFreeClicked(
        val page: PropertyPage,
        val userStatus: PropertyUserStatus
    ) : LoyaltyEvents()

    data class CounterClicked(
        val page: PropertyPage,
        val userStatus: PropertyUserStatus
    ) : LoyaltyEvents()

    data class ClubJustoView(
        val userStatus: PropertyUserStatus
    ) : LoyaltyEvents()

    data class FormStepCompleted(
        val propertyFormStep: PropertyFormStep
    ) : LoyaltyEvents()

    /**
     * Every subclass has a branch and there is no else, so a new case must be given a label here
     * before it compiles.
     */
    override fun getName() = when (this) {
        is FindOutMoreClicked -> "Find Out More Clicked"
        is RegisterForFreeClicked -> "Register For Free Clicked"
        is CounterClicked -> "Counter Clicked"
        is ClubJustoView -> "Club Justo View"
        is FormStepCompleted -> "Forms Step Completed"
    }

    /**
     * No return type is declared, so it is inferred from the branches, and like getName it has no
     * else. The three click events build their map the same way: page keys first, then user status
     * keys, which overwrite any page key of the same name.
     */
    override fun getProperties() = when (this) {
        is FindOutMoreClicked -> page.values().apply {
            putAll(userStatus.values())
        }
        is RegisterForFreeClicked -> page.values().apply {
            putAll(userStatus.values())
        }
        is CounterClicked -> page.values().apply {
            putAll(userStatus.values())
        }
        is ClubJustoView -> userStatus.values()
        is FormStepCompleted -> propertyFormStep.values()
    }

}
