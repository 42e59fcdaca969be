/*
 * Holds one immutable snapshot of the loyalty club screen: progress and refresh flags, nullable
 * widget models for each section, and a nullable exception.
 */
package mx.garsanex.android.loyalty

import mx.garsanex.styling.widget.loyalty.banner.ExclusiveLoyaltyBannersUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyQuestionUi
import mx.garsanex.styling.widget.loyalty.benefits.LoyaltyClubBenefitsUi
import mx.garsanex.styling.widget.loyalty.counter.LoyaltyOrderCounterUi
import mx.garsanex.styling.widget.loyalty.steps.LoyaltyStepUi
import mx.garsanex.styling.widget.wallet.WalletBalanceUi

/**
 * As a data class it compares by value, so copy() with any changed field gives a state unequal to
 * the previous one.
 */
data class LoyaltyClubUiModel constructor(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val loyaltyOrderCounterUi: LoyaltyOrderCounterUi?,
    val walletBalanceUi: WalletBalanceUi?,
    val loyaltyStepsUi: List<LoyaltyStepUi>?,
    val exclusiveLoyaltyBannersUi: ExclusiveLoyaltyBannersUi?,
    val loyaltyClubBenefitsUi: LoyaltyClubBenefitsUi?,
    val loyaltyQuestionsUi: List<LoyaltyQuestionUi>?,
    val loyaltyJoinUi: LoyaltyJoinUi?,
    val exception: Exception?,
) {

}
