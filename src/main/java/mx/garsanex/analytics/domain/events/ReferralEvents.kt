package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertySocialSource
import mx.garsanex.analytics.domain.properties.PropertyUserStatus
import mx.garsanex.analytics.domain.properties.values

/**
 * Sealed, so the name and properties when expressions must cover every subtype; adding an event
 * means extending both.
 */
sealed class ReferralEvents : AnalyticsEventsValue {

    /**
     * Event triggered when user share the referral link
     * @param source: source where the referral link is shared
     * **/
    data class ReferralClicked(val source: PropertySocialSource) : ReferralEvents()

    /**
     * Event triggered when user clicks on banner referrals inside the home screen
     * **/
    object ReferralBannerClicked : ReferralEvents()

    /**
     * Event triggered when user clicks on referral program
     * @param userStatus: status of onboarding of the user
     * **/
    data class ReferAndEarnView(val userStatus: PropertyUserStatus) : ReferralEvents()

    override fun getName(): String = when (this) {
            is ReferralClicked -> "Referral Clicked"
            is ReferralBannerClicked -> "Referrals Banner Clicked"
            is ReferAndEarnView -> "Refer And Earn View"
        }

    override fun getProperties(): Map<String, Any> = when (this) {
            is ReferralClicked -> {
                source.values()
            }

            is ReferralBannerClicked -> emptyMap()
            is ReferAndEarnView -> userStatus.values()
        }
}
