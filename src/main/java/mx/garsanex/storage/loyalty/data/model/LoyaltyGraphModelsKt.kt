/*
 * Maps loyalty GraphQL query results into domain models, and domain form answers into the
 * registration input. Many nullable CMS fields fall back to empty strings or empty lists, so a
 * missing section yields blank values rather than an exception. The home banner for a user is
 * chosen by turning each banner's user_type into a club state and matching it against the user's
 * state. Paused users fall back to banners aimed at non-eligible users. Club data and counter data
 * are assembled from fixed sections, and banner collection ids are prefixed and encoded before
 * use.
 */
package mx.garsanex.storage.loyalty.data.model

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.encode
import mx.garsanex.storage.fragment.LoyaltyBannerFragment
import mx.garsanex.storage.fragment.UserLoyaltyCounterFragment
import mx.garsanex.storage.loyalty.FetchDiscoverCollectionQuery
import mx.garsanex.storage.loyalty.FetchHomeLoyaltyBannersQuery
import mx.garsanex.storage.loyalty.FetchLoyaltyBenefitsQuery
import mx.garsanex.storage.loyalty.FetchLoyaltyClubDataQuery
import mx.garsanex.storage.loyalty.FetchLoyaltyCounterDataQuery
import mx.garsanex.storage.loyalty.FetchLoyaltyFormQuestionsQuery
import mx.garsanex.storage.loyalty.FetchReferralBenefitsQuery
import mx.garsanex.storage.loyalty.FetchReferralLoyaltyDataQuery
import mx.garsanex.storage.loyalty.domain.LoyaltyBanner
import mx.garsanex.storage.loyalty.domain.LoyaltyBannerClub
import mx.garsanex.storage.loyalty.domain.LoyaltyBannersClub
import mx.garsanex.storage.loyalty.domain.LoyaltyBenefit
import mx.garsanex.storage.loyalty.domain.LoyaltyBenefits
import mx.garsanex.storage.loyalty.domain.LoyaltyClubData
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.LoyaltyCounter
import mx.garsanex.storage.loyalty.domain.LoyaltyDiscoverPromotion
import mx.garsanex.storage.loyalty.domain.LoyaltyFormAnswer
import mx.garsanex.storage.loyalty.domain.LoyaltyFormQuestion
import mx.garsanex.storage.loyalty.domain.LoyaltyFormQuestionType
import mx.garsanex.storage.loyalty.domain.LoyaltyQuestion
import mx.garsanex.storage.loyalty.domain.LoyaltyStep
import mx.garsanex.storage.loyalty.domain.ReferralBenefits
import mx.garsanex.storage.loyalty.domain.ReferralCodeBenefits
import mx.garsanex.storage.loyalty.domain.ReferralLoyaltyData
import mx.garsanex.storage.products.data.model.toProduct
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.type.LoyaltyAnswerInput
import mx.garsanex.storage.type.RegisterLoyaltyUserInput

/**
 * Prefix joined to a banner's collection id before encoding; for example collection_id 42 becomes
 * "Collection:42", and that string is passed to encode().
 */
private const val COLLECTION_ENCODE_VALUE = "Collection:"

/**
 * A missing icon URL or subtitle becomes an empty string; the title is passed through as is.
 */
private fun FetchLoyaltyClubDataQuery.Benefits_section.toLoyaltyBenefit() =
    LoyaltyBenefit(
        imageUrl = icon_content.data?.attributes?.url ?: "",
        title = title_content,
        subtitle = subtitle_content ?: ""
    )

private fun FetchLoyaltyClubDataQuery.Faq.toLoyaltyQuestion() = LoyaltyQuestion(
    question = question,
    answer = answer
)

/**
 * Every value comes from my_account_section; a null anywhere in that chain gives "" for title and
 * redirect and an empty benefit list.
 */
fun FetchLoyaltyBenefitsQuery.CMSloyalty.toLoyaltyBenefits(): LoyaltyBenefits =
    LoyaltyBenefits(
        title = data?.attributes?.my_account_section?.title_content ?: "",
        redirectUrl = data?.attributes?.my_account_section?.redirect ?: "",
        loyaltyBenefits = data?.attributes?.my_account_section?.benefits?.toLegacyLoyaltyBenefits() ?: emptyList()
    )

/**
 * isLoyaltyUser is forwarded to every product mapping; a missing collection gives a blank title
 * and id and no products.
 */
fun FetchDiscoverCollectionQuery.Loyalty.toLoyaltyDiscoverPromotion(
    isLoyaltyUser: Boolean
): LoyaltyDiscoverPromotion =
    LoyaltyDiscoverPromotion(
        title = discoveryCollection?.name ?: "",
        discoveryCollectionId = discoveryCollection?.id ?: "",
        products = discoveryCollection?.products?.toProductDiscovery(isLoyaltyUser) ?: emptyList()
    )

/**
 * Returns the first banner whose targeted state matches loyaltyClubState, mapped to the domain
 * model; null when the banner list is missing or nothing matches.
 */
fun FetchHomeLoyaltyBannersQuery.CMSloyalty.toLoyaltyBanner(
    loyaltyClubState: LoyaltyClubState
): LoyaltyBanner? = data?.attributes?.banners?.findLoyaltyBannerFragment(loyaltyClubState)
    ?.getLoyaltyBannerFragment()
    ?.toLoyaltyBanner()

/**
 * Converts a list of loyalty form answers to [RegisterLoyaltyUserInput]
 */
fun List<LoyaltyFormAnswer>.toRegisterLoyaltyUserInput(): RegisterLoyaltyUserInput =
    RegisterLoyaltyUserInput.builder()
        .answers(this.toLoyaltyAnswersInput())
        .build()

/**
 * Both parts read my_account_section independently, so one missing part does not blank out the
 * other.
 */
fun FetchReferralLoyaltyDataQuery.CMSloyalty.toReferralLoyaltyData(): ReferralLoyaltyData =
    ReferralLoyaltyData(
        loyaltyQuestions = toLoyaltyQuestions(),
        referralCodeBenefits = toReferralCodeBenefits()
    )

fun FetchReferralLoyaltyDataQuery.CMSloyalty.toLoyaltyQuestions(): List<LoyaltyQuestion> =
    data?.attributes?.my_account_section?.faqs_section?.map { it.toLoyaltyQuestion() }
        ?: emptyList()

fun FetchReferralLoyaltyDataQuery.CMSloyalty.toReferralCodeBenefits(): ReferralCodeBenefits =
    ReferralCodeBenefits(
        title = data?.attributes?.my_account_section?.refere_and_win?.title ?: "",
        subtitle = data?.attributes?.my_account_section?.refere_and_win?.subtitle ?: ""
    )

/**
 * mapNotNull drops null entries in the questions list, and a null list yields an empty list.
 */
fun FetchLoyaltyFormQuestionsQuery.Data.toLoyaltyFormQuestions() =
    this.questions?.mapNotNull { it?.toLoyaltyFormQuestion() } ?: emptyList()

/**
 * The raw type value, which may be null, is handed to toQuestionType to pick the question type;
 * all other missing fields become "" or an empty list.
 */
fun FetchLoyaltyFormQuestionsQuery.Question.toLoyaltyFormQuestion() =
    LoyaltyFormQuestion(
        question = this.question ?: "",
        options = this.options ?: emptyList(),
        name = this.name ?: "",
        answerValue = this.value ?: "",
        loyaltyFormQuestionType = LoyaltyFormQuestionType.toQuestionType(this.type?.rawValue)
    )

/**
 * Missing labels become empty strings.
 */
fun FetchReferralBenefitsQuery.Loyalty.toReferralBenefits() = ReferralBenefits(
    titleLabel = this.referralLoyaltyLabel ?: "",
    amountLabel = this.referralLoyaltyAmountLabel ?: ""
)

/**
 * One input per answer, in the same order; an empty list gives an empty list.
 */
fun List<LoyaltyFormAnswer>.toLoyaltyAnswersInput(): List<LoyaltyAnswerInput> =
    this.map { it.toLoyaltyAnswerInput() }

/**
 * The answer's name and its answers are copied onto the builder unchanged.
 */
fun LoyaltyFormAnswer.toLoyaltyAnswerInput(): LoyaltyAnswerInput =
    LoyaltyAnswerInput.builder()
        .name(this.name)
        .values(this.answers)
        .build()

/**
 * firstOrNull makes CMS order decisive: if two banners match the same state, the earlier one is
 * shown.
 */
private fun List<FetchHomeLoyaltyBannersQuery.Banner>.findLoyaltyBannerFragment(
    userLoyaltyClubState: LoyaltyClubState
): FetchHomeLoyaltyBannersQuery.Banner? = this.firstOrNull {
    it.getLoyaltyBannerFragment().by(userLoyaltyClubState)
}

private fun LoyaltyBannerFragment.by(
    userLoyaltyClubState: LoyaltyClubState
): Boolean {
    // The banner's state comes from toLoyaltyClubState, which never returns LOYALTY_CLUB_PAUSED,
    // so a paused user can only match through the fallback below.
    val loyaltyClubState = user_type.toLoyaltyClubState()
    return loyaltyClubState == userLoyaltyClubState || isLoyaltyStatePausedAndUserNotLegible(
        userLoyaltyClubState,
        loyaltyClubState
    )
}

/**
 * Lets a paused user see a banner aimed at non-eligible users; e.g. a user in PAUSED and a banner
 * with register and eligible both false (NOT_ELIGIBLE) gives true.
 */
private fun isLoyaltyStatePausedAndUserNotLegible(
    userLoyaltyClubState: LoyaltyClubState,
    loyaltyClubState: LoyaltyClubState
): Boolean = userLoyaltyClubState == LoyaltyClubState.LOYALTY_CLUB_PAUSED &&
        loyaltyClubState == LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE

private fun FetchHomeLoyaltyBannersQuery.Banner.getLoyaltyBannerFragment() =
    this.loyaltyBannerFragment

/**
 * The arguments are positional: steps, banners, benefits and FAQs come first, and the last four
 * parameters get null, so changing the constructor's parameter order changes what lands where.
 */
fun FetchLoyaltyClubDataQuery.Attributes.toLoyaltyClubData(): LoyaltyClubData = LoyaltyClubData(
    steps_section.steps.toLoyaltySteps(),
    banners_section.toLoyaltyBannersClubData(),
    benefits_section.toLoyaltyBenefits(),
    faqs_section.faqs.toLoyaltyQuestions(),
    null,
    null,
    null,
    null
)

private fun List<FetchLoyaltyClubDataQuery.Step>.toLoyaltySteps(): List<LoyaltyStep> =
    map { it.toLoyaltyStep() }

private fun FetchLoyaltyClubDataQuery.Banners_section.toLoyaltyBannersClubData() = LoyaltyBannersClub(
    title = this.title,
    loyaltyBannersClub = this.banners.toLoyaltyBannersClub()
)

private fun List<FetchLoyaltyClubDataQuery.Banner>.toLoyaltyBannersClub(): List<LoyaltyBannerClub> =
    map { it.toLoyaltyBannerClub() }

/**
 * The numeric collection_id is turned into a string, prefixed and encoded, so collectionId holds
 * the encoded form, not the raw id.
 */
private fun FetchLoyaltyClubDataQuery.Banner.toLoyaltyBannerClub() = LoyaltyBannerClub(
    imageUrl = this.mobile_image.data?.attributes?.url ?: "",
    collectionId = collection_id.toString().encodeCollectionId()
)

private fun String.encodeCollectionId(): String =
    "$COLLECTION_ENCODE_VALUE$this".encode()

private fun FetchLoyaltyClubDataQuery.Step.toLoyaltyStep() = LoyaltyStep(
    title = this.title_content,
    subtitle = this.subtitle_content
)

private fun List<FetchLoyaltyClubDataQuery.Benefits_section>.toLoyaltyBenefits(): List<LoyaltyBenefit> =
    map { it.toLoyaltyBenefit() }

private fun FetchLoyaltyBenefitsQuery.Benefit.toLegacyLoyaltyBenefit() = LoyaltyBenefit(
    imageUrl = this.icon_content.data?.attributes?.url ?: "",
    title = this.title_content,
    subtitle = this.subtitle_content
)

private fun List<FetchLoyaltyBenefitsQuery.Benefit>.toLegacyLoyaltyBenefits() =
    map { it.toLegacyLoyaltyBenefit() }

private fun List<FetchLoyaltyClubDataQuery.Faq>.toLoyaltyQuestions(): List<LoyaltyQuestion> =
    map { it.toLoyaltyQuestion() }

/**
 * Each edge's product fragment becomes a Product with the same loyalty flag; the order of the
 * edges is kept.
 */
private fun FetchDiscoverCollectionQuery.Products.toProductDiscovery(isLoyaltyUser: Boolean): List<Product> =
    this.edges.map {
        it.node.productFragment.toProduct(
            isLoyalty = isLoyaltyUser
        )
    }

/**
 * ordersPercentage and ordersCounter are not read from the query; both are filled from
 * Int.default_(), and the counter is tagged with the club state it was built for.
 */
private fun UserLoyaltyCounterFragment.buildLoyaltyCounter(
    clubState: LoyaltyClubState
) = LoyaltyCounter(
    image = icon_image.data?.attributes?.url ?: "",
    title = title,
    description = description,
    redirectTitle = cta_content,
    redirectUrl = redirect,
    ordersPercentage = Int.default_(),
    ordersCounter = Int.default_(),
    loyaltyClubState = clubState
)

/**
 * Always returns exactly four counters, one per CMS section, in the order NOT_ELIGIBLE, ELIGIBLE,
 * JOINED, PAUSED.
 */
fun FetchLoyaltyCounterDataQuery.Attributes.toLoyaltyCounter(): List<LoyaltyCounter> = buildList {
    add(
        user_no_loyalty.userLoyaltyCounterFragment
            .buildLoyaltyCounter(LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE)
    )
    add(
        user_elegible.userLoyaltyCounterFragment
            .buildLoyaltyCounter(LoyaltyClubState.LOYALTY_CLUB_ELIGIBLE)
    )
    add(
        user_loyalty.userLoyaltyCounterFragment
            .buildLoyaltyCounter(LoyaltyClubState.LOYALTY_CLUB_JOINED)
    )
    add(
        user_no_longer_loyalty.userLoyaltyCounterFragment
            .buildLoyaltyCounter(LoyaltyClubState.LOYALTY_CLUB_PAUSED)
    )
}

private fun LoyaltyBannerFragment.User_type.toLoyaltyClubState(): LoyaltyClubState =
    when {
        // register is checked before eligible, so a type with both flags true maps to JOINED; with
        // neither flag set it maps to NOT_ELIGIBLE.
        this@toLoyaltyClubState.register -> LoyaltyClubState.LOYALTY_CLUB_JOINED
        this@toLoyaltyClubState.eligible -> LoyaltyClubState.LOYALTY_CLUB_ELIGIBLE
        else -> LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE
    }

/**
 * Maps a referral FAQ entry straight to a question and answer pair.
 */
private fun FetchReferralLoyaltyDataQuery.Faqs_section.toLoyaltyQuestion() = LoyaltyQuestion(
    question = this.question,
    answer = this.answer
)

/**
 * Missing logo or promo image URLs become ""; the club state is derived the same way as in banner
 * matching, so it is never PAUSED.
 */
fun LoyaltyBannerFragment.toLoyaltyBanner(): LoyaltyBanner =
    LoyaltyBanner(
        id = id,
        reference = reference,
        titleContent = title_content,
        titleColor = title_color,
        actionButtonText = cta_content,
        actionButtonColor = cta_color,
        backgroundColor = background_color,
        titleLogoImage = logo_image.data?.attributes?.url ?: "",
        promoImage = app_item_image.data?.attributes?.url ?: "",
        redirectUrl = redirect,
        walletBalanceTextColor = salary_color,
        loyaltyClubState = user_type.toLoyaltyClubState()
    )
