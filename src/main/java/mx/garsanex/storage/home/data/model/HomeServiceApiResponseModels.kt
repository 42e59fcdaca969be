/*
 * Converts the home screen API response into the domain HomeData list that the home feature
 * renders. The entry point toHomeDataList reads a loyalty flag once, then sends each component
 * through toHomeData, which picks a converter by the component's type string. Each converter turns
 * nullable API fields into non-null domain values, using orEmpty or orDefault, and the banner,
 * brand, category, user bar and tracking helpers convert nested objects. Components with an
 * unknown type, and fetch components that are disabled, become null and are dropped from the
 * result.
 */
package mx.garsanex.storage.home.data.model

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.encode
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.mobile.features.product.data.TrackingApiResponse
import mx.garsanex.mobile.features.product.data.toProducts as toCardProducts
import mx.garsanex.mobile.features.product.domain.Tracking
import mx.garsanex.mobile.features.tracking.data.toTrackingEvent
import mx.garsanex.storage.account.referral.domain.ReferralBannerData
import mx.garsanex.storage.brands.domain.model.Brand
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.home.domain.model.FetchTypeEnum
import mx.garsanex.storage.home.domain.model.HomeData
import mx.garsanex.storage.home.domain.model.frequents.FrequentsCollection
import mx.garsanex.storage.home.domain.model.header.HeaderData
import mx.garsanex.storage.home.userBar.domain.model.UserBar
import mx.garsanex.storage.loyalty.domain.toLoyaltyClubState
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.ProductInfo
import mx.garsanex.storage.products.domain.toProducts

/**
 * The loyalty flag is read once and passed to every component, so all sections share the first
 * component's value. If components is null the result is null rather than an empty list, and
 * mapNotNull drops every component that toHomeData turns into null.
 */
internal fun HomeApiResponse.toHomeDataList(): List<HomeData>? {
    val loyalty = getLoyaltyStatus()
    return components
        ?.mapNotNull { it.toHomeData(loyalty) }
}

/**
 * Only the first component is checked, so for an empty list or a missing flag the result is null
 * and each converter then applies its own orDefault.
 */
internal fun HomeApiResponse.getLoyaltyStatus(): Boolean? {
    return components?.firstOrNull()?.isLoyalty
}

/**
 * Both "collections" and "recommended" produce a HomeCollections. Null comes back for any unlisted
 * type and from the two fetch converters when fetching is disabled.
 */
internal fun ComponentApiResponse.toHomeData(isLoyalty: Boolean?): HomeData? {
    return when (type) {
        "loyalty" -> toLoyaltyHomeData()
        "fetch" -> toFetchLastOrderHomeData()
        "fetchRecentProducts" -> toFetchRecentsHomeData()
        "userBar" -> toUserBarHomeData()
        "header" -> toHeaderHomeData(isLoyalty)
        "banners" -> toBannersHomeData()
        "brands" -> toBrandsHomeData()
        "collections" -> toCollectionsHomeData(isLoyalty)
        "recommended" -> toCollectionsHomeData(isLoyalty)
        "frequentProducts" -> toFrequentsHomeData(isLoyalty)
        "categories" -> toCategoryHomeData()
        "staticBanners" -> toStaticBannersHomeData()
        "loyaltyCounter" -> toLoyaltyCounterHomeData()
        "userBarLegacy" -> toReferralBarHomeData()
        "textBanners" -> toTextBannerHomeData()
        else -> null
    }
}

/**
 * The nullable flag is collapsed with orDefault here, because toFrequentsCollection takes a
 * non-null Boolean.
 */
private fun ComponentApiResponse.toFrequentsHomeData(isLoyalty: Boolean?): HomeData.HomeFrequents {
    return HomeData.HomeFrequents(
        frequentsCollection = toFrequentsCollection(isLoyalty = isLoyalty.orDefault()),
    )
}

/**
 * Products pass through two conversions, first into card products using the loyalty flag and then
 * into domain products. Tracking stays null when the component has none.
 */
private fun ComponentApiResponse.toFrequentsCollection(isLoyalty: Boolean): FrequentsCollection {
    return FrequentsCollection(
        title = title.orEmpty(),
        subtitle = subtitle.orEmpty(),
        icon = icon.orEmpty(),
        arrow = arrow.orEmpty(),
        deeplink = deeplink.orEmpty(),
        background = sectionBackground.orEmpty(),
        products = products.toCardProducts(isLoyalty.orDefault()).toProducts(),
        tracking = tracking.toTracking()
    )
}

/**
 * Passing shouldShowDescription as true makes each banner's name come from its description instead
 * of its name.
 */
internal fun ComponentApiResponse.toTextBannerHomeData(): HomeData.HomeTextBanner {
    return HomeData.HomeTextBanner(
        title = title.orEmpty(),
        banners = banners.toBannerCollectionList(shouldShowDescription = true)
    )
}

internal fun ComponentApiResponse.toStaticBannersHomeData(): HomeData.HomeStaticBanner {
    return HomeData.HomeStaticBanner(
        title = title.orEmpty(),
        banners = banners.toBannerCollectionList()
    )
}

private fun ComponentApiResponse.toHeaderHomeData(isLoyalty: Boolean?): HomeData.HomeHeader {
    return HomeData.HomeHeader(
        data = toHeaderData(isLoyalty)
    )
}

/**
 * Every header field is read through a safe call, so a component with no header still gives a
 * HeaderData with all text fields empty.
 */
private fun ComponentApiResponse.toHeaderData(isLoyalty: Boolean?): HeaderData {
    return HeaderData(
        title = header?.title?.text.orEmpty(),
        titleColor = header?.title?.color.orEmpty(),
        subtitle = header?.subtitle?.text.orEmpty(),
        subtitleColor = header?.subtitle?.color.orEmpty(),
        textButton = header?.textButton.orEmpty(),
        searchPlaceholder = header?.searchPlaceholder.orEmpty(),
        img = header?.image.orEmpty(),
        isLoyalty = isLoyalty.orDefault()
    )
}

private fun ComponentApiResponse.toLoyaltyHomeData(): HomeData.HomeLoyalty {
    return HomeData.HomeLoyalty(
        isLoyalty = isLoyalty.orDefault(),
        status = status.toLoyaltyClubState(),
    )
}

private fun ComponentApiResponse.toBannersHomeData(): HomeData.HomeBanner {
    return HomeData.HomeBanner(
        title = title.orEmpty(),
        duration = duration.orDefault(),
        banners = banners.toBannerCollectionList()
    )
}

private fun ComponentApiResponse.toBrandsHomeData(): HomeData.HomeBrand {
    return HomeData.HomeBrand(
        title = title.orEmpty(),
        brands = brands.toBrandList()
    )
}

/**
 * Returning null when fetching is disabled removes this component from the list built by
 * toHomeDataList. The recents converter below follows the same rule and differs only in its
 * FetchTypeEnum.
 */
private fun ComponentApiResponse.toFetchLastOrderHomeData(): HomeData.HomeFetch? {
    if (!fetchEnabled.orDefault()) return null
    return HomeData.HomeFetch(
        type = FetchTypeEnum.LAST_ORDER,
        method = fetchMethod.orEmpty(),
        path = fetchPath.orEmpty()
    )
}

private fun ComponentApiResponse.toFetchRecentsHomeData(): HomeData.HomeFetch? {
    if (!fetchEnabled.orDefault()) return null
    return HomeData.HomeFetch(
        type = FetchTypeEnum.RECENTS,
        method = fetchMethod.orEmpty(),
        path = fetchPath.orEmpty()
    )
}

private fun ComponentApiResponse.toCollectionsHomeData(isLoyalty: Boolean?): HomeData.HomeCollections {
    return HomeData.HomeCollections(
        title = title.orEmpty(),
        collection = toProductCollection(isLoyalty)
    )
}

/**
 * The id is encoded with the "collections" argument only when collectionId is present, and is
 * empty otherwise. The description is always left empty.
 */
private fun ComponentApiResponse.toProductCollection(isLoyalty: Boolean?): CollectionType.ProductsCollection {
    return CollectionType.ProductsCollection(
        id = collectionId?.encodeId("collections").orEmpty(),
        name = title.orEmpty(),
        description = String.empty(),
        deeplink = deeplink.orEmpty(),
        productInfo = ProductInfo(
            products = products.toCardProducts(isLoyalty.orDefault()).toProducts()
        )
    )
}

private fun ComponentApiResponse.toCategoryHomeData(): HomeData.HomeCategory {
    return HomeData.HomeCategory(
        categories = categories.toCategoryList()
    )
}

/**
 * The receiver here is not nullable, so a component without categories is not handled by this
 * function.
 */
private fun List<CategoryApiResponse>.toCategoryList(): List<Category> {
    return map { it.toCategory() }
}

private fun CategoryApiResponse.toCategory(): Category {
    return Category(
        id = categoryId.orEmpty(),
        name = name.orEmpty(),
        backgroundImage = backgroundImage.orEmpty(),
        recommendImage = image.orEmpty(),
        childCategories = toChildCategoriesList()
    )
}

/**
 * Each raw child entry is passed as the second argument of Category, with an empty first argument.
 * A null child list gives an empty list.
 */
private fun CategoryApiResponse.toChildCategoriesList(): List<Category> {
    return childCategories
        ?.map { Category(String.empty(), it) }
        .orEmpty()
}

/**
 * A null list of banners becomes an empty list, so banner sections never hold a null collection.
 */
private fun List<BannerApiResponse>?.toBannerCollectionList(shouldShowDescription: Boolean = false): List<BannerCollection> {
    return this?.map { it.toBannerCollection(shouldShowDescription) }.orEmpty()
}

/**
 * The id is encoded only when collectionId is present. The slug is always empty, and the flag
 * decides whether name or description fills the name field.
 */
private fun BannerApiResponse.toBannerCollection(shouldShowDescription: Boolean): BannerCollection {
    return BannerCollection(
        id = collectionId?.encode().orEmpty(),
        name = if (shouldShowDescription) description.orEmpty() else name.orEmpty(),
        slug = String.empty(),
        image = image.orEmpty(),
        url = url.orEmpty()
    )
}

private fun List<BrandApiResponse>?.toBrandList(): List<Brand> {
    return this?.map { it.toBrand() }.orEmpty()
}

private fun BrandApiResponse.toBrand(): Brand {
    return Brand(
        id = id.orEmpty(),
        name = name.orEmpty(),
        url = url.orEmpty(),
        image = image.orEmpty(),
        banner = banner.orEmpty()
    )
}

private fun ComponentApiResponse.toUserBarHomeData(): HomeData.HomeUserBar {
    return HomeData.HomeUserBar(
        data = userBar.toUserBar()
    )
}

/**
 * A missing user bar gives UserBar.empty(). Missing tracking falls back to an empty Tracking(),
 * unlike FrequentsCollection, where tracking stays null.
 */
private fun UserBarApiResponse?.toUserBar(): UserBar {
    this ?: return UserBar.empty()
    return UserBar(
        title = title.orEmpty(),
        titleColor = titleColor.orEmpty(),
        icon = icon.orEmpty(),
        url = url.orEmpty(),
        iconBackgroundColor = iconColor.orEmpty(),
        subTitle = subTitle.orEmpty(),
        subTitleColor = subTitleColor.orEmpty(),
        tracking = tracking?.toTracking() ?: Tracking()
    )
}

/**
 * A null receiver gives null. Otherwise each of the three events is converted only when it is
 * present, so a partial tracking object keeps its missing events as null.
 */
private fun TrackingApiResponse?.toTracking(): Tracking? {
    this ?: return null
    return Tracking(
        added = added?.toTrackingEvent(),
        clicked = clicked?.toTrackingEvent(),
        viewed = viewed?.toTrackingEvent()
    )
}

/**
 * This function has no receiver and reads no component data. Every "loyaltyCounter" component
 * therefore maps to the same HomeLoyaltyCounter object.
 */
private fun toLoyaltyCounterHomeData(): HomeData.HomeLoyaltyCounter {
    return HomeData.HomeLoyaltyCounter
}

private fun ComponentApiResponse.toReferralBarHomeData(): HomeData.HomeReferralBar {
    return HomeData.HomeReferralBar(
        data = userBar.toLegacyUserBar()
    )
}

/**
 * Only the referral share text is read. If the user bar or its referral settings are missing, the
 * title is empty.
 */
private fun UserBarApiResponse?.toLegacyUserBar(): ReferralBannerData {
    return ReferralBannerData(
        title = this?.referralSettings?.referralTextShare.orEmpty()
    )
}
