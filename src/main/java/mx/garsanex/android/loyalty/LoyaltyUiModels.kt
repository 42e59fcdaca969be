/*
 * Maps loyalty-club data across three layers: raw LoyaltyData and form questions from the user
 * features become storage-domain models such as LoyaltyClubData and LoyaltyFormQuestion, and those
 * become the widget UI models the screens draw. The usual path runs a List<LoyaltyData> through
 * toLoyaltyClubData, whose sections are then handed one by one to the to...Ui mappers. Several
 * mappers style or hide content by LoyaltyClubState: a joined member gets white title text, a
 * gradient background and the white logo, and sees no joining steps. Form answers travel the other
 * way: getLoyaltyFormAnswer assigns each selected list to a question name by looking up its first
 * value among the known question options.
 */
package mx.garsanex.android.loyalty

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.loyalty.discovery.LoyaltyDiscoverPromotionsUi
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.formatDate
import mx.garsanex.core.extensions.one
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.user.information.domain.Loyalty
import mx.garsanex.mobile.features.user.information.domain.UserInformation
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyData
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyFact
import mx.garsanex.mobile.features.user.loyalty.form.domain.LoyaltyFormAnswer
import mx.garsanex.storage.account.referral.domain.ReferralData
import mx.garsanex.storage.account.wallet.domain.WalletBalance
import mx.garsanex.storage.loyalty.domain.LoyaltyBanner
import mx.garsanex.storage.loyalty.domain.LoyaltyBannerClub
import mx.garsanex.storage.loyalty.domain.LoyaltyBannersClub
import mx.garsanex.storage.loyalty.domain.LoyaltyBenefit
import mx.garsanex.storage.loyalty.domain.LoyaltyBenefits
import mx.garsanex.storage.loyalty.domain.LoyaltyClubData
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.LoyaltyCounter
import mx.garsanex.storage.loyalty.domain.LoyaltyDiscoverPromotion
import mx.garsanex.storage.loyalty.domain.LoyaltyFormQuestion
import mx.garsanex.storage.loyalty.domain.LoyaltyFormQuestionType
import mx.garsanex.storage.loyalty.domain.LoyaltyQuestion
import mx.garsanex.storage.loyalty.domain.LoyaltyStep
import mx.garsanex.storage.loyalty.domain.ReferralCodeBenefits
import mx.garsanex.storage.loyalty.domain.ReferralLoyaltyData
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubJoined
import mx.garsanex.storage.loyalty.domain.toLoyaltyClubState
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.styling.R
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi
import mx.garsanex.styling.widget.loyalty.balance.LoyaltyBalanceUi
import mx.garsanex.styling.widget.loyalty.banner.ExclusiveLoyaltyBannerUi
import mx.garsanex.styling.widget.loyalty.banner.ExclusiveLoyaltyBannersUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyClubDataUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyClubDescriptionUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyClubUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyFormQuestionUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyFormUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyQuestionUi
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyWalletAmountUi
import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi
import mx.garsanex.styling.widget.loyalty.benefits.LoyaltyClubBenefitUi
import mx.garsanex.styling.widget.loyalty.benefits.LoyaltyClubBenefitsUi
import mx.garsanex.styling.widget.loyalty.counter.LoyaltyOrderCounterUi
import mx.garsanex.styling.widget.loyalty.steps.LoyaltyStepUi
import mx.garsanex.styling.widget.question.QuestionChipGroupUiModel
import mx.garsanex.styling.widget.referral.ReferralLinkUi
import mx.garsanex.styling.widget.wallet.WalletBalanceUi
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyBenefit as DomainLoyaltyBenefit
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyStep as DomainLoyaltyStep
import mx.garsanex.mobile.features.user.loyalty.form.domain.LoyaltyQuestion as FormLoyaltyQuestion

private const val VALUE_ONE = 1
const val LOYALTY_FIELD = "loyalty"
/**
 * These four names are compared exactly against LoyaltyFormQuestion.name in toLoyaltyFormUi, so a
 * question whose name differs in spelling or case never reaches the form.
 */
private const val BIRTHDATE = "birthdate"
private const val GENDER = "gender"
private const val FREQUENCY = "frequency"
private const val TARGETS = "targets"

fun ReferralData.toReferralLinkUi(): ReferralLinkUi {
    return ReferralLinkUi(shareMessage = shareMessage)
}

/**
 * Text and link are joined with one space, so textToShare "Join us" and link L give "Join us L".
 */
private val ReferralData.shareMessage: String
    get() = "$textToShare $link"

/**
 * Benefits built from a LoyaltyBenefits object keep its own title and redirect URL, while the
 * bare-list overload below uses a fixed string-resource title and sets no URL.
 */
fun LoyaltyBenefits.toLoyaltyClubBenefitsUi() =
    LoyaltyClubBenefitsUi(title = title, url = redirectUrl, loyaltyClubBenefitsUi = loyaltyBenefits.toLoyaltyClubBenefitsUiList())

fun List<LoyaltyBenefit>.toLoyaltyClubBenefitsUi() =
    LoyaltyClubBenefitsUi(titleRes = R.string.loyalty_benefits_title, loyaltyClubBenefitsUi = toLoyaltyClubBenefitsUiList())

private fun List<LoyaltyBenefit>.toLoyaltyClubBenefitsUiList() = map { it.toLoyaltyClubBenefitUi() }

private fun LoyaltyBenefit.toLoyaltyClubBenefitUi() =
    LoyaltyClubBenefitUi(imageUrl = imageUrl, title = title, subtitle = subtitle)

fun ReferralLoyaltyData.toLoyaltyClubDataUi() =
    LoyaltyClubDataUi(
        loyaltyQuestionsUi = loyaltyQuestions.toLoyaltyQuestionsUi(),
        referralCodeBenefitsUi = referralCodeBenefits.toReferralCodeBenefitsUi()
    )

/**
 * The wallet amount block exists only when a balance is passed; with the default null,
 * loyaltyWalletAmountUi stays null and no amount is shown.
 */
fun LoyaltyBanner.toLoyaltyClubUi(balanceAmount: Double? = null) =
    LoyaltyClubUi(
        backgroundColor = backgroundColor,
        loyaltyClubDescriptionUi = toLoyaltyClubDescriptionUi(),
        loyaltyWalletAmountUi = balanceAmount?.let { toLoyaltyWalletAmountUi(it) }
    )

/**
 * The action button's text and color are reused as the description subtitle and its color.
 */
private fun LoyaltyBanner.toLoyaltyClubDescriptionUi() =
    LoyaltyClubDescriptionUi(
        title = titleContent,
        titleColor = titleColor,
        subtitle = actionButtonText,
        subtitleColor = actionButtonColor,
        url = redirectUrl,
        logoUrl = titleLogoImage,
        imageUrl = promoImage
    )

private fun LoyaltyBanner.toLoyaltyWalletAmountUi(balanceAmount: Double) =
    LoyaltyWalletAmountUi(balanceAmount = balanceAmount, color = walletBalanceTextColor)

fun List<LoyaltyQuestion>.toLoyaltyQuestionsUi(): List<LoyaltyQuestionUi> =
    map { it.toLoyaltyQuestionUi() }

private fun LoyaltyQuestion.toLoyaltyQuestionUi() =
    LoyaltyQuestionUi(question = question, answer = answer)

fun ReferralCodeBenefits.toReferralCodeBenefitsUi() =
    ReferralCodeBenefitsUi(title, subtitle)

/**
 * Converts by enum constant name, so LoyaltyClubStateUi must declare every LoyaltyClubState name;
 * valueOf throws IllegalArgumentException for any name it lacks.
 */
fun LoyaltyClubState.toLoyaltyClubStateUi() = LoyaltyClubStateUi.valueOf(name)

/**
 * Title color, background and logo all follow the club state through the properties below, and a
 * null ordersPercentage is replaced through orDefault() before it reaches the UI.
 */
fun LoyaltyCounter.toLoyaltyOrderCounterUi() =
    LoyaltyOrderCounterUi(
        title = title,
        titleColor = loyaltyClubState.loyaltyOrderCounterTitleColor,
        backgroundDrawableRes = loyaltyClubState.loyaltyOrderCounterBackgroundDrawableRes,
        logo = loyaltyClubState.loyaltyOrderCounterLogo,
        description = description,
        count = ordersCounter,
        percentageValue = ordersPercentage.orDefault(),
        buttonText = redirectTitle,
        redirectUrl = redirectUrl,
        loyaltyClubStateUi = loyaltyClubState.toLoyaltyClubStateUi()
    )

/**
 * Joined members get white text meant to sit on the gradient chosen next; everyone else gets the
 * card text color and a null background.
 */
private val LoyaltyClubState.loyaltyOrderCounterTitleColor: Int
    get() = if (isLoyaltyClubJoined()) R.color.white else R.color.color_card_text

private val LoyaltyClubState.loyaltyOrderCounterBackgroundDrawableRes: Int?
    get() = if (isLoyaltyClubJoined()) R.drawable.loyalty_gradient_background else null

private val LoyaltyClubState.loyaltyOrderCounterLogo: Int
    get() = if (isLoyaltyClubJoined()) R.drawable.ic_loyalty_justo_white else R.drawable.ic_loyalty_justo_purple

/**
 * Only the text, the localized amount and the state come from the inputs; description, logo and
 * redirect URL are filled with empty or default values.
 */
fun WalletBalance.toWalletBalanceUi(walletBalanceText: Text, loyaltyClubState: LoyaltyClubState) =
    WalletBalanceUi(
        walletBalanceText = walletBalanceText,
        amountCurrency = localized,
        description = Text.empty(),
        loyaltyClubStateUi = loyaltyClubState.toLoyaltyClubStateUi(),
        logoClubJusto = Int.default_(),
        redirectUrl = String.empty()
    )

/**
 * Joining steps are shown only to non-members; a joined state returns an empty list so no steps
 * are drawn.
 */
fun List<LoyaltyStep>.toLoyaltyStepsUi(loyaltyClubState: LoyaltyClubState): List<LoyaltyStepUi> {
    return if (loyaltyClubState.isLoyaltyClubJoined()) {
        emptyList()
    } else {
        toLoyaltyStepsUi()
    }
}

private fun List<LoyaltyStep>.toLoyaltyStepsUi(): List<LoyaltyStepUi> =
    mapIndexed { index, loyaltyStep -> loyaltyStep.toLoyaltyStepUi(index) }

/**
 * stepNumber is 1-based: the step at index 2 is shown as step 3.
 */
private fun LoyaltyStep.toLoyaltyStepUi(index: Int) =
    LoyaltyStepUi(title = title, subtitle = subtitle, stepNumber = index + Int.one())

fun LoyaltyBannersClub.toExclusiveLoyaltyBannersUi() =
    ExclusiveLoyaltyBannersUi(
        title = title,
        exclusiveLoyaltyBannersUi = loyaltyBannersClub.toExclusiveLoyaltyBannerUi()
    )

private fun List<LoyaltyBannerClub>.toExclusiveLoyaltyBannerUi(): List<ExclusiveLoyaltyBannerUi> {
    return map { it.toExclusiveLoyaltyBannerUi() }
}

private fun LoyaltyBannerClub.toExclusiveLoyaltyBannerUi() =
    ExclusiveLoyaltyBannerUi(imageUrl = imageUrl, collectionId = collectionId)

/**
 * The promotion's own products are not read here; the caller passes in an already mapped ProductUi
 * list.
 */
fun LoyaltyDiscoverPromotion.toLoyaltyDiscoverPromotionsUi(products: List<ProductUi>) =
    LoyaltyDiscoverPromotionsUi(
        title = title,
        collectionId = discoveryCollectionId,
        products = products
    )

fun LoyaltyCounter.toLoyaltyJoinUi() =
    LoyaltyJoinUi(redirectUrl = redirectUrl, loyaltyClubStateUi = loyaltyClubState.toLoyaltyClubStateUi())

fun LoyaltyClubStateUi.toLoyaltyBalanceUi(walletBalanceText: Text, balanceAmount: Text) =
    LoyaltyBalanceUi(
        walletBalanceText = walletBalanceText,
        balanceAmount = balanceAmount,
        loyaltyClubStateUi = this
    )

/**
 * Converts the form-feature questions to storage questions first, then picks out the four known
 * fields.
 */
fun List<FormLoyaltyQuestion>.toLoyaltyUi(): LoyaltyFormUi =
    toLoyaltyQuestionList().toLoyaltyFormUi()

/**
 * Each slot takes the first question with the matching name; a missing one stays null, and extra
 * or duplicate names are ignored.
 */
fun List<LoyaltyFormQuestion>.toLoyaltyFormUi() =
    LoyaltyFormUi(
        birthdateQuestionTitle = getBirthdateFormQuestion()?.toLoyaltyFormQuestionUi(),
        genderFormQuestionUi = getGenderFormQuestion()?.toLoyaltyFormQuestionUi(),
        frequencyFormQuestionUi = getFrequencyFormQuestion()?.toLoyaltyFormQuestionUi(),
        targetFormQuestionUi = getTargetFormQuestion()?.toLoyaltyFormQuestionUi()
    )

private fun List<LoyaltyFormQuestion>.getBirthdateFormQuestion() = firstOrNull { it.name == BIRTHDATE }

private fun List<LoyaltyFormQuestion>.getGenderFormQuestion() = firstOrNull { it.name == GENDER }

private fun List<LoyaltyFormQuestion>.getFrequencyFormQuestion() = firstOrNull { it.name == FREQUENCY }

private fun List<LoyaltyFormQuestion>.getTargetFormQuestion() = firstOrNull { it.name == TARGETS }

/**
 * answerValue is read as yyyy-MM-dd and written as dd/MM/yyyy, so 1990-04-25 becomes 25/04/1990;
 * this runs for every question, not only the birthdate. Multiple selection is allowed only for the
 * MULTIPLE_SELECT type.
 */
private fun LoyaltyFormQuestion.toLoyaltyFormQuestionUi() =
    LoyaltyFormQuestionUi(
        title = question,
        answers = options,
        name = name,
        answerValue = answerValue.formatDate("yyyy-MM-dd", "dd/MM/yyyy"),
        allowsMultipleSelection = loyaltyFormQuestionType == LoyaltyFormQuestionType.MULTIPLE_SELECT
    )

/**
 * Chip items are numbered from 1 in option order, so options [A, B] become (1, A) and (2, B); a
 * null name, title or option list becomes empty.
 */
fun LoyaltyFormQuestionUi.toQuestionUiModel() =
    QuestionChipGroupUiModel(
        id = name.orEmpty(),
        title = title.orEmpty(),
        items = answers.orEmpty().mapIndexed { index, answer -> (index + 1) to answer }
    )

/**
 * Produces one answer for each selected list, in the same order; when the form itself is null,
 * every answer gets an empty name.
 */
fun LoyaltyFormUi?.getLoyaltyFormAnswer(selectedAnswers: List<List<String>>): List<LoyaltyFormAnswer> =
    selectedAnswers.map { selectedAnswer ->
        LoyaltyFormAnswer(
            name = this?.getQuestionName(selectedAnswer).orEmpty(),
            answer = selectedAnswer
        )
    }

// Finds the question an answer belongs to by matching its first option; falls back to the birthdate question.
private fun LoyaltyFormUi.getQuestionName(answer: List<String>): String {
    // For an empty selection firstAnswer is null and matches no option, so it falls through to the
    // birthdate question.
    val firstAnswer = answer.firstOrNull()
    // Frequency is checked before gender and target, so an option text shared by two questions is
    // always assigned to the one checked first.
    return when {
        frequencyFormQuestionUi?.answers.orEmpty().contains(firstAnswer) -> frequencyFormQuestionUi?.name
        genderFormQuestionUi?.answers.orEmpty().contains(firstAnswer) -> genderFormQuestionUi?.name
        targetFormQuestionUi?.answers.orEmpty().contains(firstAnswer) -> targetFormQuestionUi?.name
        else -> birthdateQuestionTitle?.name
    }.orEmpty()
}

/**
 * Yields null, not false, when the user has no loyalty object, so callers must handle the two
 * cases apart.
 */
val UserInformation.isLoyaltyClubJoined: Boolean?
    get() = loyalty?.toLoyaltyClubState()?.isLoyaltyClubJoined()

/**
 * A null Loyalty counts as LOYALTY_CLUB_NOT_ELIGIBLE; otherwise the status it carries is
 * converted.
 */
fun Loyalty?.toLoyaltyClubState(): LoyaltyClubState {
    return this?.let { it.loyaltyStatus.toLoyaltyClubState() } ?: LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE
}

/**
 * redirectTitle is always empty on this path, so the counter button built by
 * toLoyaltyOrderCounterUi gets empty text.
 */
fun LoyaltyData.LoyaltyClub.toLoyaltyCounter(loyaltyClubState: LoyaltyClubState) =
    LoyaltyCounter(
        image = image,
        title = title,
        description = description,
        redirectTitle = String.empty(),
        redirectUrl = redirect,
        ordersCounter = ordersCounter,
        ordersPercentage = ordersPercentage,
        loyaltyClubState = loyaltyClubState,
    )

/**
 * Each section is found by its subtype, and only the first of each type is used. A missing section
 * becomes an empty list, an empty banners club, or null for counter, wallet and collection. A null
 * input list gives null rather than empty data, and the same state is both stored and passed into
 * the counter.
 */
fun List<LoyaltyData>?.toLoyaltyClubData(loyaltyClubState: LoyaltyClubState): LoyaltyClubData? {
    return this?.let { loyaltyDataList ->
        LoyaltyClubData(
            loyaltySteps = loyaltyDataList.filterIsInstance<LoyaltyData.LoyaltySteps>()
                .firstOrNull()?.toLoyaltySteps().orEmpty(),
            loyaltyBannersClub = loyaltyDataList.filterIsInstance<LoyaltyData.LoyaltyBanners>()
                .firstOrNull()?.toLoyaltyBanners() ?: LoyaltyBannersClub.empty(),
            loyaltyBenefits = loyaltyDataList.filterIsInstance<LoyaltyData.LoyaltyBenefits>()
                .firstOrNull()?.toLoyaltyBenefits().orEmpty(),
            loyaltyQuestions = loyaltyDataList.filterIsInstance<LoyaltyData.LoyaltyFacts>()
                .firstOrNull()?.toLoyaltyQuestions().orEmpty(),
            loyaltyClubState = loyaltyClubState,
            loyaltyCounter = loyaltyDataList.filterIsInstance<LoyaltyData.LoyaltyClub>()
                .firstOrNull()?.toLoyaltyCounter(loyaltyClubState),
            loyaltyWallet = loyaltyDataList.filterIsInstance<LoyaltyData.LoyaltyWallet>()
                .firstOrNull()?.toWalletBalance(),
            loyaltyCollection = loyaltyDataList.filterIsInstance<LoyaltyData.LoyaltyCollection>()
                .firstOrNull()?.toLoyaltyDiscoveryCollection()
        )
    }
}

private fun LoyaltyData.LoyaltyWallet.toWalletBalance() =
    WalletBalance(
        amount = amount.toDouble(),
        localized = "$currency $amount",
        currency = currency
    )

private fun LoyaltyData.LoyaltyCollection.toLoyaltyDiscoveryCollection(): LoyaltyDiscoverPromotion {
    return LoyaltyDiscoverPromotion(
        title = collection.title,
        discoveryCollectionId = collection.collectionId,
        products = collection.products.toProducts()
    )
}

private fun LoyaltyData.LoyaltySteps.toLoyaltySteps(): List<LoyaltyStep> {
    return steps.map { loyaltyStep -> loyaltyStep.toLoyaltyStep() }
}

private fun DomainLoyaltyStep.toLoyaltyStep() =
    LoyaltyStep(title = title, subtitle = subtitle)

/**
 * The banners section carries no title, so the club title is left empty.
 */
private fun LoyaltyData.LoyaltyBanners.toLoyaltyBanners() =
    LoyaltyBannersClub(
        title = String.empty(),
        loyaltyBannersClub = banners.map { resBanner -> resBanner.toLoyaltyBanner() })

private fun Banner.toLoyaltyBanner() =
    LoyaltyBannerClub(imageUrl = imageUrl, collectionId = collectionId)

private fun LoyaltyData.LoyaltyBenefits.toLoyaltyBenefits(): List<LoyaltyBenefit> {
    // A null benefits list becomes an empty list rather than null.
    return benefits?.map { benefit -> benefit.toLoyaltyBenefit() }.orEmpty()
}

private fun DomainLoyaltyBenefit.toLoyaltyBenefit() =
    LoyaltyBenefit(imageUrl = image, title = title, subtitle = subtitle)

private fun LoyaltyData.LoyaltyFacts.toLoyaltyQuestions(): List<LoyaltyQuestion> {
    // A null facts list becomes an empty list; each fact keeps its question and answer pair.
    return facts?.map { fact -> fact.toLoyaltyQuestion() }.orEmpty()
}

private fun LoyaltyFact.toLoyaltyQuestion() =
    LoyaltyQuestion(question = question, answer = answer)

fun List<FormLoyaltyQuestion>.toLoyaltyQuestionList(): List<LoyaltyFormQuestion> =
    map { it.toLoyaltyQuestion() }

/**
 * The raw type is turned into a LoyaltyFormQuestionType here; toLoyaltyFormQuestionUi later reads
 * it to decide whether several answers may be chosen.
 */
private fun FormLoyaltyQuestion.toLoyaltyQuestion() =
    LoyaltyFormQuestion(
        question = question,
        options = options,
        name = name,
        answerValue = answerValue,
        loyaltyFormQuestionType = LoyaltyFormQuestionType.toQuestionType(type)
    )
