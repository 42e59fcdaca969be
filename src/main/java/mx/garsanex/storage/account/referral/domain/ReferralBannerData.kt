/*
 * Holds the banner title, defaulting to String.empty() when none is given.
 */
package mx.garsanex.storage.account.referral.domain

import mx.garsanex.core.extensions.empty

data class ReferralBannerData(
    val title: String = String.empty()
)
