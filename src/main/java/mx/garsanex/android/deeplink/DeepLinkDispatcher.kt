/*
 * Turns a deep link string into an Android Intent, or null when the link can't be handled.
 * getIntentDeepLink parses the string into the uri field, and every helper reads that field, so it
 * must be set before any lookup runs. A link is accepted only when its scheme equals JUSTO_SCHEMA.
 * Its host then picks a DeepLinkActions case, and path segments or query parameters choose
 * variants and supply ids. createIntentFromDeepLinkActions maps each action to a Navigator
 * destination or an external intent, adding string or boolean extras.
 */
package mx.garsanex.android.deeplink

import android.content.Intent
import android.net.Uri
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.core.navigation.clearIntentTo
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.core.navigation.intentToExternal
import mx.garsanex.storage.products.data.model.encodeId

/**
 * Holds state: each getIntentDeepLink call replaces uri, and the lookups read that field instead
 * of taking the link as a parameter.
 */
class DeepLinkDispatcher {

    /**
     * Uri.EMPTY until the first getIntentDeepLink call assigns the parsed link.
     */
    private var uri: Uri = Uri.EMPTY

    fun getIntentDeepLink(url: String): Intent? {
        // This assignment has to come before the scheme check and getDeepLinkAction, since both
        // read the field rather than url.
        this.uri = Uri.parse(url)
        return createIntentFromDeepLinkActions(
            if (isValidJustoDeepLink()) getDeepLinkAction() else DeepLinkActions.InvalidCase
        )
    }

    /**
     * Compares the scheme string exactly with JUSTO_SCHEMA, with no other normalisation.
     */
    private fun isValidJustoDeepLink() = uri.scheme == JUSTO_SCHEMA

    private fun getDeepLinkAction(): DeepLinkActions {
        return when {
            uri.host.equals(ORDER_PATH_KEY) && uri.pathSegments.contains(ORDER_DETAIL_PATH_KEY) -> {
                val id = getQueryValue(ORDER_QUERY_ID_KEY)
                DeepLinkActions.OpenOrder(id)
            }
            uri.host.equals(ORDER_WV_PATH_KEY) -> {
                val orderId = getQueryValue(ORDER_WV_QUERY_ID_KEY)
                val orderNumber = getQueryValue(ORDER_WV_QUERY_NUMBER_KEY)
                // Only the exact text "true" sets the flag. A missing parameter becomes "" and,
                // like "1" or "TRUE", gives false.
                val isChildOrder = getQueryValue(ORDER_WV_QUERY_IS_CHILD_KEY).equals("true")
                DeepLinkActions.OpenOrderDetail(orderId, orderNumber, isChildOrder)
            }
            uri.host.equals(ORDER_EDIT_PATH_KEY) -> {
                val id = getQueryValue(ORDER_WV_QUERY_ID_KEY)
                DeepLinkActions.OpenEditOrder(id)
            }
            uri.host.equals(COUPON_PATH_KEY).orDefault() -> DeepLinkActions.OpenCoupons
            uri.host.equals(LOYALTY_PATH_KEY) -> {
                val pathSegments = uri.pathSegments
                getLoyaltyDeeplinkAction(pathSegments)
            }
            uri.host.equals(CART_PATH_KEY) -> DeepLinkActions.OpenCart
            uri.host.equals(HOME_PATH_KEY) -> {
                val pathSegments = uri.pathSegments
                getHomeDeepLinkAction(pathSegments)
            }
            uri.host.equals(ROOT_PATH_KEY) -> {
                DeepLinkActions.OpenHomeAndClearNavigation
            }
            uri.host.equals(SEARCH_PATH_KEY) -> {
                val queryParameterNames = uri.queryParameterNames
                getSearchDeepLinkAction(queryParameterNames)
            }
            uri.host.equals(WALLET_PATH_KEY) -> DeepLinkActions.OpenWallet
            uri.host.equals(CATEGORIES_PATH_KEY) -> DeepLinkActions.OpenCategories
            uri.host.equals(CATEGORY_TREE_PATH_KEY) -> {
                val department = getQueryValue(DEPARTMENT_QUERY_KEY)
                val category = getQueryValue(CATEGORY_QUERY_KEY)
                DeepLinkActions.OpenCategoryTree(department, category)
            }
            uri.host.equals(APP_RATE_WV_PATH_KEY) -> {
                DeepLinkActions.OpenAppRate
            }
            uri.host.equals(EXTERNAL_PATH_KEY) -> {
                val url = getQueryValue(URL_QUERY_ID)
                DeepLinkActions.OpenExternalUrl(url)
            }
            uri.host.equals(WEBVIEW_PATH_KEY) -> {
                if (isValidAccountName(uri.pathSegments.firstOrNull() ?: "")) {
                    val url = buildUrl(uri)
                    DeepLinkActions.OpenExternalUrl(url, true)
                } else {
                    DeepLinkActions.InvalidCase
                }
            }
            uri.host.equals(RECENT_PATH_KEY) -> {
                // The whole link text, query included, becomes the recents context.
                DeepLinkActions.OpenRecents(uri.toString())
            }
            else -> {
                DeepLinkActions.InvalidCase
            }
        }
    }

    private fun getLoyaltyDeeplinkAction(pathSegments: List<String>) =
        if (pathSegments.contains(LOYALTY_FORM_PATH_KEY).orDefault()) {
            DeepLinkActions.OpenLoyaltyForm
        } else {
            DeepLinkActions.OpenLoyalty
        }

    private fun getSearchDeepLinkAction(queryParameters: Set<String>) = when {
        queryParameters.contains(PRODUCT_QUERY_KEY) -> {
            DeepLinkActions.OpenProduct(getQueryValue(PRODUCT_QUERY_KEY))
        }
        queryParameters.contains(BRAND_QUERY_KEY) -> {
            DeepLinkActions.OpenBrand(getQueryValue(BRAND_QUERY_KEY))
        }
        queryParameters.contains(COLLECTION_QUERY_KEY) -> {
            DeepLinkActions.OpenCollection(getQueryValue(COLLECTION_QUERY_KEY))
        }
        else -> {
            DeepLinkActions.OpenSearch
        }
    }

    private fun getHomeDeepLinkAction(pathSegments: List<String>) =
        if (pathSegments.contains(REFERRAL_PATH_KEY).orDefault()) DeepLinkActions.OpenReferral else DeepLinkActions.OpenHome

    /**
     * A missing key yields "", so no action is ever built with a null id. getQueryParameter
     * returns the decoded first value.
     */
    private fun getQueryValue(queryKey: String) =
        uri.getQueryParameter(queryKey) ?: ""

    // The subdomain may only hold host name characters, so the host stays under the web view domain.
    private fun isValidAccountName(accountName: String): Boolean =
        accountName.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '-' || it == '.' }

    // The first path segment becomes the subdomain of the web view host.
    private fun buildUrl(uri: Uri): String {
        // This is the same segment that isValidAccountName approved in getDeepLinkAction.
        val accountName = uri.pathSegments.firstOrNull() ?: ""
        // The "path" query value becomes the target path, and getQueryParams drops it so it isn't
        // repeated in the query.
        val uriPath = uri.getQueryParameter(WEBVIEW_QUERY_PATH_KEY) ?: ""
        val queryParameters = uri.getQueryParams()
        return buildUrl("$accountName${getEnvironmentUrl()}.storefront.example", uriPath, queryParameters)
    }

    /**
     * The names form a set, so a repeated key appears once, with its first value. ?x=1&x=2&path=/a
     * yields {x=1}, in order of first occurrence.
     */
    private fun Uri.getQueryParams(): Map<String, String> {
        return queryParameterNames.mapNotNull { queryParameterName ->
            val queryParameterValue = getQueryParameter(queryParameterName)
            if (queryParameterValue != null && queryParameterName != WEBVIEW_QUERY_PATH_KEY) {
                queryParameterName to queryParameterValue
            } else {
                null
            }
        }.toMap()
    }

    private fun buildUrl(
        authority: String,
        path: String,
        queryParams: Map<String, String>
    ): String {
        return Uri.Builder()
            .scheme(HTTPS_SCHEME)
            .authority(authority)
            .path(path)
            .apply {
                queryParams.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
            }
            .build()
            .toString()
    }

    private fun getEnvironmentUrl(): String {
        return ""
    }

    /**
     * Each DeepLinkActions subclass except InvalidCase has its own branch, so the else branch
     * returns null only for InvalidCase. The extra keys are plain strings that the receiving
     * screens have to read with the same spelling.
     */
    private fun createIntentFromDeepLinkActions(deepLinkAction: DeepLinkActions): Intent? {
        return when (deepLinkAction) {
            is DeepLinkActions.OpenBrand -> intentTo(Navigator.Brands)
                .putExtra("brands_name", deepLinkAction.name)
            is DeepLinkActions.OpenCollection -> intentTo(Navigator.Collection)
                .putExtra("collection_id", deepLinkAction.id.encodeId("Collection:"))
            is DeepLinkActions.OpenCategoryTree -> intentTo(Navigator.Home)
                .putExtra("home_entry_point_key", "home_entry_point_categories")
                .putExtra("department_id", deepLinkAction.department)
                .putExtra("category_id", deepLinkAction.category)
            is DeepLinkActions.OpenWallet -> intentTo(Navigator.Wallet)
            is DeepLinkActions.OpenProduct -> intentTo(Navigator.Home)
                .putExtra("home_entry_point_key", "home_entry_point_product")
                .putExtra("home_product_id_extra", deepLinkAction.id)
            is DeepLinkActions.OpenOrder -> intentTo(Navigator.OrderDetail)
                .putExtra("order_id", deepLinkAction.id)
            is DeepLinkActions.OpenOrderDetail -> intentTo(Navigator.OrderDetail)
                .putExtra("order_id", deepLinkAction.id)
                .putExtra("order_number", deepLinkAction.number)
                .putExtra("is_child_order", deepLinkAction.isChildOrder)
            is DeepLinkActions.OpenEditOrder -> intentTo(Navigator.OrderEdit)
                .putExtra("order_id", deepLinkAction.id)
            is DeepLinkActions.OpenReferral -> intentTo(Navigator.Referrals)
            is DeepLinkActions.OpenLoyaltyForm -> intentTo(Navigator.LoyaltyForm)
            is DeepLinkActions.OpenLoyalty -> {
                intentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_club_loyalty")
            }
            is DeepLinkActions.OpenCoupons -> intentTo(Navigator.Vouchers)
                .putExtra("vouchers_entry_point", VouchersEntryPoint.SPLASH)
            is DeepLinkActions.OpenCart -> intentTo(Navigator.Cart)
            is DeepLinkActions.OpenHome -> intentTo(Navigator.Home)
            is DeepLinkActions.OpenHomeAndClearNavigation -> clearIntentTo(Navigator.Home)
            is DeepLinkActions.OpenCategories -> {
                intentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_point_categories")
            }
            is DeepLinkActions.OpenSearch -> intentTo(Navigator.Suggestions)
            is DeepLinkActions.OpenAppRate -> {
                // No url is passed, so the receiver has to recognise this intent by the
                // IS_OPEN_APP_RATE extra.
                intentToExternal(String.empty())
                    .putExtra(IS_OPEN_APP_RATE, true)
            }
            is DeepLinkActions.OpenExternalUrl -> {
                // isJustoUrl is true only for links built by the webview branch. Links from the
                // external host keep the default false.
                intentToExternal(deepLinkAction.url)
                    .putExtra("isJustoWVDeeplink", deepLinkAction.isJustoUrl)
            }
            is DeepLinkActions.OpenRecents -> intentTo(Navigator.Home)
                .putExtra("home_entry_point_key", "home_entry_point_recents")
                .putExtra("home_recent_context_extra", deepLinkAction.context)
            else -> null
        }
    }

    companion object {
        /**
         * Public, unlike the other constants, so code outside this class can read the app rate
         * extra by this key.
         */
        const val IS_OPEN_APP_RATE = "isOpenAppRate"
        private const val JUSTO_SCHEMA = "justo"
        private const val HTTPS_SCHEME = "https"
        private const val ORDER_PATH_KEY = "orders"
        private const val ORDER_DETAIL_PATH_KEY = "detail"
        private const val ORDER_QUERY_ID_KEY = "id"
        /**
         * "order" and "orders" are different hosts. "order" carries orderId, orderNumber and
         * isChildOrder, while "orders" needs a detail segment and an id.
         */
        private const val ORDER_WV_PATH_KEY = "order"
        private const val ORDER_WV_QUERY_ID_KEY = "orderId"
        private const val ORDER_WV_QUERY_NUMBER_KEY = "orderNumber"
        private const val ORDER_WV_QUERY_IS_CHILD_KEY = "isChildOrder"
        private const val ORDER_EDIT_PATH_KEY = "editOrder"
        private const val COUPON_PATH_KEY = "vouchers"
        private const val LOYALTY_PATH_KEY = "loyalty"
        private const val CART_PATH_KEY = "cart"
        private const val HOME_PATH_KEY = "home"
        private const val REFERRAL_PATH_KEY = "referral"
        private const val LOYALTY_FORM_PATH_KEY = "form"
        private const val PRODUCT_QUERY_KEY = "product"
        private const val BRAND_QUERY_KEY = "brand"
        private const val COLLECTION_QUERY_KEY = "collection"
        private const val ROOT_PATH_KEY = "root"
        private const val SEARCH_PATH_KEY = "search"
        private const val WALLET_PATH_KEY = "wallet"
        private const val CATEGORIES_PATH_KEY = "categories"
        private const val CATEGORY_TREE_PATH_KEY = "category-tree"
        private const val APP_RATE_WV_PATH_KEY = "appRate"
        private const val EXTERNAL_PATH_KEY = "external"
        private const val URL_QUERY_ID = "url"
        private const val DEPARTMENT_QUERY_KEY = "department"
        private const val CATEGORY_QUERY_KEY = "category"
        private const val WEBVIEW_PATH_KEY = "webview"
        private const val WEBVIEW_QUERY_PATH_KEY = "path"
        private const val WEBVIEW_DEV_ENV = ".dev"
        private const val RECENT_PATH_KEY = "recents"
    }

    /**
     * Private to the dispatcher and used only through is checks in
     * createIntentFromDeepLinkActions. A new subclass without a branch there falls to else and
     * yields null.
     */
    private sealed class DeepLinkActions {
        data object OpenHome : DeepLinkActions()
        data object OpenHomeAndClearNavigation : DeepLinkActions()
        data object OpenSearch : DeepLinkActions()
        data object OpenLoyaltyForm : DeepLinkActions()
        data object OpenReferral : DeepLinkActions()
        data object OpenCoupons : DeepLinkActions()
        data object OpenWallet : DeepLinkActions()
        data object OpenLoyalty : DeepLinkActions()
        data object OpenCart : DeepLinkActions()
        data object InvalidCase : DeepLinkActions()
        data object OpenCategories : DeepLinkActions()
        data object OpenAppRate : DeepLinkActions()
        /**
         * Unlike OpenOrder, this also carries the order number and the child flag, and both go to
         * Navigator.OrderDetail.
         */
        class OpenOrderDetail(val id: String, val number: String, val isChildOrder: Boolean) : DeepLinkActions()
        class OpenOrder(val id: String) : DeepLinkActions()
        class OpenEditOrder(val id: String) : DeepLinkActions()
        class OpenProduct(val id: String) : DeepLinkActions()
        class OpenBrand(val name: String) : DeepLinkActions()
        class OpenCollection(val id: String) : DeepLinkActions()
        class OpenCategoryTree(val department: String, val category: String) : DeepLinkActions()
        /**
         * The flag defaults to false, so only the webview branch marks a URL as one it built
         * itself.
         */
        class OpenExternalUrl(val url: String, val isJustoUrl: Boolean = false) : DeepLinkActions()
        data class OpenRecents(val context: String) : DeepLinkActions()
    }
}
