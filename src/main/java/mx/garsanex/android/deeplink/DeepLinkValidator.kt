/*
 * Turns the URI in the launching Activity's intent into a DeepLink. getDeepLink first checks the
 * host against two host strings held in resources. It then matches the path against prefixes held
 * in resources and reads query parameters for identifiers. The intent is captured once at
 * construction, so a later setIntent on the activity is not seen.
 */
package mx.garsanex.android.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import mx.garsanex.android.R
import mx.garsanex.styling.extension.getParameter

class DeepLinkValidator(activity: Activity) {

    private val intent: Intent = activity.intent
    private val context: Context = activity

    /**
     * Any host outside the two accepted ones yields Default without looking at the path. An intent
     * with no data gives an empty host through getHost.
     */
    fun getDeepLink(): DeepLink =
        if (isJustoHost()) getDeepLinkByUriPath(getPath())
        else DeepLink.Default

    private fun isJustoHost(host: String = getHost()): Boolean =
        host == context.getString(R.string.justo_host_mx) || host == context.getString(R.string.justo_host_br)

    /**
     * Branches are tried from top to bottom and the first substring match wins. A path holding
     * several prefixes therefore maps to the earliest one, so the order here decides precedence.
     */
    private fun getDeepLinkByUriPath(path: String): DeepLink = when {
        path contains R.string.order_path_prefix -> DeepLink.Orders
        // The three catalog branches also require the type query parameter to agree. For example,
        // a collections path with type=product fails here and falls through to the remaining
        // branches, ending at Default if none match.
        path contains R.string.collections_path_prefix && getQueryType() == COLLECTION_TYPE -> DeepLink.Collection(getQueryId())
        path contains R.string.category_path_prefix && getQueryType() == CATEGORY_TYPE -> DeepLink.Category(getQueryId())
        path contains R.string.products_path_prefix && getQueryType() == PRODUCT_TYPE -> DeepLink.Product(getQueryId())
        path contains R.string.sign_up_path_prefix -> DeepLink.SignUp(getQueryReferralCode())
        path contains R.string.reschedule_prefix -> DeepLink.Reschedule(getQueryId())
        path contains R.string.referrals_path_prefix -> DeepLink.Referrals
        path contains R.string.loyalty_path_prefix -> DeepLink.Wallet
        path contains R.string.checkout_path_prefix -> DeepLink.Cart
        path contains R.string.loyalty_club_prefix -> DeepLink.LoyaltyClub
        path contains R.string.addresses_prefix -> DeepLink.Addresses
        path contains R.string.vouchers_prefix -> DeepLink.Vouchers
        else -> DeepLink.Default
    }

    /**
     * A missing data URI or host becomes empty, so the comparisons work on plain non-null strings.
     */
    private fun getHost() = intent.data?.host.orEmpty()

    private fun getPath() = intent.data?.path.orEmpty()

    private fun getQueryType(): String = intent.getParameter(QUERY_TYPE)

    private fun getQueryId(): String = intent.getParameter(QUERY_ID)

    private fun getQueryReferralCode() = intent.getParameter(QUERY_REFERRAL_CODE)

    // True when the path contains the prefix stored in the given string resource
    private infix fun String.contains(stringRes: Int): Boolean = this.contains(context.getString(stringRes))

    companion object {
        // These are the query parameter names read from the link URI. The lower three constants
        // are the values of type that the catalog branches accept.
        private const val QUERY_TYPE = "type"
        private const val QUERY_ID = "id"
        private const val QUERY_REFERRAL_CODE = "code"

        private const val CATEGORY_TYPE = "category"
        private const val PRODUCT_TYPE = "product"
        private const val COLLECTION_TYPE = "collection"
    }
}
