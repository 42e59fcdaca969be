/*
 * Defines the closed set of actions the home screen can request, each carrying only the values it
 * needs. Actions without arguments are singleton data objects, while the rest are data classes
 * holding identifiers, URLs or domain objects such as an order tracking or a voucher.
 */
package mx.garsanex.android.home

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.core.extensions.empty
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.storage.orders.domain.ActiveOrderTracking

/**
 * Because the class is sealed, a when expression over it must cover every subclass, so adding an
 * action makes such expressions fail to compile until they handle it.
 */
sealed class HomeFragmentActions {

    /**
     * As a data object, each argument-free action is a single instance with a readable toString
     * and type-based equality.
     */
    data object OpenZipCode : HomeFragmentActions()

    data object OpenSearchSuggestions : HomeFragmentActions()

    data object OpenAuth : HomeFragmentActions()

    data object OpenAuthHeader : HomeFragmentActions()

    data class OpenCart(val source: PropertyCartSource) : HomeFragmentActions()

    data class OpenReschedule(
        val activeOrderTracking: ActiveOrderTracking,
        val canBeRescheduled: Boolean
    ) : HomeFragmentActions()

    data object VerifyRequiredAccountInfo : HomeFragmentActions()

    data class OpenOrderDetail(val activeOrderTracking: ActiveOrderTracking) : HomeFragmentActions()

    data class OpenProductDetail(
        val productId: String,
        val position: Int
    ) : HomeFragmentActions()

    data class OpenVoucherViewBottomSheet(val voucher: Voucher) : HomeFragmentActions()

    data object OpenWallet : HomeFragmentActions()

    data class OpenChromeIntent(val url: String) : HomeFragmentActions()

    data class OpenCategoryTree(val departmentId: String) : HomeFragmentActions()

    data class OpenSimilarProducts(val productId: String) : HomeFragmentActions()

    data object OpenReferrals : HomeFragmentActions()

    data object OpenLoyaltyForm : HomeFragmentActions()

    data class OpenDeepLink(val url: String) : HomeFragmentActions()

    data class OpenFrequents(val url: String) : HomeFragmentActions()

    /**
     * Only collectionBanner has a default, so callers may omit it, unlike brandBanner in
     * OpenBrand, which must always be passed.
     */
    data class OpenCollection(
        val collectionId: String,
        val collectionName: String,
        val collectionBanner: String = String.empty()
    ) : HomeFragmentActions()

    data class OpenBrand(
        val url: String,
        val brandName: String,
        val brandBanner: String
    ) : HomeFragmentActions()
}
