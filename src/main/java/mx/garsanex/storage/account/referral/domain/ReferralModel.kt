/*
 * Maps referral data to a promotion item and a share message.
 */
package mx.garsanex.storage.account.referral.domain

import mx.garsanex.storage.products.domain.CollectionType

fun ReferralBannerData.toReferralPromotion(): CollectionType.ReferralPromotion {
    return CollectionType.ReferralPromotion(
        message = title
    )
}

/**
 * Puts one space between text and link, so "Join" and "x" give "Join x".
 */
fun ReferralData.getReferralShareMessage() = "$textToShare $link"
