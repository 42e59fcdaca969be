/*
 * Wraps the loyalty remote data source. Each method passes its arguments unchanged to the method
 * of the same name there and returns that call's Result as it is, with no caching, mapping or
 * error handling of its own. All methods are suspend functions, so they must be called from a
 * coroutine.
 */
package mx.garsanex.storage.loyalty.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.loyalty.data.datasource.LoyaltyRemoteDataSource
import mx.garsanex.storage.loyalty.domain.LoyaltyBanner
import mx.garsanex.storage.loyalty.domain.LoyaltyBenefits
import mx.garsanex.storage.loyalty.domain.LoyaltyClubData
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.LoyaltyCounter
import mx.garsanex.storage.loyalty.domain.LoyaltyDiscoverPromotion
import mx.garsanex.storage.loyalty.domain.LoyaltyFormAnswer
import mx.garsanex.storage.loyalty.domain.LoyaltyFormQuestion
import mx.garsanex.storage.loyalty.domain.ReferralBenefits
import mx.garsanex.storage.loyalty.domain.ReferralLoyaltyData

/**
 * The remote data source is the only dependency, and no local source is consulted.
 */
class LoyaltyRepository(private val loyaltyRemoteDataSource: LoyaltyRemoteDataSource) {
    suspend fun fetchLoyaltyBenefits():Result<LoyaltyBenefits> = loyaltyRemoteDataSource.fetchLoyaltyBenefits()
    /**
     * Besides the token, the banner request carries the club state, so the caller chooses which
     * club state the banner is fetched for.
     */
    suspend fun fetchHomeLoyaltyBanner(authToken: String, loyaltyClubState: LoyaltyClubState): Result<LoyaltyBanner> =
        loyaltyRemoteDataSource.fetchHomeLoyaltyBanner(authToken, loyaltyClubState)
    suspend fun fetchReferralLoyaltyData(authToken: String): Result<ReferralLoyaltyData> =
        loyaltyRemoteDataSource.fetchReferralLoyaltyData(authToken)
    suspend fun fetchLoyaltyCounter(authToken: String): Result<List<LoyaltyCounter>> =
        loyaltyRemoteDataSource.fetchLoyaltyCounter(authToken)
    /**
     * The promotion request depends on the token, on whether the caller marks the user as a
     * loyalty user, and on the zip code passed in.
     */
    suspend fun fetchLoyaltyDiscoverPromotion(authToken: String, isLoyaltyUser: Boolean, zipCode: String): Result<LoyaltyDiscoverPromotion> =
        loyaltyRemoteDataSource.fetchLoyaltyDiscoverPromotion(authToken, isLoyaltyUser, zipCode)
    suspend fun fetchLoyaltyClubData(authToken: String): Result<LoyaltyClubData> =
        loyaltyRemoteDataSource.fetchLoyaltyClubData(authToken)
    suspend fun fetchLoyaltyFormQuestions(authToken: String): Result<List<LoyaltyFormQuestion>> =
        loyaltyRemoteDataSource.fetchLoyaltyFormQuestions(authToken)
    /**
     * This is the only method that submits data: it sends the form answers with the token, and its
     * Result<Unit> carries no payload on success.
     */
    suspend fun registerLoyaltyUser(authToken: String, loyaltyFormAnswers: List<LoyaltyFormAnswer>): Result<Unit> =
        loyaltyRemoteDataSource.registerLoyaltyUser(authToken, loyaltyFormAnswers)
    suspend fun fetchReferralBenefits(authToken: String): Result<ReferralBenefits> =
        loyaltyRemoteDataSource.fetchReferralBenefits(authToken)
}
