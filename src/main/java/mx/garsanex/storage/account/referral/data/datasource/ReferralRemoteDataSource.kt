/*
 * Fetches referral details and the referral banner from a GraphQL backend through Apollo, and asks
 * it to generate a referral code, sending the caller's token as the Authorization header on every
 * request. Each method reads the response's success() data, maps it to a domain model and wraps it
 * in Result.Success. When that data or the mapped value is null, it returns Result.Error built
 * from the same response. The banner query is filtered by the user's loyalty club state, which
 * createReferralBannerData turns into GraphQL filter input.
 */
package mx.garsanex.storage.account.referral.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.FetchReferralBannerQuery
import mx.garsanex.storage.account.GenerateReferralCodeMutation
import mx.garsanex.storage.account.ReferralDataQuery
import mx.garsanex.storage.account.referral.data.model.toReferralBannerData
import mx.garsanex.storage.account.referral.data.model.toReferralData
import mx.garsanex.storage.account.referral.domain.ReferralBannerData
import mx.garsanex.storage.account.referral.domain.ReferralData
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubEligible
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubJoined
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubNotEligible
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubPaused
import mx.garsanex.storage.type.BooleanFilterInput
import mx.garsanex.storage.type.ComponentBannersUsersReferralBannerFiltersInput

class ReferralRemoteDataSource(private val apolloClient: ApolloClient) {
    /**
     * Returns Success only when success() yields data; a null there becomes an Error from
     * response.error().
     */
    suspend fun fetchReferralData(authToken: String): Result<ReferralData> {
        val response = apolloClient.fetch(
            query = ReferralDataQuery(),
            headers = mutableMapOf("Authorization" to authToken),
        )

        return response
            .success()
            ?.toReferralData()
            ?.let { Result.Success(it) }
            ?: Result.Error(response.error())
    }

    /**
     * The loyalty state picks which banner the backend returns. If CMSreferralBanner is null, or
     * the mapping finds no content entry, the chain yields null and the result is an Error.
     */
    suspend fun fetchReferralBannerData(
        authToken: String,
        loyaltyClubState: LoyaltyClubState,
    ): Result<ReferralBannerData> {
        val response = apolloClient.fetch(
            query = FetchReferralBannerQuery(
                createReferralBannerData(
                    loyaltyClubState = loyaltyClubState,
                ),
            ),
            headers = mutableMapOf("Authorization" to authToken),
        )

        return response
            .success()
            ?.CMSreferralBanner
            ?.toReferralBannerData()
            ?.let { Result.Success(it) }
            ?: Result.Error(response.error())
    }

    /**
     * Builds four equality filters, one for each loyalty flag, so the banner's eligible, loyalty,
     * not_eligible and loyalty_paused fields must match those flags. For example, a joined member
     * sends loyalty eq true, and each other field gets the value of its own predicate.
     */
    private fun createReferralBannerData(
        loyaltyClubState: LoyaltyClubState,
    ) =
        ComponentBannersUsersReferralBannerFiltersInput.builder()
            .eligible(createBooleanFilterInput(loyaltyClubState.isLoyaltyClubEligible()))
            .loyalty(createBooleanFilterInput(loyaltyClubState.isLoyaltyClubJoined()))
            .not_eligible(createBooleanFilterInput(loyaltyClubState.isLoyaltyClubNotEligible()))
            .loyalty_paused(createBooleanFilterInput(loyaltyClubState.isLoyaltyClubPaused()))
            .build()

    private fun createBooleanFilterInput(value: Boolean) =
        BooleanFilterInput.builder().eq(value).build()


    /**
     * Unlike the two queries, this runs a mutation through perform. The result holds both the
     * user's new code and a list of errors reported by the backend.
     */
    suspend fun generateReferralCode(authToken: String): Result<String> {
        val response = apolloClient.perform(
            mutation = GenerateReferralCodeMutation(),
            headers = mutableMapOf("Authorization" to authToken),
        )

        val userReferralCode = response.success()?.generateUserReferralCode
        val referralCode = userReferralCode?.user?.referralCode
        val referralError = userReferralCode?.errors

        // A code is accepted only when the mutation reports no errors. A non-null but empty code
        // with no errors still fails, as ApolloRequestException.Unknown.
        if (referralCode != null && referralError.isNullOrEmpty()) {
            return if (referralCode.isNotEmpty()) {
                Result.Success(referralCode)
            } else {
                Result.Error(ApolloRequestException.Unknown())
            }
        }

        // Reached when the code is null or errors were reported. The first error's message, if
        // there is one, is passed to response.error so the caller gets the backend's reason.
        return Result.Error(
            response.error(message = referralError?.firstOrNull()?.message)
        )
    }
}
