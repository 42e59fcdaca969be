/*
 * Forwards the benefits request straight to the repository and returns its Result unchanged,
 * reading no user or token, unlike the other loyalty use cases.
 */
package mx.garsanex.storage.loyalty.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.loyalty.data.LoyaltyRepository

class GetLoyaltyBenefitsUseCase @Inject constructor(
        private val loyaltyRepository: LoyaltyRepository
) {

    suspend fun fetchLoyaltyBenefits(): Result<LoyaltyBenefits> {
        return loyaltyRepository.fetchLoyaltyBenefits()
    }
}
