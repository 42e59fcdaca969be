/*
 * Builds the signed-in user's loyalty club views by chaining repository calls.
 * fetchLoyaltyClubUser loads the user and then requests the loyalty state with the user's JWT. The
 * counter and referral methods both start from that state and use its authToken for their next
 * requests. Every step returns the first Result.Error unchanged, so later calls run only after
 * earlier ones succeed. A null success payload is replaced by an empty() default instead of
 * failing, except for a missing counter for the user's club state.
 */
package mx.garsanex.storage.loyalty.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.referral.data.ReferralRepository
import mx.garsanex.storage.account.referral.domain.ReferralData
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.LoyaltyUserReferral
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.loyalty.data.LoyaltyRepository
import mx.garsanex.storage.loyalty.data.exception.LoyaltyUserStatusException

@Suppress("TooManyFunctions")
class GetLoyaltyClubUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val referralRepository: ReferralRepository
) {
    suspend fun fetchLoyaltyClubUser(): Result<LoyaltyUserState> {
        val userResult = userRepository.getOrFetchUser()
        // Returning the error as is compiles because Result.Error carries no success value, so it
        // fits any Result type; the same early return is used after every call below.
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        val token: String = user?.jwtToken ?: ""
        // The loyalty state comes from the user repository, keyed by the user's JWT, not from
        // LoyaltyRepository.
        return userRepository.fetchLoyaltyClubUser(token)
    }

    suspend fun fetchLoyaltyClubUserCounter(): Result<LoyaltyUserCounter> {
        val loyaltyUserResult = fetchLoyaltyClubUser()
        if (loyaltyUserResult is Result.Error) {
            return loyaltyUserResult
        }
        val currentLoyaltyClubUserState: LoyaltyUserState? = loyaltyUserResult.success()
        val loyaltyUserState: LoyaltyUserState = currentLoyaltyClubUserState ?: LoyaltyUserState.empty()
        // Counters are requested with the loyalty state's own authToken, not with the user's JWT.
        val countersResult = loyaltyRepository.fetchLoyaltyCounter(loyaltyUserState.authToken)
        if (countersResult is Result.Error) {
            return countersResult
        }
        val loyaltyCounters: List<LoyaltyCounter> = countersResult.success() ?: emptyList()
        // Only the counter that matches the user's current club state is kept; the rest of the
        // list is ignored.
        val counterByClubState: LoyaltyCounter? =
            loyaltyCounters.findLoyaltyCounterBy(loyaltyClubState = loyaltyUserState.loyaltyUserInfo.loyaltyClubState)
        // No matching counter, including when the list is null or empty, is a failure rather than
        // a default, so callers never get a counter for the wrong club state.
        if (counterByClubState == null) {
            return Result.Error(LoyaltyUserStatusException())
        }
        return createLoyaltyUserCounter(
            loyaltyUserState = loyaltyUserState,
            loyaltyCounter = counterByClubState
        )
    }

    /**
     * Runs only after a matching counter is found, adding the discover promotion to the state and
     * counter.
     */
    private suspend fun createLoyaltyUserCounter(
        loyaltyUserState: LoyaltyUserState,
        loyaltyCounter: LoyaltyCounter
    ): Result<LoyaltyUserCounter> {
        val zipCode: String = locationAddressRepository.getZipCode()
        // The promotion request depends on the user's zip code and on whether the user has joined
        // the club, so the same zip code can give different promotions.
        val promotionResult = loyaltyRepository.fetchLoyaltyDiscoverPromotion(
            authToken = loyaltyUserState.authToken,
            isLoyaltyUser = loyaltyUserState.isLoyaltyClubJoined(),
            zipCode = zipCode
        )
        if (promotionResult is Result.Error) {
            return promotionResult
        }
        val loyaltyDiscoverPromotion: LoyaltyDiscoverPromotion? = promotionResult.success()
        // A successful but null promotion becomes the empty promotion, so the counter result is
        // still returned.
        val discoverPromotion: LoyaltyDiscoverPromotion = loyaltyDiscoverPromotion ?: LoyaltyDiscoverPromotion.empty()
        return Result.Success(
            data = LoyaltyUserCounter(
                loyaltyUserState = loyaltyUserState,
                loyaltyCounter = loyaltyCounter,
                loyaltyDiscoverPromotion = discoverPromotion
            )
        )
    }

    suspend fun fetchLoyaltyClubUserReferral(): Result<LoyaltyUserReferral> {
        val loyaltyUserResult = fetchLoyaltyClubUser()
        if (loyaltyUserResult is Result.Error) {
            return loyaltyUserResult
        }
        val loyaltyUserState: LoyaltyUserState? = loyaltyUserResult.success()
        val state: LoyaltyUserState = loyaltyUserState ?: LoyaltyUserState.empty()
        val token: String = state.authToken
        // Referral data uses the loyalty state's authToken, following the same chain as the
        // counter method.
        val referralResult = referralRepository.fetchReferralData(token)
        if (referralResult is Result.Error) {
            return referralResult
        }
        val referralData: ReferralData? = referralResult.success()
        // A null referral payload becomes empty referral data, so success always carries both
        // parts.
        val referralDataModel: ReferralData = referralData ?: ReferralData.empty()

        return Result.Success(
            data = LoyaltyUserReferral(
                loyaltyUserState = state,
                referralData = referralDataModel
            )
        )
    }
}
