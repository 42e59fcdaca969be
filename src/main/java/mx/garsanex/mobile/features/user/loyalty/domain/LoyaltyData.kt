/*
 * Models each kind of loyalty club content as a variant of a sealed class, so a `when` over
 * LoyaltyData can cover every case without an else branch. Each variant wraps one kind of data:
 * the club summary, a wallet amount, steps, a product collection, banners, facts or benefits.
 */
package mx.garsanex.mobile.features.user.loyalty.domain

import mx.garsanex.mobile.features.banners.domain.Banner

sealed class LoyaltyData {
    data class LoyaltyClub(
        val image: String,
        val title: String,
        val description: String,
        val redirect: String,
        val redirectTitle: String,
        val ordersCounter: Int,
        val ordersPercentage: Int,
    ) : LoyaltyData()


    data class LoyaltyWallet(
        val amount: String,
        val currency: String,
        val localized: String
    ) : LoyaltyData()


    data class LoyaltySteps(
        val steps: List<LoyaltyStep>
    ) : LoyaltyData()


    data class LoyaltyCollection(
        val collection: ProductCollection
    ) : LoyaltyData()


    data class LoyaltyBanners(
        val banners: List<Banner>
    ) : LoyaltyData()


    data class LoyaltyFacts(
        val facts: List<LoyaltyFact>
    ) : LoyaltyData()


    data class LoyaltyBenefits(
        val benefits: List<LoyaltyBenefit>
    ) : LoyaltyData()
}
