/*
 * Closed set of in-app destinations a link can resolve to. Singletons mark fixed screens, while
 * classes carry the identifier or referral code that the destination needs. Default means no
 * match.
 */
package mx.garsanex.android.deeplink

sealed class DeepLink {
    object Default : DeepLink()
    object Home : DeepLink()
    object Orders : DeepLink()
    class Collection(val id: String) : DeepLink()
    class Category(val id: String) : DeepLink()
    class Product(val id: String) : DeepLink()
    class SignUp(val referralCode: String) : DeepLink()
    class Reschedule(val id: String): DeepLink()
    object Referrals : DeepLink()
    object Wallet: DeepLink()
    object Cart: DeepLink()
    object LoyaltyClub : DeepLink()
    object Addresses: DeepLink()
    object Vouchers: DeepLink()
}
