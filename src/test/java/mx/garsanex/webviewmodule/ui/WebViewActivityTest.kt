/*
 * Opens the orders web view the way the account hub does with the "mobile-orders-v2" flag on,
 * against a fresh StubBackend per test, and checks its web view client and JavaScript bridge. The
 * tests cover which URL loads, which page hosts get the user's token, how app links open
 * activities or pages, how page events reach the analytics disk queue, and how back moves through
 * history or closes the screen. Every test starts from openOrdersWebView.
 */
package mx.garsanex.webviewmodule.ui

import android.content.Context
import android.webkit.WebView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.R
import mx.garsanex.account.user.AccountActivity
import mx.garsanex.account.user.orders.detail.OrderDetailActivity
import mx.garsanex.account.user.rows
import mx.garsanex.account.user.wallet.WalletActivity
import mx.garsanex.featureflag.GrowthBookFlags
import mx.garsanex.shopping.ana
import mx.garsanex.shopping.model
import mx.garsanex.shopping.signIn
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WebViewActivityTest {

    @get:Rule val flags = GrowthBookFlags()

    /**
     * My orders as the account hub opens it while GB:mobile-orders-v2 is on: its "My orders" row is tapped, the hub's
     * view model picks the web version, the fragment hands the web view its presenter and starts it.
     */
    private fun openOrdersWebView(backend: StubBackend): WebViewActivity {
        // The order matters: the flag is set before the hub decides which version to open, and the
        // backend is pointed at before signIn logs in against it.
        flags.on("mobile-orders-v2")
        pointAppAt(backend)
        signIn()
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val myOrders = app.getString(mx.garsanex.account.R.string.my_orders)
        // The rows arrive asynchronously, so this waits for at least two of them and for the one
        // titled "My orders".
        tap(awaitValue {
            account.rows(mx.garsanex.account.R.id.account_options_recycler, atLeast = 2)
                .firstOrNull { it.findViewById<TextView>(mx.garsanex.account.R.id.account_option_title)!!.text.toString() == myOrders }
        })
        // Robolectric does not launch what the hub starts, so the started intent is taken from the
        // shadow and used to build the web view activity.
        val intent = awaitValue { shadowOf(account).nextStartedActivity }
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    private val WebViewActivity.webView get() = findViewById<WebView>(R.id.webview)!!

    /**
     * The bridge is the object the activity registered on the web view under JAVASCRIPT_NAMESPACE.
     */
    private val WebViewActivity.bridge get() =
        shadowOf(webView).getJavascriptInterface(WebViewActivity.JAVASCRIPT_NAMESPACE) as WebViewJSHandler

    /** Web version. */
    @Test
    fun ordersV2OpensTheOrdersPageWithTheUsersToken() = StubBackend().use { backend ->
        val activity = openOrdersWebView(backend)

        assertEquals("https://order-status.example/orders/list", shadowOf(activity.webView).lastLoadedUrl)
        val user = backend.shop.users.single { it.email == "ana@example.com" }
        // The token handed to the page must map back to the very user object that signed in.
        assertTrue(backend.shop.user(activity.bridge.getAccessToken()) === user)
    }

    /** A page of another host, reached from the orders page, gets no token from the bridge. */
    @Test
    fun theBridgeGivesNoTokenToAPageOfAnotherHost() = StubBackend().use { backend ->
        val activity = openOrdersWebView(backend)
        val client = shadowOf(activity.webView).webViewClient

        // The check follows the last page started: a page on another host gets an empty token, and
        // the next page on the orders host gets a token again.
        client.onPageStarted(activity.webView, "https://pages.other.example/orders/list", null)
        assertEquals("", activity.bridge.getAccessToken())

        client.onPageStarted(activity.webView, "https://order-status.example/orders/9001", null)
        assertTrue(activity.bridge.getAccessToken().isNotEmpty())
    }

    @Test
    fun theBridgeOpensAppLinksNativelyOrInsideAndClosesWithoutHistory() = StubBackend().use { backend ->
        val activity = openOrdersWebView(backend)
        val scheme = app.getString(mx.garsanex.android.R.string.justo_scheme)

        // A wallet link starts the native wallet screen, while a webview link loads its path
        // inside the same web view.
        activity.bridge.openDeeplink("$scheme://wallet")
        assertEquals(WalletActivity::class.java.name, awaitValue { shadowOf(activity).nextStartedActivity }.component?.className)

        activity.bridge.openDeeplink("$scheme://webview/recetas?path=semana")
        await { shadowOf(activity.webView).lastLoadedUrl == "https://recetas.storefront.example/semana" }

        // With no history, back finishes the activity.
        activity.bridge.goBack()
        await { activity.isFinishing }
    }

    @Test
    fun pageLinksToTheAppOpenNativelyAndTheContextReachesThePage() = StubBackend().use { backend ->
        val activity = openOrdersWebView(backend)
        val client = shadowOf(activity.webView).webViewClient
        val scheme = app.getString(mx.garsanex.android.R.string.justo_scheme)

        // A link on the orders host returns false, so the web view loads it itself. An app-scheme
        // link returns true and opens the order detail with the order number taken from its query.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://order-status.example/orders/9001"))
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "$scheme://order?orderId=1001&orderNumber=9001"))
        val detail = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertEquals("9001", detail.getStringExtra("order_number"))

        client.onPageStarted(activity.webView, "https://order-status.example/orders/list", null)
        // single() also asserts that the backend issued exactly one token. The page start injects
        // it into window.WV.auth with a "JWT " prefix.
        val token = backend.shop.tokens.entries.single().key
        assertTrue(shadowOf(activity.webView).lastEvaluatedJavascript.contains("window.WV.auth = \"JWT $token\""))
    }

        /** The page's events reach the app's analytics (Segment's queue) with their properties; back
     *  goes a page back while the page has history. */
    @Test
    fun theBridgeTracksThePagesEventsAndGoesBackThroughThePages() = StubBackend().use { backend ->
        val activity = openOrdersWebView(backend)

        // The event is written to Segment's disk queue, so the queue files are polled until one
        // holds both the event name and its property.
        activity.bridge.sendTrack("""{"name":"Orders List Viewed","properties":{"orders":"1"}}""")
        val queue = app.getDir("segment-disk-queue", Context.MODE_PRIVATE)
        await(20_000) {
            queue.listFiles().orEmpty().map { String(it.readBytes()) }.any { it.contains("Orders List Viewed") && it.contains("\"orders\":\"1\"") }
        }

        // Two history entries make back go one page back instead of finishing the activity.
        shadowOf(activity.webView).pushEntryToHistory("https://order-status.example/orders/list")
        shadowOf(activity.webView).pushEntryToHistory("https://order-status.example/orders/9001")
        activity.bridge.goBack()
        await { shadowOf(activity.webView).goBackInvocations == 1 }
        assertFalse(activity.isFinishing)
    }
}
