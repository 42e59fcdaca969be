/*
 * Holds the details a user shares to refer others: a purchase count, a link and a share text.
 */
package mx.garsanex.storage.account.referral.domain

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

data class ReferralData(
    val purchasesToRefer: Int,
    val link: String,
    val textToShare: String,
) {
    companion object {
        /**
         * Builds a placeholder from the core default_ and empty extensions.
         */
        fun empty() = ReferralData(
            purchasesToRefer = Int.default_(),
            link = String.empty(),
            textToShare = String.empty()
        )
    }
}
