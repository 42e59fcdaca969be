/*
 * Wraps GraphQL loyalty and referral queries, plus one registration mutation, behind suspend
 * functions that each return a domain object inside Result. Every method follows one path: build
 * the operation, send it through the shared ApolloClient (most with the caller's token as an
 * Authorization header), take the success payload, walk down to one nested node and map it with a
 * data.model extension. A non-null mapped value becomes Result.Success; anything else, whether a
 * failed call or a missing node, becomes Result.Error built from the raw result. The methods hold
 * no state between calls, so they can be called in any order.
 */
package mx.garsanex.storage.loyalty.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.loyalty.FetchDiscoverCollectionQuery
import mx.garsanex.storage.loyalty.FetchHomeLoyaltyBannersQuery
import mx.garsanex.storage.loyalty.FetchLoyaltyBenefitsQuery
import mx.garsanex.storage.loyalty.FetchLoyaltyClubDataQuery
import mx.garsanex.storage.loyalty.FetchLoyaltyCounterDataQuery
import mx.garsanex.storage.loyalty.FetchLoyaltyFormQuestionsQuery
import mx.garsanex.storage.loyalty.FetchReferralBenefitsQuery
import mx.garsanex.storage.loyalty.FetchReferralLoyaltyDataQuery
import mx.garsanex.storage.loyalty.RegisterLoyaltyUserMutation
import mx.garsanex.storage.loyalty.data.model.toLoyaltyBanner
import mx.garsanex.storage.loyalty.data.model.toLoyaltyBenefits
import mx.garsanex.storage.loyalty.data.model.toLoyaltyClubData
import mx.garsanex.storage.loyalty.data.model.toLoyaltyCounter
import mx.garsanex.storage.loyalty.data.model.toLoyaltyDiscoverPromotion
import mx.garsanex.storage.loyalty.data.model.toLoyaltyFormQuestions
import mx.garsanex.storage.loyalty.data.model.toReferralBenefits
import mx.garsanex.storage.loyalty.data.model.toReferralLoyaltyData
import mx.garsanex.storage.loyalty.data.model.toRegisterLoyaltyUserInput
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
 * Holds only the injected ApolloClient; each method builds its own request and headers per call.
 */
class LoyaltyRemoteDataSource(
    private val apolloClient: ApolloClient,
) {
    /**
     * Unlike the other methods here, this one takes no token and sends no Authorization header.
     */
    suspend fun fetchLoyaltyBenefits(): Result<LoyaltyBenefits> {
        val query = FetchLoyaltyBenefitsQuery.builder().build()
        val result = apolloClient.fetch(query)
        // Becomes null when the call failed, when CMSloyalty is absent, or when the mapper itself
        // returns null.
        val benefits = result.success()?.CMSloyalty?.let { it.toLoyaltyBenefits() }
        if (benefits != null) {
            return Result.Success(benefits)
        }
        // Also reached when the call succeeded but the mapped value is null, so Error can carry a
        // result whose payload was present; what error() yields in that case is up to the
        // extension.
        val e = result.error()
        return Result.Error(e)
    }

    suspend fun fetchHomeLoyaltyBanner(
        authToken: String,
        loyaltyClubState: LoyaltyClubState,
    ): Result<LoyaltyBanner> {
        val query = FetchHomeLoyaltyBannersQuery()
        // The token is sent exactly as passed, with nothing added in front of it.
        val headers = mutableMapOf("Authorization" to authToken)
        val result = apolloClient.fetch(query, headers)
        val data = result.success()
        // The caller's club state goes into the mapper, so the same server data can map to a
        // different banner for different states.
        val banner = data?.CMSloyalty?.toLoyaltyBanner(loyaltyClubState)
        if (banner != null) {
            return Result.Success(banner)
        }
        val error = result.error()
        return Result.Error(error)
    }

    suspend fun fetchReferralLoyaltyData(authToken: String): Result<ReferralLoyaltyData> {
        val query = FetchReferralLoyaltyDataQuery()
        val headers = mutableMapOf("Authorization" to authToken)
        val result = apolloClient.fetch(query, headers)
        val data = result.success()
        val referralLoyaltyData = data?.CMSloyalty?.toReferralLoyaltyData()
        if (referralLoyaltyData != null) {
            return Result.Success(referralLoyaltyData)
        }
        val error = result.error()
        return Result.Error(error)
    }

    suspend fun fetchLoyaltyCounter(authToken: String): Result<List<LoyaltyCounter>> {
        val query = FetchLoyaltyCounterDataQuery()
        val headers = mutableMapOf("Authorization" to authToken)
        val result = apolloClient.fetch(query, headers)
        val data = result.success()
        // Three nested nodes must all be present; a response lacking data or attributes under
        // CMSloyaltyCounter ends in Error, not in an empty list.
        val loyaltyCounter =
            data?.CMSloyaltyCounter?.data?.attributes
                ?.toLoyaltyCounter()
        if (loyaltyCounter != null) {
            return Result.Success(loyaltyCounter)
        }
        val error = result.error()
        return Result.Error(error)
    }

    suspend fun fetchLoyaltyDiscoverPromotion(
        authToken: String,
        isLoyaltyUser: Boolean,
        zipCode: String,
    ): Result<LoyaltyDiscoverPromotion> {
        // The zip code is sent as the query's postalCode variable, so results depend on the
        // location passed in.
        val query = createFetchDiscoverCollectionQuery(zipCode)
        val headers = mutableMapOf("Authorization" to authToken)
        val result = apolloClient.fetch(query, headers)
        val data = result.success()
        // isLoyaltyUser is only handed to the mapper and is never sent to the server.
        val harvestLoyaltyDiscoveries =
            data?.shop?.loyalty?.let {
                it.toLoyaltyDiscoverPromotion(isLoyaltyUser)
            }
        if (harvestLoyaltyDiscoveries != null) {
            return Result.Success(harvestLoyaltyDiscoveries)
        }
        val error = result.error()
        return Result.Error(error)
    }

    private fun createFetchDiscoverCollectionQuery(zipCode: String): FetchDiscoverCollectionQuery =
        FetchDiscoverCollectionQuery
            .builder()
            .postalCode(zipCode)
            .build()

    suspend fun fetchLoyaltyClubData(authToken: String): Result<LoyaltyClubData> {
        val query = FetchLoyaltyClubDataQuery()
        val headers = mutableMapOf("Authorization" to authToken)
        val result = apolloClient.fetch(query, headers)
        val data = result.success()
        // Reads CMSclubJustoPage.data.attributes; a missing node at any level gives Error.
        val loyaltyClubData =
            data?.CMSclubJustoPage?.data?.attributes
                ?.toLoyaltyClubData()
        if (loyaltyClubData != null) {
            return Result.Success(loyaltyClubData)
        }
        val error = result.error()
        return Result.Error(error)
    }

    suspend fun fetchLoyaltyFormQuestions(authToken: String): Result<List<LoyaltyFormQuestion>> {
        val query = FetchLoyaltyFormQuestionsQuery()
        val headers = mutableMapOf("Authorization" to authToken)
        val result = apolloClient.fetch(query, headers)
        val data = result.success()
        // Maps the whole response data object rather than one nested node.
        val loyaltyFormQuestions = data?.toLoyaltyFormQuestions()
        if (loyaltyFormQuestions != null) {
            return Result.Success(loyaltyFormQuestions)
        }
        val error = result.error()
        return Result.Error(error)
    }

    suspend fun registerLoyaltyUser(
        authToken: String,
        loyaltyFormAnswers: List<LoyaltyFormAnswer>,
    ): Result<Unit> {
        // Answers are turned into the mutation input before any request is made.
        val input = loyaltyFormAnswers.toRegisterLoyaltyUserInput()
        val mutation = RegisterLoyaltyUserMutation(input)
        val headers = mutableMapOf("Authorization" to authToken)
        // Sent with perform rather than fetch because this is a mutation.
        val result = apolloClient.perform(mutation, headers)
        val registerLoyaltyUser = result.success()?.registerLoyaltyUser
        val errors = registerLoyaltyUser?.errors
        // Success needs a payload and an errors list that is null or empty; for example, a payload
        // whose errors list holds two entries still goes to the Error path.
        if (registerLoyaltyUser != null && errors.isNullOrEmpty()) {
            return Result.Success(Unit)
        }
        // Only the first server error message is passed on; when there is no payload, or no errors
        // list, null is passed to error().
        val e = result.error(errors?.firstOrNull()?.message)
        return Result.Error(e)
    }

    suspend fun fetchReferralBenefits(authToken: String): Result<ReferralBenefits> {
        val query = FetchReferralBenefitsQuery()
        val headers = mutableMapOf("Authorization" to authToken)
        val result = apolloClient.fetch(query, headers)
        val data = result.success()
        // Reads the same shop.loyalty node as the discover promotion query, but through a
        // different query and mapper.
        val referralBenefits = data?.shop?.loyalty?.toReferralBenefits()
        if (referralBenefits != null) {
            return Result.Success(referralBenefits)
        }
        val error = result.error()
        return Result.Error(error)
    }
}
