/*
 * Converts the loyalty club API response into the list of domain LoyaltyData sections. Each
 * entry's type string picks which one of its payload fields gets mapped, and the matching private
 * mapper builds the section. An unknown type, or a null payload for the matched type, gives null,
 * and the top-level mapper drops that entry. Collection entries work differently: they are built
 * from fields on the entry itself, with empty defaults, so they are never dropped.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.product.data.toProducts
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyBenefit
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyData
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyFact
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyStep
import mx.garsanex.mobile.features.user.loyalty.domain.ProductCollection

/**
 * These are the type strings matched against each entry's type field. An entry whose type equals
 * none of them is dropped.
 */
internal const val LOYALTY_COUNTER_TYPE = "loyaltyCounter"
internal const val LOYALTY_WALLET_TYPE = "wallet"
internal const val LOYALTY_BANNERS_TYPE = "banners"
internal const val LOYALTY_STEPS_TYPE = "clubSteps"
internal const val LOYALTY_FACTS_TYPE = "facts"
internal const val LOYALTY_BENEFITS_TYPE = "benefits"
internal const val LOYALTY_COLLECTIONS_TYPE = "collections"

/**
 * A null data list gives an empty list rather than null; entries that map to null are dropped.
 */
internal fun LoyaltyClubApiResponse.toLoyaltyData(): List<LoyaltyData> {
    return data?.mapNotNull {
        it.toLoyaltyData()
    } ?: listOf()
}

/**
 * Only the payload that matches the type is read, and any other payload fields on the entry are
 * ignored. For example, a "wallet" entry that also carries banners yields only a LoyaltyWallet.
 */
private fun LoyaltyTypeDataApiResponse.toLoyaltyData(): LoyaltyData? {
    return when (type) {
        LOYALTY_COUNTER_TYPE -> {
            loyalty?.toLoyaltyClubData()
        }
        LOYALTY_WALLET_TYPE -> {
            wallet?.toLoyaltyWalletData()
        }
        LOYALTY_BANNERS_TYPE -> {
            banners?.toLoyaltyBannersData()
        }
        LOYALTY_STEPS_TYPE -> {
            steps?.toLoyaltyStepsData()
        }
        LOYALTY_FACTS_TYPE -> {
            facts?.toLoyaltyFactsData()
        }
        LOYALTY_BENEFITS_TYPE -> {
            benefits?.toLoyaltyBenefitsData()
        }
        // This branch reads title, collectionId and products straight from the entry rather than
        // from a nested payload, so it never returns null.
        LOYALTY_COLLECTIONS_TYPE -> {
            toLoyaltyCollectionData()
        }
        else -> null
    }
}

private fun LoyaltyDataApiResponse.toLoyaltyClubData(): LoyaltyData.LoyaltyClub {
    return LoyaltyData.LoyaltyClub(
        image = image,
        title = title,
        description = description,
        redirect = redirect,
        redirectTitle = redirectTitle,
        ordersCounter = ordersCounter,
        ordersPercentage = ordersPercentage.toInt()
    )
}

private fun WalletDataApiResponse.toLoyaltyWalletData(): LoyaltyData.LoyaltyWallet {
    return LoyaltyData.LoyaltyWallet(
        amount = amount.toString(),
        currency = currency,
        localized = localized
    )
}

/**
 * An empty steps list still gives a LoyaltySteps section with no steps. Only a null list causes
 * the entry to be dropped.
 */
private fun List<StepDataApiResponse>.toLoyaltyStepsData(): LoyaltyData.LoyaltySteps {
    return LoyaltyData.LoyaltySteps(steps = toLoyaltySteps())
}

private fun List<StepDataApiResponse>.toLoyaltySteps(): List<LoyaltyStep> {
    return map { it.toLoyaltyStep() }
}

/**
 * The server's subtitle becomes the step's subtitle.
 */
private fun StepDataApiResponse.toLoyaltyStep(): LoyaltyStep {
    return LoyaltyStep(
        title = title,
        subtitle = subtitle
    )
}

/**
 * Banners are mapped one to one in server order. Each response's name becomes the banner's
 * collectionName and its image becomes imageUrl.
 */
private fun List<BannerApiResponse>.toLoyaltyBannersData(): LoyaltyData.LoyaltyBanners {
    return LoyaltyData.LoyaltyBanners(map { it.toBanner() })
}

private fun BannerApiResponse.toBanner(): Banner {
    return Banner(collectionId = collectionId, collectionName = name, imageUrl = image)
}

/**
 * A missing title or collectionId becomes an empty string, and missing products become an empty
 * list. An entry of this type with no fields therefore still yields an empty collection.
 */
private fun LoyaltyTypeDataApiResponse.toLoyaltyCollectionData(): LoyaltyData.LoyaltyCollection {
    return LoyaltyData.LoyaltyCollection(
        ProductCollection(
            title ?: "",
            collectionId ?: "",
            products?.toProducts() ?: listOf()
        )
    )
}

private fun List<BenefitDataApiResponse>.toLoyaltyBenefitsData(): LoyaltyData.LoyaltyBenefits {
    return LoyaltyData.LoyaltyBenefits(
        benefits = map { it.toLoyaltyBenefit() }
    )
}

private fun BenefitDataApiResponse.toLoyaltyBenefit(): LoyaltyBenefit {
    return LoyaltyBenefit(
        image = image,
        title = title,
        subtitle = subtitle
    )
}

private fun List<FactApiResponse>.toLoyaltyFactsData(): LoyaltyData.LoyaltyFacts {
    return LoyaltyData.LoyaltyFacts(
        facts = map { it.toLoyaltyFact() }
    )
}

/**
 * The arguments are positional, so their order must match LoyaltyFact's parameter order: id, then
 * answer, then question.
 */
private fun FactApiResponse.toLoyaltyFact(): LoyaltyFact {
    return LoyaltyFact(
        id,
        answer,
        question
    )
}
