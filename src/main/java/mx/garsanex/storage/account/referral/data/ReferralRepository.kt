/*
 * Passes each referral call straight to the remote data source with the caller's auth token and
 * returns its Result unchanged. The repository holds no state and adds no caching, retries or call
 * order of its own, so any failure is whatever the data source puts in the Result.
 */
package mx.garsanex.storage.account.referral.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.referral.data.datasource.ReferralRemoteDataSource
import mx.garsanex.storage.account.referral.domain.ReferralBannerData
import mx.garsanex.storage.account.referral.domain.ReferralData
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState

class ReferralRepository(
    private val referralRemoteDataSource: ReferralRemoteDataSource,
) {

    suspend fun fetchReferralData(authToken: String): Result<ReferralData> {
        return referralRemoteDataSource.fetchReferralData(authToken)
    }

    suspend fun fetchReferralBannerData(
        authToken: String,
        loyaltyClubState: LoyaltyClubState,
    ): Result<ReferralBannerData> {
        return referralRemoteDataSource.fetchReferralBannerData(authToken, loyaltyClubState)
    }

    /**
     * The generated code arrives as a plain String inside the data source's Result.
     */
    suspend fun generateReferralCode(authToken: String): Result<String> {
        return referralRemoteDataSource.generateReferralCode(authToken)
    }
}
