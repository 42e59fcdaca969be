/*
 * Converts Apollo query data for referrals and the referral banner into domain models, filling
 * missing values with defaults or returning null.
 */
package mx.garsanex.storage.account.referral.data.model

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.FetchReferralBannerQuery
import mx.garsanex.storage.account.ReferralDataQuery
import mx.garsanex.storage.account.referral.domain.ReferralBannerData
import mx.garsanex.storage.account.referral.domain.ReferralData

/**
 * Absent referralInfo or referralSettings never throws: the purchase count falls back through
 * orDefault, and the link and share text become empty strings.
 */
fun ReferralDataQuery.Data.toReferralData() =
    ReferralData(
        purchasesToRefer = referralInfo?.purchasesToRefer.orDefault(),
        link = referralInfo?.link.orEmpty(),
        textToShare = referralSettings?.referralTextShare.orEmpty(),
    )

/**
 * Uses only the first banner content entry. It returns null when data, attributes or the content
 * list is missing or empty, and the data source turns that null into an Error.
 */
fun FetchReferralBannerQuery.CMSreferralBanner.toReferralBannerData() =
    this.data?.attributes?.referral_banner_content?.firstOrNull()?.let {
        ReferralBannerData(
            title = it.title_content,
        )
    }
