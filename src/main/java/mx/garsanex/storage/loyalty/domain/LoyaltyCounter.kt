/*
 * Describes a loyalty order counter card: its texts, a redirect link, order progress numbers and
 * the club state it applies to.
 */
package mx.garsanex.storage.loyalty.domain

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

data class LoyaltyCounter(
    val image: String,
    val title: String,
    val description: String,
    val redirectTitle: String,
    val redirectUrl: String,
    val ordersPercentage: Int,
    val ordersCounter: Int,
    val loyaltyClubState: LoyaltyClubState
) {

    companion object {
        /**
         * Builds a placeholder counter from the shared empty-string and default-int helpers,
         * marking the club as not eligible.
         */
        fun empty() =
            LoyaltyCounter(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                Int.default_(),
                Int.default_(),
                LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE
            )
    }

}
