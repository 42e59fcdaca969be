package mx.garsanex.storage.home.domain.model

import mx.garsanex.storage.account.referral.domain.ReferralBannerData
import mx.garsanex.storage.brands.domain.model.Brand
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.home.domain.model.frequents.FrequentsCollection
import mx.garsanex.storage.home.domain.model.header.HeaderData
import mx.garsanex.storage.home.userBar.domain.model.UserBar
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.storage.products.domain.CollectionType

/**
 * The order values are not unique: header, user bar, referral bar and loyalty counter all use 0,
 * and loyalty and frequents share 6.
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
    /**
     * The method and path are kept as the strings given.
     */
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
    /**
     * A data object has no fields, so every use is the same single instance.
     */
    data object HomeLoyaltyCounter: HomeData(0)
}
