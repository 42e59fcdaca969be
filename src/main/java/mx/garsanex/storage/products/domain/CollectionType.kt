/*
 * Models each kind of collection as one case of a sealed hierarchy, with each case a data class
 * carrying its own payload. Because the class is sealed, a `when` over CollectionType can be
 * exhaustive without an else branch.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.default_
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.home.domain.model.HomeData
import mx.garsanex.storage.home.domain.model.frequents.FrequentsCollection
import mx.garsanex.storage.home.domain.model.header.HeaderData
import mx.garsanex.storage.loyalty.domain.LoyaltyBalance
import mx.garsanex.storage.loyalty.domain.LoyaltyBanner
import mx.garsanex.storage.loyalty.domain.LoyaltyUserCounter
import mx.garsanex.storage.orders.domain.ActiveOrderTracking
import mx.garsanex.storage.orders.domain.LastOrderTrackingStatus

sealed class CollectionType {
    data class Frequents(val frequentsCollection: FrequentsCollection): CollectionType()
    data class Brands(val data: HomeData.HomeBrand): CollectionType()
    data class Categories(val categories: List<Category>): CollectionType()
    /**
     * All four fields are nullable, so a LoyaltyClub can be built with any mix of banner, balance,
     * counter and wallet text missing.
     */
    data class LoyaltyClub(val loyaltyBanner: LoyaltyBanner?, val loyaltyBalance: LoyaltyBalance?, val loyaltyUserCounter: LoyaltyUserCounter?, val walletBalanceText: Text?): CollectionType()
    data class BannersLegacy(val banners: List<BannerCollection>): CollectionType()
    data class ProductsCollection(val id: String, val name: String, val description: String, val deeplink: String, val productInfo: ProductInfo): CollectionType()
    data class OrderTrackingLegacy(val activeOrderTracking: ActiveOrderTracking): CollectionType()
    /**
     * Both fields default to null, so OrderTracking() with no arguments is valid.
     */
    data class OrderTracking(
        val activeOrderTracking: LastOrderTrackingStatus? = null,
        val fetch: Fetch? = null
    ): CollectionType()
    data class StaticBanner(val data: BannerCollection): CollectionType()
    data class TextBanners(val banners: List<BannerCollection>): CollectionType()
    /**
     * The fully qualified name is needed because inside this case the simple name UserBar would
     * resolve to the case itself.
     */
    data class UserBar(val data: mx.garsanex.storage.home.userBar.domain.model.UserBar): CollectionType()
    data class Header(val data: HeaderData): CollectionType()
    data class Banners(val banners: List<BannerCollection>, val duration: Int = Int.default_()): CollectionType()
    data class ReferralPromotion(val message: String): CollectionType()
    /**
     * isLoading and dateAlreadyFetched are vars in the primary constructor, so changing them in
     * place also changes this instance's equals and hashCode.
     */
    data class RecentSection(
        val name: String,
        val products: List<Product>,
        val dates: List<String>,
        var isLoading: Boolean,
        var dateAlreadyFetched: String,
        val fetch: Fetch? = null
    ): CollectionType()
}
