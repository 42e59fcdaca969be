/*
 * Models the sections of the home screen as a sealed hierarchy and converts them into
 * CollectionType values for display. Each subclass fixes an order weight in its constructor; sort
 * uses that weight to arrange sections, and toCollectionTypes then maps each section to its
 * display type. Fetch sections are not loaded here: they become placeholder collections that carry
 * a Fetch built from their path and type. Sections with no mapping are dropped.
 */
package mx.garsanex.storage.home.domain.model

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.account.referral.domain.ReferralBannerData
import mx.garsanex.storage.brands.domain.model.Brand
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.home.domain.model.HomeData.HomeBanner
import mx.garsanex.storage.home.domain.model.HomeData.HomeBrand
import mx.garsanex.storage.home.domain.model.HomeData.HomeCategory
import mx.garsanex.storage.home.domain.model.HomeData.HomeCollections
import mx.garsanex.storage.home.domain.model.HomeData.HomeFetch
import mx.garsanex.storage.home.domain.model.HomeData.HomeFrequents
import mx.garsanex.storage.home.domain.model.HomeData.HomeHeader
import mx.garsanex.storage.home.domain.model.HomeData.HomeLoyaltyCounter
import mx.garsanex.storage.home.domain.model.HomeData.HomeReferralBar
import mx.garsanex.storage.home.domain.model.HomeData.HomeStaticBanner
import mx.garsanex.storage.home.domain.model.HomeData.HomeTextBanner
import mx.garsanex.storage.home.domain.model.HomeData.HomeUserBar
import mx.garsanex.storage.home.domain.model.frequents.FrequentsCollection
import mx.garsanex.storage.home.domain.model.header.HeaderData
import mx.garsanex.storage.home.userBar.domain.model.UserBar
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.Fetch

/**
 * The order value is a sort key, not a unique position: several subclasses share 0, 1 or 6, so
 * ties keep their incoming relative order.
 */
sealed class HomeData(val order: Int) {
    data class HomeHeader(val data: HeaderData) : HomeData(0)
    data class HomeUserBar(val data: UserBar) : HomeData(0)
    data class HomeStaticBanner(
        val title: String,
        val banners: List<BannerCollection>
    ): HomeData(1)
    data class HomeTextBanner(
        val title: String,
        val banners: List<BannerCollection>
    ): HomeData(1)
    data class HomeBanner(
        val title: String,
        val duration: Int,
        val banners: List<BannerCollection>
    ): HomeData(1)
    data class HomeFetch(
        val type: FetchTypeEnum,
        val method: String,
        val path: String
    ): HomeData(2)
    data class HomeCategory(
        val categories: List<Category>
    ): HomeData(3)
    data class HomeCollections(
        val title: String,
        val collection: CollectionType.ProductsCollection
    ): HomeData(4)
    data class HomeBrand(
        val title: String,
        val brands: List<Brand>
    ): HomeData(5)
    data class HomeLoyalty(
        val isLoyalty: Boolean,
        val status: LoyaltyClubState
    ): HomeData(6)
    data class HomeReferralBar(
        val data: ReferralBannerData
    ): HomeData(0)
    data class HomeFrequents(
        val frequentsCollection: FrequentsCollection
    ) : HomeData(6)
    data object HomeLoyaltyCounter: HomeData(0)
}

/**
 * A null list yields an empty list. sortedBy is stable, so for [HomeBrand (5), HomeHeader (0),
 * HomeUserBar (0), HomeFetch (2)] the result is header, user bar, fetch, brand, with the two
 * zero-weight items left as they came.
 */
fun List<HomeData>?.sort() = this?.sortedBy { it.order } ?: emptyList()

/**
 * Null entries, and any section whose mapping returns null, are removed by mapNotNull, so the
 * result can be shorter than the input.
 */
fun List<HomeData?>.toCollectionTypes(): List<CollectionType> = mapNotNull {
    it?.toCollectionType()
}

/**
 * HomeLoyalty has no branch of its own and reaches else, so it maps to null and is dropped by
 * toCollectionTypes.
 */
private fun HomeData.toCollectionType(): CollectionType? = when (this) {
    is HomeBrand -> CollectionType.Brands(this)
    is HomeBanner -> CollectionType.Banners(this.banners, this.duration)
    is HomeFetch -> getCollectionTypeFetch()
    is HomeCategory -> CollectionType.Categories(this.categories)
    is HomeCollections -> this.collection
    is HomeUserBar -> CollectionType.UserBar(this.data)
    is HomeReferralBar -> CollectionType.ReferralPromotion(this.data.title)
    is HomeLoyaltyCounter -> toLoyaltyCollectionType()
    is HomeHeader -> CollectionType.Header(this.data)
    is HomeStaticBanner -> this.banners.firstOrNull()?.let { CollectionType.StaticBanner(it) }
    is HomeTextBanner -> CollectionType.TextBanners(this.banners)
    is HomeFrequents -> CollectionType.Frequents(this.frequentsCollection)
    else -> null
}

/**
 * Builds the loyalty collection with every field null.
 */
private fun toLoyaltyCollectionType() = CollectionType.LoyaltyClub(null, null, null, null)

/**
 * The when has no else branch, so adding a FetchTypeEnum value makes this fail to compile until it
 * is handled.
 */
private fun HomeFetch.getCollectionTypeFetch(): CollectionType {
    return when (type) {
        FetchTypeEnum.LAST_ORDER -> CollectionType.OrderTracking(fetch = fetch)
        // The recents section starts with empty strings, empty lists and the default boolean; only
        // the fetch carries real data.
        FetchTypeEnum.RECENTS -> CollectionType.RecentSection(
            String.empty(),
            emptyList(),
            emptyList(),
            Boolean.default_(),
            String.empty(),
            fetch
        )
    }
}

/**
 * The section's method field is not part of the Fetch; only path and type are passed.
 */
private val HomeFetch.fetch: Fetch get() = Fetch(path, type)

/**
 * Callers must ensure the list holds a HomeBrand: without one, the null result fails the cast to
 * the non-null Brands type and throws.
 */
val List<HomeData>.brands: CollectionType.Brands
    get() = firstOrNull { it is HomeBrand }?.toCollectionType() as CollectionType.Brands
