/*
 * Lists the destinations the splash screen can route to. Plain objects carry no data, while data
 * classes carry the id, code or flag that their destination needs.
 */
package mx.garsanex.android.splash

import mx.garsanex.analytics.domain.properties.PropertyCartSource

sealed class SplashAction {
    object ZipCode : SplashAction()
    object Home : SplashAction()
    object Category : SplashAction()
    object Orders : SplashAction()
    object LoyaltyClub : SplashAction()
    object Vouchers : SplashAction()
    object Wallet : SplashAction()
    object Addresses : SplashAction()
    /**
     * Carries the message text and video URL for the onboarding destination.
     */
    data class OpenOnBoarding(val message: String, val videoUrl: String) : SplashAction()
    data class Login(val referralCode: String) : SplashAction()
    data class Product(val id: String) : SplashAction()
    data class Collection(val id: String) : SplashAction()
    data class Reschedule(val orderId: String) : SplashAction()
    data class Country(val storeDefaultCountry: Boolean) : SplashAction()
    /**
     * Carries the cart source as an analytics property type.
     */
    data class Cart(val source: PropertyCartSource) : SplashAction()
    object Referrals : SplashAction()
}
