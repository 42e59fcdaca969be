/*
 * Defines a closed set of action cases: twelve are argument-free singletons and four carry an id
 * or a cart source, so a when over OnBoardingActions can list every case without an else branch.
 */
package mx.garsanex.onboarding

import mx.garsanex.analytics.domain.properties.PropertyCartSource

sealed class OnBoardingActions {
    object Home : OnBoardingActions()
    object Category : OnBoardingActions()
    /**
     * As a data class, two Collection values with the same id are equal and share a hash code.
     */
    data class Collection(val id: String) : OnBoardingActions()
    object Orders : OnBoardingActions()
    /**
     * Cart carries the analytics cart source along with the action.
     */
    data class Cart(val source: PropertyCartSource) : OnBoardingActions()
    object Wallet : OnBoardingActions()
    object Vouchers : OnBoardingActions()
    object Addresses : OnBoardingActions()
    object LoyaltyClub : OnBoardingActions()
    object Referrals : OnBoardingActions()
    object SignIn : OnBoardingActions()
    object SignUp : OnBoardingActions()
    object Districts : OnBoardingActions()
    data class Product(val id: String) : OnBoardingActions()
    object ZipCode : OnBoardingActions()
    data class Reschedule(val orderId: String) : OnBoardingActions()
}
